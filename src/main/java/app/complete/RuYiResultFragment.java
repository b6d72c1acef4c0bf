/*
 * Result page whose content View comes from a RuYiResultProvider passed in as a Parcelable.
 * newInstance stores the provider under "content", and onCreate reads it back. initViews then asks
 * the provider to build a View for the fragment's context and adds it to the FrameLayout of the
 * layout. If no provider arrived, the frame stays empty.
 */
package app.complete;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.module.traffic.RuYiResultProvider;

import kotlin.Unit;

import app.databinding.FrameBinding;

import app.netusage.BaseFragment;
import app.ui.base.BaseViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RuYiResultFragment extends BaseFragment<BaseViewModel, FrameBinding> {
    public static final Companion Companion = new Companion(null);
    public RuYiResultProvider provider;

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getParcelable returns null for a missing key, and the cast lets null through, so
            // provider stays null without an error. A Parcelable of another type under this key
            // would throw ClassCastException instead.
            this.provider = (RuYiResultProvider) arguments.getParcelable("content");
        }
    }

    @Override
    public void initViews() {
        RuYiResultProvider ruYiResultProvider = this.provider;
        if (ruYiResultProvider != null) {
            FrameLayout frameLayout = getBinding().frameLayout;
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // initViews must run while it is attached.
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // addView appends to the frame rather than replacing what it holds.
            frameLayout.addView(ruYiResultProvider.createView(requireContext));
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * The key "content" must match the one read in onCreate. A null provider is allowed and
         * leads to an empty frame.
         */
        public final RuYiResultFragment newInstance(RuYiResultProvider provider) {
            RuYiResultFragment fragment = new RuYiResultFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("content", provider);
            Unit unit = Unit.INSTANCE;
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
