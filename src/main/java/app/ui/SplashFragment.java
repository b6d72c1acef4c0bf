/*
 * Splash fragment that inflates chx_fragment_splash and, in initViews, sets the binding's
 * ComposeView content to the shared splash composable. Companion.newInstance creates instances and
 * attaches an optional argument bundle.
 */
package app.ui;

import android.os.Bundle;

import com.quarolix.server.ctsrapid.R;

import kotlin.Metadata;

import app.databinding.ComposeHostBinding;

import app.netusage.BaseFragment;
import app.ui.base.BaseViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata
public final class SplashFragment
extends BaseFragment<BaseViewModel, ComposeHostBinding> {
    public static final Companion Companion;

    static {
        Companion = new Companion(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chx_fragment_splash;
    }

    @Override
    public void initViews() {
        this.getBinding().composeView.setContent(SplashComposables.INSTANCE.getSplashContent());
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The arguments are set before the fragment is returned, so they are in place before it is
         * attached.
         */
        public final SplashFragment newInstance(Bundle args) {
            SplashFragment $this$apply = new SplashFragment();
            $this$apply.setArguments(args);
            return $this$apply;
        }

        /**
         * When bit 0 of n is set, the bundle is replaced by null. So n = 1 gives a fragment with
         * null arguments whatever bundle was passed, and n = 0 keeps the given bundle.
         */
        public static SplashFragment newInstance$default(Companion companion, Bundle bundle, int n, Object object) {
            if ((n & 1) != 0) {
                bundle = null;
            }
            return companion.newInstance(bundle);
        }
    }
}
