/*
 * Lists per-app traffic for one sort type. newInstance stores the type in the arguments, and
 * initViews reads it back (1 when absent), attaches the adapter and observes the view model's
 * list. On API 23 or later initViews then shows a loading dialog and asks the view model to load
 * that type. Each list emission hides the dialog and replaces the adapter's rows.
 */
package app.netusage;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarolix.server.ctsrapid.R;

import java.util.List;

import app.databinding.RecyclerBinding;

import app.ui.dialog.LoadingHelper;

public final class FlowSortFragment extends BaseFragment<FlowSortViewModel, RecyclerBinding> {
    public static final Companion Companion = new Companion();
    public final FlowSortAdapter adapter = new FlowSortAdapter();
    /**
     * Stays 1 if the fragment was created without arguments.
     */
    public int type = 1;
    public final LoadingHelper helper = new LoadingHelper();

    @Override
    public Class<FlowSortViewModel> getViewModelClass() {
        return FlowSortViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ruyi_flow_sort_fragment;
    }

    private void onListChanged(List list) {
        // The dialog is hidden even for a null list, and a null list leaves the current rows
        // unchanged.
        this.helper.hide();
        if (list != null) {
            Log.e("RuYiFlowSortFragment", "this:" + this + " " + list.size());
            this.adapter.setItems(list);
        }
    }

    @Override
    public void initViews() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.type = arguments.getInt("type", 1);
        }
        Log.e("RuYiFlowSortFragment", "type:" + this.type);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.setAdapter(this.adapter);
        ((FlowSortViewModel) getViewModel()).getFlowListLiveData().observe(this, list -> onListChanged(list));
        // Traffic statistics per app need API 23; older devices just close the screen.
        if (Build.VERSION.SDK_INT < 23) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
                return;
            }
            return;
        }
        // The dialog is shown before loading starts, so the first list update can close it.
        this.helper.show(getActivity());
        ((FlowSortViewModel) getViewModel()).loadFlowList(this.type);
    }

    public static final class Companion {
        public Companion() {
        }

        public final Fragment newInstance(int i) {
            FlowSortFragment flowSortFragment = new FlowSortFragment();
            Bundle bundle = new Bundle();
            // The key must match the one initViews reads.
            bundle.putInt("type", i);
            flowSortFragment.setArguments(bundle);
            return flowSortFragment;
        }
    }
}
