/*
 * Subclasses give the layout id and the view-model class. onCreate binds the layout, fetches the
 * view model, and only then calls initView followed by initData, so both hooks can use binding and
 * viewModel.
 */
package com.jalritec.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Base of the app's screens: binds the layout getLayoutId names as the content, creates the view model of
 * getViewModelClass, then runs initView and initData.
 */
abstract class BaseActivity<VM : ViewModel, B : ViewDataBinding> : AppCompatActivity() {
    /**
     * Reading binding or viewModel before onCreate sets them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B
    lateinit var viewModel: VM

    abstract fun getLayoutId(): Int

    abstract fun getViewModelClass(): Class<VM>

    open fun initView() {
    }

    open fun initData() {
    }

    /** True until the screen starts finishing or is destroyed. */
    fun isAlive(): Boolean = !isFinishing && !isDestroyed

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // Without a lifecycle owner, LiveData in layout expressions would not update the views.
        binding.lifecycleOwner = this
        // Keyed on this activity, the provider returns the same view model after a configuration
        // change.
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        initView()
        initData()
    }
}
