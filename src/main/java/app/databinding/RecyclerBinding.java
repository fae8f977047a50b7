/*
 * Holds the views of the frag_cas_arn_list layout: a title, a list, an included loading binding, a
 * container and a bold label. Two of them are exposed again under other names. The static inflate
 * and bind methods create or attach an instance through the default binding component.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lorvabex.utils.customView.CustomTextViewBold;
import android.widget.Button;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class RecyclerBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public final TextView title;

  public final RecyclerView list;

  public final LoadingBinding menu;

  public final RelativeLayout container;

  public final CustomTextViewBold label;

  /** The step's proceed button: the title view. */
  public final TextView btProceed;

  public final RelativeLayout rlMain;

  static {
    DEFAULT_ID = 0;
  }

  public RecyclerBinding(DataBindingComponent _bindingComponent, View _root,
      TextView title, RecyclerView list, LoadingBinding menu, RelativeLayout container,
      CustomTextViewBold label) {
    // The 1 reserves one observable local field slot in the data binding base class.
    super(_bindingComponent, _root, 1);
    this.title = title;
    this.list = list;
    this.menu = menu;
    this.container = container;
    this.label = label;
      this.btProceed = title;
        // Assigned from container, which is set just above, so rlMain and container always refer
        // to the same layout.
        this.rlMain = this.container;
    }
    /**
     * Inflates frag_cas_arn_list with the default component and passes parent and attachToParent
     * through unchanged.
     */
    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.frag_cas_arn_list, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and without attaching, so the caller has to add the root to a
     * parent.
     */
    public static RecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds a view already inflated from frag_cas_arn_list; the cast assumes that the view came
     * from that layout.
     */
    public static RecyclerBinding bind(View view) {
        return (RecyclerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_cas_arn_list);
    }
}
