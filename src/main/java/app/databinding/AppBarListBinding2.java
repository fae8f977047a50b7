/*
 * Exposes the app bar, button, list, included toolbar binding and title of a list screen under its
 * own field names, after handing the first four to the AppBarListBinding constructor.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class AppBarListBinding2 extends AppBarListBinding {

	@NonNull
	public final AppBarLayout appBarLayout;

	@NonNull
	public final MaterialButton materialButton;

	@NonNull
	public final RecyclerView rvBankList;

	@NonNull
	public final ToolbarOnBoardingBinding contentView;

	@NonNull
	public final TextView titleText;

  public AppBarListBinding2(DataBindingComponent _bindingComponent, View _root,
      AppBarLayout appBarLayout, MaterialButton materialButton, RecyclerView recyclerView,
      ToolbarOnBoardingBinding contentView, TextView titleText) {
    // The superclass receives the views in a different order from this constructor's parameters,
    // with the button last. The list passed as recyclerView is stored here as rvBankList.
    super(_bindingComponent, _root, appBarLayout, recyclerView, contentView, materialButton);
    this.appBarLayout = appBarLayout;
    this.materialButton = materialButton;
    this.rvBankList = recyclerView;
    this.contentView = contentView;
    this.titleText = titleText;
  }
}
