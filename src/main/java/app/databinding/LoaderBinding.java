/*
 * Holds the views of a loader layout, two images, a loading indicator and a bold title, and
 * exposes the same views again under further field names. Most of those names point at constructor
 * arguments, and four fields are looked up under the root by id.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import lorvabex.utils.customView.CustomTextViewBold;
import lorvabex.utils.indicator.AVLoadingIndicatorView;
import android.widget.Button;
import android.widget.TextView;

public abstract class LoaderBinding extends ViewDataBinding {
  @NonNull

  public final ImageView leftIcon;

  @NonNull

  public final ImageView rightIcon;

  @NonNull

  public final AVLoadingIndicatorView loader;

  @NonNull

  public final CustomTextViewBold titleText;

  public final CustomTextViewBold title;


  public final View backButton;

  public final ImageView actionIcon;

  public final TextView textTitle;

  public final TextView toolbarTitle;

  public final CustomTextViewBold tvTitle;

  public final View ivBack;

  public final CustomTextViewBold titleView;

  public final View setVisibility;

  public final CustomTextViewBold appBar;

  public final ImageView ivBackOnBoard;

  public LoaderBinding(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
      @NonNull AVLoadingIndicatorView loader, @NonNull CustomTextViewBold title) {
    // Zero local fields: nothing here is observed.
    super(bindingComponent, root, 0);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.loader = loader;
    this.titleText = title;
      this.title = this.titleText;
        // findViewById returns null when no view under root has the id, so backButton, its alias
        // ivBack, textTitle, toolbarTitle and setVisibility can be null.
        this.backButton = root.findViewById(R.id.backButton);
        // actionIcon is rightIcon; tvTitle, titleView, title and appBar are titleText;
        // ivBackOnBoard is leftIcon; each is the same object, not a copy.
        this.actionIcon = this.rightIcon;
        this.textTitle = root.findViewById(R.id.textTitle);
        this.toolbarTitle = root.findViewById(R.id.toolbarTitle);
        this.tvTitle = this.titleText;
        this.ivBack = this.backButton;
        this.titleView = this.titleText;
        this.setVisibility = root.findViewById(R.id.setVisibility);
        this.appBar = this.title;
        this.ivBackOnBoard = this.leftIcon;
  }
}
