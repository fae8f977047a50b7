/*
 * Holds the client home content views, taking nine from the subclass constructor and exposing each
 * again under a second name. Included layouts arrive as their own bindings. incompleteProfile also
 * backs quickActions and profileStatus, so those three fields are one object, and the
 * special-message and data-updation bindings get the aliases specialMessageLayout and
 * foliosLayout. Only tvTypewriter is looked up at construction rather than passed in.
 */
package app.databinding;

import android.view.View;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import lorvabex.utils.TypeWriter;
import lorvabex.utils.customView.CustomButton;

/**
 * Binding for layout/client_home_content_layout5: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class ContentHomeBinding extends ViewDataBinding {
    public final CustomButton customButton;
    public final ContentIncompleteProfileBinding incompleteProfile;
    public final ContentDashboardSpecialMessageBinding specialMessage;
    public final MaterialCardView materialCardView;
    public final LayoutDataUpdationBinding dataUpdation;
    public final NestedScrollView nestedScrollView;
    public final RecyclerView rvMainBody;
    public final ShimmerFrameLayout shimmerFrameLayout;
    public final TypeWriter typeWriter;
    public final ContentDashboardSpecialMessageBinding specialMessageLayout;
    public final CustomButton btnGetStarted;
    public final MaterialCardView contentLayout;
    public final NestedScrollView emptyLayout;
    public final RecyclerView rvSections;
    public final ShimmerFrameLayout shimmerLayout;
    public final TypeWriter tvTypewriter;
    public final LayoutDataUpdationBinding foliosLayout;
    public final ContentIncompleteProfileBinding quickActions;

    public final ContentIncompleteProfileBinding profileStatus;
    protected ContentHomeBinding(DataBindingComponent bindingComponent, View root, CustomButton customButton, ContentIncompleteProfileBinding incompleteProfile, ContentDashboardSpecialMessageBinding specialMessage, MaterialCardView materialCardView, LayoutDataUpdationBinding dataUpdation, NestedScrollView nestedScrollView, RecyclerView rvMainBody, ShimmerFrameLayout shimmerFrameLayout, TypeWriter typeWriter) {
        // The 3 is ViewDataBinding's local field count, the number of observable slots the base
        // class reserves for this binding, so the subclass's local field ids must fall in 0 to 2.
        super(bindingComponent, root, 3);
        this.customButton = customButton;
        this.incompleteProfile = incompleteProfile;
        this.specialMessage = specialMessage;
        this.materialCardView = materialCardView;
        this.dataUpdation = dataUpdation;
        this.nestedScrollView = nestedScrollView;
        this.rvMainBody = rvMainBody;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.typeWriter = typeWriter;
        // Each alias must follow the field it reads, because reading a blank final through this
        // before its assignment does not compile.
        this.specialMessageLayout = this.specialMessage;
        this.btnGetStarted = this.customButton;
        this.contentLayout = this.materialCardView;
        this.emptyLayout = this.nestedScrollView;
        this.rvSections = this.rvMainBody;
        this.shimmerLayout = this.shimmerFrameLayout;
        // Looked up by id rather than taken from typeWriter, so it need not be the same view as
        // typeWriter. It is null when the inflated root has no R.id.tvTypewriter.
        this.tvTypewriter = root.findViewById(R.id.tvTypewriter);
        this.foliosLayout = this.dataUpdation;
        this.quickActions = this.incompleteProfile;
        this.profileStatus = this.incompleteProfile;
    }
}
