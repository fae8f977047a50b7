package app.databinding;

import android.view.View;

public abstract class SectionBinding extends e1.i_2 {
    public final ListLayoutBinding headerBinding;
    public final ProfileToolBarBinding bodyBinding;
    public final HeaderBinding footerBinding;

    public SectionBinding(e1.c_2 _bindingComponent, View _root, ListLayoutBinding headerBinding,
            ProfileToolBarBinding bodyBinding, HeaderBinding footerBinding) {
        // Passes 3 where the other bindings here pass 0. The three nested bindings are stored
        // exactly as given.
        super(3, _root, _bindingComponent);
        this.headerBinding = headerBinding;
        this.bodyBinding = bodyBinding;
        this.footerBinding = footerBinding;
    }
}
