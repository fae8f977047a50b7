package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.widget.Button;
import android.widget.ProgressBar;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class ClientHomeNavHeaderBinding extends ViewDataBinding {
    public final TextView labelSelect;
    public final TextView tvStepUp;
    public final FloatingActionButton floatingActionButton;
    public final ImageView ivBack;
    public final ImageView imageView1;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final ConstraintLayout sessionSection;
    public final LinearLayout linearLayout;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    public final TextView actionButton;
    public final TextView dismissButton;
    public final TextView eighthOption;
    public final TextView eleventhOption;
    public final TextView fifthOption;
    public final TextView firstOption;
    public final TextView fourthOption;
    public final TextView handlerButton;
    public final TextView launchCalculator4;
    public final TextView launchCalculator5;
    public final Button launchCalculator6;
    public final Button launchCalculator7;
    public final Button launchCalculator8;
    public final Button launchCalculator10;
    public final Button ninthOption;
    public final Button secondOption;
    public final Button seventhOption;
    public final Button sipPlannerWeb;
    public final Button sixthOption;
    public final Button swpPlanner;
    public final Button tenthOption;
    public final Button thirdOption;
    public final Button twelfthOption;
    public final Button webOrAccount;
    public final LinearLayout revealPanel;
    public final View sipCalculator;
    public final ProgressBar progressView;

    protected ClientHomeNavHeaderBinding(DataBindingComponent bindingComponent, View root, TextView labelSelect, TextView tvStepUp, FloatingActionButton floatingActionButton, ImageView ivBack, ImageView imageView1, TextView textView1, TextView textView2, TextView textView3, ConstraintLayout sessionSection, LinearLayout linearLayout, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
        super(bindingComponent, root, 0);
        this.labelSelect = labelSelect;
        this.tvStepUp = tvStepUp;
        this.floatingActionButton = floatingActionButton;
        this.ivBack = ivBack;
        this.imageView1 = imageView1;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.sessionSection = sessionSection;
        this.linearLayout = linearLayout;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.actionButton = this.textView1;
        this.dismissButton = this.textView2;
        this.eighthOption = this.textView3;
        this.eleventhOption = this.textView4;
        this.fifthOption = this.textView5;
        this.firstOption = this.textView6;
        this.fourthOption = this.textView7;
        this.handlerButton = this.textView8;
        this.launchCalculator4 = this.textView9;
        this.launchCalculator5 = this.textView10;
        this.launchCalculator6 = root.findViewById(R.id.launchCalculator6);
        this.launchCalculator7 = root.findViewById(R.id.launchCalculator7);
        this.launchCalculator8 = root.findViewById(R.id.launchCalculator8);
        this.launchCalculator10 = root.findViewById(R.id.launchCalculator10);
        this.ninthOption = root.findViewById(R.id.ninthOption);
        this.secondOption = root.findViewById(R.id.secondOption);
        this.seventhOption = root.findViewById(R.id.seventhOption);
        this.sipPlannerWeb = root.findViewById(R.id.sipPlannerWeb);
        this.sixthOption = root.findViewById(R.id.sixthOption);
        this.swpPlanner = root.findViewById(R.id.swpPlanner);
        this.tenthOption = root.findViewById(R.id.tenthOption);
        this.thirdOption = root.findViewById(R.id.thirdOption);
        this.twelfthOption = root.findViewById(R.id.twelfthOption);
        this.webOrAccount = root.findViewById(R.id.webOrAccount);
        this.revealPanel = this.linearLayout;
        this.sipCalculator = root.findViewById(R.id.sipCalculator);
        this.progressView = root.findViewById(R.id.progressView);
    }
}
