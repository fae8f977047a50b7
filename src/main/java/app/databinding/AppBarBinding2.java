package app.databinding;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding2 extends e1.i_2
{
    public final AppBarLayout appBar;
    public final StepperBinding content;
    public final LoaderBinding toolbar;
    
    public AppBarBinding2(final e1.c_2 bindingComponent, final View view, final AppBarLayout appBar, final StepperBinding content, final LoaderBinding toolbar) {
        // Passes 2 as the field count. Content and toolbar are nested bindings kept as final
        // fields.
        super(2, view, bindingComponent);
        this.appBar = appBar;
        this.content = content;
        this.toolbar = toolbar;
    }
}
