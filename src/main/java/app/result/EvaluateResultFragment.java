/*
 * Shows an evaluation score and its description, both passed as strings in the bundle that
 * Companion.newInstance builds. onCreate copies the two strings into fields, and initViews puts
 * them on the views. The score is drawn in a font loaded from the app's assets.
 */
package app.result;

import android.graphics.Typeface;
import android.os.Bundle;

import com.quarolix.server.ctsrapid.R;

import app.netusage.BaseFragment;
import app.ui.base.BaseViewModel;
import app.databinding.EvaluateResultBinding;

import kotlin.Metadata;

@Metadata
public final class EvaluateResultFragment extends BaseFragment<BaseViewModel, EvaluateResultBinding> {
    public static final Companion Companion = new Companion();
    public String score;
    public String description = "";
    
    public EvaluateResultFragment() {
        super();
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.chx_fragment_evaluate_result;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // With no arguments, score stays null and description stays empty. A bundle without "des"
        // sets description to null.
        if (arguments != null) {
            score = arguments.getString("score");
            description = arguments.getString("des");
        }
    }
    
    @Override
    public void initViews() {
        // The font file must exist at this asset path. It is loaded again on every initViews call.
        Typeface typeface = Typeface.createFromAsset(requireContext().getAssets(), "fonts/Akrobat-Black.otf");
        getBinding().des.setText(description);
        getBinding().score.setTypeface(typeface);
        getBinding().score.setText(score);
    }
    
    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }
    
    public static final class Companion {
        
        public Companion() {
        }
        
        public final EvaluateResultFragment newInstance(String description, String score) {
            EvaluateResultFragment fragment = new EvaluateResultFragment();
            Bundle bundle = new Bundle();
            bundle.putString("des", description);
            bundle.putString("score", score);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
