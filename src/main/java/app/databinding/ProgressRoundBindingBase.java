/*
 * Abstract base for bindings that show a round progress bar with three texts, exposed as public
 * final fields. Subclasses pass their views in the parameter order below.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalritec.ui.widget.RoundProgressBar;

public abstract class ProgressRoundBindingBase extends NoVariablesBinding {
    public final RoundProgressBar progressBar;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * Stores the round progress bar and the first, second and third texts after the superclass
     * constructor runs.
     */
    public ProgressRoundBindingBase(Object bindingComponent, View root, int localFieldCount
            , TextView extra
            , LottieAnimationView lav
            , RoundProgressBar progressBar
            , TextView firstText
            , TextView secondText
            , TextView thirdText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
