package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for a card holding a single image.
 */
public abstract class CardImageBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ImageView imageView;

    /**
     * @param mUpcomingAppBinding Binding component.
     * @param mViewContainer Root view.
     * @param mMaterialCardView Card view.
     * @param mImageView Image view inside the card.
     */
    public CardImageBinding(DataBindingComponent mUpcomingAppBinding, View mViewContainer,
            MaterialCardView mMaterialCardView, @NonNull ImageView mImageView) {

        // The 0 matches that this binding holds no nested binding. Only mImageView is annotated
        // @NonNull, but neither argument is checked; a null is stored as given.
        super(mUpcomingAppBinding, mViewContainer, 0);
        this.cardView = mMaterialCardView;
        this.imageView = mImageView;
    }

}
