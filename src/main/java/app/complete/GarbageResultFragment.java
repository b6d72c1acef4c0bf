/*
 * Result page that shows three strings in a three-text layout, drawing the second and third in a
 * font loaded from the app assets. newInstance stores the strings as arguments under "desc",
 * "right_desc" and "right_desc_ext". onCreate reads them into fields, and initViews applies the
 * font and sets all three texts. Missing arguments leave the fields null.
 */
package app.complete;

import android.graphics.Typeface;
import android.os.Bundle;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.module.complete.FeatureType;

import kotlin.Unit;

import app.databinding.ThreeTextBinding;

import app.netusage.BaseFragment;
import app.ui.base.BaseViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GarbageResultFragment extends BaseFragment<BaseViewModel, ThreeTextBinding> {
    public static final Companion Companion = new Companion(null);
    public String desc;
    public String rightDesc;
    public String rightDescExt;

    public GarbageResultFragment() {
        FeatureType defaultType = FeatureType.NONE;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lbesec_fragment_garbage_result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.desc = arguments.getString("desc");
            this.rightDesc = arguments.getString("right_desc");
            this.rightDescExt = arguments.getString("right_desc_ext");
        }
    }

    @Override
    public void initViews() {
        // Typeface.createFromAsset reads the file on every call, so each initViews loads the font
        // again. It throws if the asset path cannot be found.
        Typeface typefaceBlack = Typeface.createFromAsset(requireContext().getAssets(), "fonts/Akrobat-Black.otf");
        // Only the second and third views get this typeface; the first keeps the one from the
        // layout.
        getBinding().secondText.setTypeface(typefaceBlack);
        getBinding().thirdText.setTypeface(typefaceBlack);
        getBinding().firstText.setText(this.desc);
        getBinding().secondText.setText(this.rightDesc);
        getBinding().thirdText.setText(this.rightDescExt);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * The key names must match the ones read in onCreate, or the matching field stays null.
         */
        public final GarbageResultFragment newInstance(String desc, String rightDesc, String rightDescExt) {
            GarbageResultFragment fragment = new GarbageResultFragment();
            Bundle bundle = new Bundle();
            bundle.putString("desc", desc);
            bundle.putString("right_desc", rightDesc);
            bundle.putString("right_desc_ext", rightDescExt);
            Unit unit = Unit.INSTANCE;
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
