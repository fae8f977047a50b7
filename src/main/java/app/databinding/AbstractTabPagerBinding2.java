/*
 * Base binding for a tabbed screen: a header, two icons, a control row, a CustomViewPager, a
 * filter Spinner, a TabLayout and a title. Subclasses find these views and pass them in. The
 * constructor stores each in the field of the same name after ViewDataBinding setup with zero
 * local fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomViewPager;

public abstract class AbstractTabPagerBinding2 extends ViewDataBinding {
    /**
     * Set to 0 in the static initializer, so it is not a compile-time constant and is not inlined
     * into code that reads it.
     */
    public static final int defaultPosition;
    /**
     * TabPagerBinding3 fills this from slot 0 of its mapped views and clears that view's tag
     * through this field.
     */
    public final RelativeLayout tabHeader;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final LinearLayout controlRow;
    public final CustomViewPager contentPager;
    public final Spinner filterSpinner;
    public final TabLayout tabStrip;
    public final TextView titleText;

    static {
        defaultPosition = 0;
    }

    public AbstractTabPagerBinding2(DataBindingComponent bindingComponent, View view,
                                    RelativeLayout tabHeader,
                                    ImageView leftIcon,
                                    ImageView rightIcon,
                                    LinearLayout controlRow,
                                    CustomViewPager contentPager,
                                    Spinner filterSpinner,
                                    TabLayout tabStrip,
                                    TextView titleText) {
        super(bindingComponent, view, 0);
        this.tabHeader = tabHeader;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.controlRow = controlRow;
        this.contentPager = contentPager;
        this.filterSpinner = filterSpinner;
        this.tabStrip = tabStrip;
        this.titleText = titleText;
    }
}
