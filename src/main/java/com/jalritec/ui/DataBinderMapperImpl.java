/*
 * Answers every lookup with nothing. There is no binding for a layout id, single view or view
 * array, no layout for a tag, and no name for a BR id.
 */
package com.jalritec.ui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding mapper of the com.jalritec.ui module, which the app's mapper lists among its dependencies. None of
 * the module's layouts is in this app, so it maps none.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Null for every id, so this mapper never supplies a binding and the other mappers must.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 marks a tag with no layout, and every tag gets it here.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
