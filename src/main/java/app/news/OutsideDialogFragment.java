/*
 * Full-screen page that runs an optimization task for a module number taken from its arguments and
 * shows its progress. initView sets it up: it creates an OptimizeViewModel and shows the initial
 * text from getTitle. It observes the result text and the animation, starts the optimization, logs
 * a show event and starts an ad load for the module's placement. onDestroy cancels the view
 * model's pending messages, logs a close event and releases the ad. Companion.newInstance builds
 * the argument bundle; initView reads it with requireArguments, which throws when the fragment has
 * no arguments.
 */
package app.news;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.zenralix.matrix.ub1c_2;
import com.zenralix.policy.PolicyManager;
import app.init.BaseApp;
import com.quarolix.server.ctsrapid.R;

import ads.AdHelper;
import app.ad.AdBannerHolder;
import app.ad.AdCallback;
import app.ad.AdEvent;
import app.ad.AdEventListener;
import app.ad.AdManager;
import app.ad.ContentLoader;
import app.analytics.Analytics;
import app.databinding.LinearLottieBinding;
import app.ui.base.BaseBindingFragment;
import app.ui.base.BaseViewModel;

import kotlin.Metadata;

@Metadata
public final class OutsideDialogFragment extends BaseBindingFragment<BaseViewModel, LinearLottieBinding> {
    public static final Companion Companion = new Companion();
    public AdBannerHolder mExpansionAdLoader;
    /**
     * Module number from the arguments. It picks the initial title (1, 2 or other) and the ad
     * placement (4 or other).
     */
    public int module;
    public OptimizeViewModel viewModel2;
    
    public OutsideDialogFragment() {
        super();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when initView never ran. Then no messages are cancelled and no close event is
        // logged, but the ad is still released.
        OptimizeViewModel viewModel = viewModel2;
        if (viewModel != null) {
            viewModel.cancelPendingMessages();
            String event = viewModel2.getCloseEventName(module);
            Analytics.logEvent(event);
        }
        releaseAd();
    }
    
    public final String getTitle(int type) {
        String string;
        // Type 1 gives the optimizing text, 2 the uninstalled-app text, and any other value, for
        // example 3, the Wi-Fi link text.
        if (type != 1) {
            if (type != 2) {
                string = BaseApp.Companion.requireApp().getResources().getString(R.string.wifi_link);
            } else {
                string = BaseApp.Companion.requireApp().getResources().getString(R.string.uninstalled_app_checked);
            }
        } else {
            string = BaseApp.Companion.requireApp().getResources().getString(R.string.optimizing);
        }
        return string;
    }
    
    public final void releaseAd() {
        // The ad views are taken out of the header before the holder is released.
        getBinding().headerLayout.removeAllViews();
        AdBannerHolder adHolder = mExpansionAdLoader;
        if (adHolder != null) {
            adHolder.release();
        }
        // Clearing the field makes a second call skip release.
        mExpansionAdLoader = null;
    }
    
    public final void loadAd() {
        // Nothing loads unless the placement is enabled and the manager has a loader for it.
        if (AdHelper.INSTANCE.isEnabled(getAdPlacement(module))) {
            ContentLoader<AdBannerHolder> loader = AdManager.getInstance().getLoader(getAdPlacement(module));
            if (loader != null) {
                loader.setSize(ub1c_2.ଡ(getContext()) - ub1c_2.ହ(BaseApp.Companion.requireApp().getApplicationContext(), 60), -1);
                loader.addListener(AdEvent.DEFAULT, new AdEventListener() {});
                loader.setCallback(new AdCallback<AdBannerHolder>() {});
                loader.load();
            }
        }
    }
    
    @Override
    public void initView() {
        // The view model is scoped to this fragment, so it is the one onDestroy later reads.
        viewModel2 = new ViewModelProvider(this).get(OptimizeViewModel.class);
        module = requireArguments().getInt("module");
        requireArguments().getString("pkgname", "");
        getBinding().iconImage.setOnClickListener(view -> {
            // Only when this ub1c_2 check returns true does the tap finish the host activity, with
            // no transition animation.
            if (ub1c_2.ତ(getActivity())) {
                requireActivity().finish();
                requireActivity().overridePendingTransition(0, 0);
            }
        });
        getBinding().descText.setText(getTitle(module));
        // Empty until the first result arrives.
        getBinding().titleText.setText("");
        viewModel2.getResultData().observe(this, textInfo -> {
            if (textInfo != null) {
                getBinding().descText.setText(textInfo.getTitle());
                // An empty or null summary hides the title line. Otherwise the line is shown with
                // the summary.
                if (TextUtils.isEmpty(textInfo.getSummary())) {
                    getBinding().titleText.setVisibility(View.GONE);
                } else {
                    getBinding().titleText.setVisibility(View.VISIBLE);
                    getBinding().titleText.setText(textInfo.getSummary());
                }
            }
        });
        viewModel2.getAnimationEvent().observe(this, animation -> {
            if (animation != null) {
                // The event value is used as an animation resource id and played at once.
                getBinding().animation.setAnimation(animation.intValue());
                getBinding().animation.playAnimation();
            }
        });
        Context context = requireContext();
        // Starts the work for this module; progress comes back through the two observers above.
        viewModel2.startOptimization(context, module);
        String event = viewModel2.getShowEventName(module);
        Analytics.logEvent(event);
        loadAd();
        // Remote policy flag from the "page_default" preferences; when it is missing or false, the
        // body is hidden.
        if (PolicyManager.get().getPreference("page_default").getBoolean("non_lockscreen_logo_show", false)) {
            getBinding().bodyLayout.setVisibility(View.VISIBLE);
        } else {
            getBinding().bodyLayout.setVisibility(View.GONE);
        }
    }
    
    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }
    
    @Override
    public int getLayout() {
        return R.layout.lbesec_outside_dialog_layout;
    }
    
    public final String getAdPlacement(int module) {
        // Module 4 maps to the install placement. Every other value, such as 1 or 2, maps to the
        // uninstall placement.
        return module == 4 ? "install_clean_native_express" : "uninstall_clean_native_express";
    }
    
    public static final class Companion {
        
        public Companion() {
        }
        
        public final OutsideDialogFragment newInstance(int intModule, String pkgname) {
            OutsideDialogFragment fragment = new OutsideDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("module", intModule);
            bundle.putString("pkgname", pkgname);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
