/*
 * Builds the background, foreground and checked-icon drawables of a Material card view and keeps
 * them up to date. The constructor reads corner radius and motion settings from styled attributes
 * and gives one shape appearance to the background and shadow shapes, and later to the ripple
 * shape. getForegroundLayer lazily stacks the ripple, the shadow and the checked icon.
 * wrapWithInset offsets any layer by the compat-padding shadow inset. updateLayerInsets places the
 * checked icon by gravity and layout direction, and setCheckedState fades it through an animator
 * whose listener writes checkedAlpha back here.
 */
package app.card;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import shape.ShapeAppearanceBuilder;
import com.google.android.material.shape.ShapeAppearanceModel;

import compat.ViewCompat2;

import com.google.android.material.motion.MotionUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import res.R_Styleable;
import cardview.MaterialCardViewHelper;
import cardview.RoundRectMath;
import cardview.RoundRectState;

import app.animation.Interpolators;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;

import java.util.WeakHashMap;

public final class CardViewHelper {
   /**
    * Stands in for a null checked icon. The static block makes it an empty ColorDrawable on API 28
    * and below, and null on newer versions.
    */
   public static final ColorDrawable TRANSPARENT_DRAWABLE;
   /**
    * About 0.7071. For a rounded corner of radius r, the arc lies (1 - COS_45) × r, about 0.29 ×
    * r, inside each edge along the diagonal.
    */
   public static final double COS_45 = Math.cos(Math.toRadians(45.0));
   public final MaterialCardView card;
   /**
    * Content padding before the corner insets are added; updateContentPadding reads it.
    */
   public final Rect contentBounds = new Rect();
   public final MaterialShapeDrawable backgroundShape;
   public final MaterialShapeDrawable shadowShape;
   public final int checkedDurationIn;
   public final int checkedDurationOut;
   public final TimeInterpolator checkInterpolator;
   public int strokeWidth;
   /**
    * The foreground currently applied. updateForeground compares it by identity, so an unchanged
    * drawable is not wrapped again.
    */
   public Drawable foregroundDrawable;
   public ShapeAppearanceModel shapeAppearanceModel;
   /**
    * Stays null until getForegroundLayer first builds the ripple, so setShapeAppearance skips it
    * until then.
    */
   public MaterialShapeDrawable rippleShape;
   /**
    * The checked icon, kept at layer id 2131363901 of layerDrawable so it can be swapped without
    * rebuilding the layer.
    */
   public Drawable checkedDrawable;
   /**
    * Built once, with ripple, shadow and checked icon at indexes 0, 1 and 2.
    */
   public LayerDrawable layerDrawable;
   public ColorStateList backgroundColor;
   public ColorStateList strokeColor;
   public ColorStateList rippleColor;
   /**
    * The running fade, if any. It is cancelled before a new one starts so two animators never
    * write the alpha at once.
    */
   public ValueAnimator checkAnimator;
   public int padding;
   /**
    * Gravity flags for the checked icon. Only the END and BOTTOM bits are tested.
    */
   public int gravity;
   public RippleDrawable rippleDrawable;
   public boolean isDirty;
   /**
    * When true, updateBackground leaves the card's background as it is.
    */
   public boolean backgroundIsSet = false;
   /**
    * The checked icon's visibility from 0 to 1. CardAnimatorUpdateListener updates it on each
    * frame, and the next animation starts from it.
    */
   public float checkedAlpha = 0.0F;
   /**
    * The checked icon's margin from the card edges its gravity points to, as used in
    * updateLayerInsets.
    */
   public int contentPadding;

   static {
      boolean useColorDrawable;
      // Versions above 28 get a null placeholder; older ones get an empty ColorDrawable.
      if (Build.VERSION.SDK_INT > 28) {
         useColorDrawable = false;
      } else {
         useColorDrawable = true;
      }

      ColorDrawable drawable;
      if (useColorDrawable) {
         drawable = new ColorDrawable();
      } else {
         drawable = null;
      }

      TRANSPARENT_DRAWABLE = drawable;
   }

   public CardViewHelper(MaterialCardView card, AttributeSet attrs) {
      this.card = card;
      this.backgroundShape = new MaterialShapeDrawable(card.getContext(), attrs, 2130969440, 2132018250);
      this.backgroundShape.initializeElevationOverlay(card.getContext());
      this.backgroundShape.setFillColorValue(-12303292);
      // The builder starts from the background's current model, so only the corner sizes below are
      // replaced and everything else is kept.
      ShapeAppearanceBuilder builder = this.backgroundShape.drawableState.shapeAppearanceModel.toBuilder();
      TypedArray array = card.getContext().obtainStyledAttributes(attrs, R_Styleable.MaterialCardView, 2130969440, 2132017447);
      // Only when attribute index 3 is present are all four corners set to its dimension.
      // Otherwise the style's corner sizes stay.
      if (array.hasValue(3)) {
         float cornerRadius = array.getDimension(3, 0.0F);
         builder.topLeftCornerSize = new AbsoluteCornerSize(cornerRadius);
         builder.topRightCornerSize = new AbsoluteCornerSize(cornerRadius);
         builder.bottomRightCornerSize = new AbsoluteCornerSize(cornerRadius);
         builder.bottomLeftCornerSize = new AbsoluteCornerSize(cornerRadius);
      }

      // The shadow shape is created before setShapeAppearance so that it gets the same model as
      // the background.
      this.shadowShape = new MaterialShapeDrawable();
      this.setShapeAppearance(builder.build());
      // If the theme leaves these motion attributes unset, a linear interpolator and 300 ms
      // durations are used.
      this.checkInterpolator = MotionUtils.resolveInterpolator(card.getContext(), 2130969511, Interpolators.LINEAR_INTERPOLATOR);
      this.checkedDurationIn = MotionUtils.resolveInteger(card.getContext(), 2130969501, 300);
      this.checkedDurationOut = MotionUtils.resolveInteger(card.getContext(), 2130969500, 300);
      // The TypedArray is recycled only after every read, including the corner dimension above.
      array.recycle();
   }

   /**
    * Gives how far a corner's shape reaches inward from the edges. A rounded corner of size 16
    * gives (1 - COS_45) × 16, about 4.69. A cut corner of size 16 gives 8. Any other treatment
    * gives 0.
    */
   public static float cornerEdgeInset(CornerTreatment treatment, float size) {
      float inset;
      if (treatment instanceof RoundedCornerTreatment) {
         double factor = 1.0 - COS_45;
         inset = (float)(factor * size);
      } else {
         inset = 0.0F;
         if (treatment instanceof CutCornerTreatment) {
            inset = size / 2.0F;
         }
      }

      return inset;
   }

   /**
    * Returns the deepest of the four corner insets, so padding clears the most intrusive corner.
    * The top-left corner uses the background's radius getter. The other three resolve their size
    * against the background's current bounds, so the result depends on those bounds.
    */
   public final float getCornerInset() {
      CornerTreatment topLeft = this.shapeAppearanceModel.topLeftCorner;
      MaterialShapeDrawable background = this.backgroundShape;
      return Math.max(
            Math.max(
                  cornerEdgeInset(topLeft, background.getTopLeftCornerRadius()),
                  cornerEdgeInset(this.shapeAppearanceModel.topRightCorner,
                        background.drawableState.shapeAppearanceModel.topRightCornerSize.getCornerSize(background.getBoundsAsRectF()))),
            Math.max(
                  cornerEdgeInset(this.shapeAppearanceModel.bottomRightCorner,
                        background.drawableState.shapeAppearanceModel.bottomRightCornerSize.getCornerSize(background.getBoundsAsRectF())),
                  cornerEdgeInset(this.shapeAppearanceModel.bottomLeftCorner,
                        background.drawableState.shapeAppearanceModel.bottomLeftCornerSize.getCornerSize(background.getBoundsAsRectF()))));
   }

   /**
    * Builds the ripple on first use and then returns the cached layer. The ripple uses rippleShape
    * as its mask, which clips touch feedback to the card's shape. Layer 2 gets an id so
    * setCheckedIcon can replace the icon in place.
    */
   public final LayerDrawable getForegroundLayer() {
      if (this.rippleDrawable == null) {
         this.rippleShape = new MaterialShapeDrawable(this.shapeAppearanceModel);
         ColorStateList rippleColor = this.rippleColor;
         MaterialShapeDrawable rippleShape = this.rippleShape;
         this.rippleDrawable = new RippleDrawable(rippleColor, null, rippleShape);
      }

      if (this.layerDrawable == null) {
         Drawable ripple = this.rippleDrawable;
         MaterialShapeDrawable shadow = this.shadowShape;
         Drawable checked = this.checkedDrawable;
         this.layerDrawable = new LayerDrawable(new Drawable[] {ripple, shadow, checked});
         this.layerDrawable.setId(2, 2131363901);
      }

      return this.layerDrawable;
   }

   /**
    * Wraps a drawable so it leaves room for the shadow when compat padding is on. The vertical
    * inset is ceil(maxElevation × 1.5 plus the corner inset if one applies); the horizontal inset
    * uses maxElevation alone. For example, elevation 4 with no corner inset gives 4 left and right
    * and 6 top and bottom. Without compat padding every inset is 0.
    */
   public final NoMinSizeInsetDrawable wrapWithInset(Drawable drawable) {
      CardView card = this.card;
      int horizontalInset;
      int verticalInset;
      if (card.getUseCompatPadding()) {
         verticalInset = (int)Math.ceil(card.getMaxCardElevation() * 1.5F + (this.shouldInsetForShadow() ? this.getCornerInset() : 0.0F));
         horizontalInset = (int)Math.ceil(card.getMaxCardElevation() + (this.shouldInsetForShadow() ? this.getCornerInset() : 0.0F));
      } else {
         horizontalInset = 0;
         verticalInset = 0;
      }

      return new NoMinSizeInsetDrawable(drawable, horizontalInset, verticalInset, horizontalInset, verticalInset);
   }

   /**
    * Places the checked icon, layer 2, inside the foreground layer for a card of the given size.
    * It does nothing until getForegroundLayer has built the layer. The compat paddings are doubled
    * because they cover both sides. Example: width 200, contentPadding 16, strokeWidth 24, no
    * compat padding, END gravity: the start inset is 160 and the end inset 16, leaving a 24-pixel
    * slot at the end.
    */
   public final void updateLayerInsets(int width, int height) {
      if (this.layerDrawable != null) {
         MaterialCardView card = this.card;
         int verticalPadding;
         int horizontalPadding;
         if (card.getUseCompatPadding()) {
            verticalPadding = (int)Math.ceil(
                     (card.getMaxCardElevation() * 1.5F + (this.shouldInsetForShadow() ? this.getCornerInset() : 0.0F)) * 2.0F
					);

            horizontalPadding = (int)Math.ceil(
                     (card.getMaxCardElevation() + (this.shouldInsetForShadow() ? this.getCornerInset() : 0.0F)) * 2.0F
					);
         } else {
            verticalPadding = 0;
            horizontalPadding = 0;
         }

         // 0x800005 is the END gravity, 0x50 the BOTTOM gravity
         int gravity = this.gravity;
         int startInset;
         // Masking with END requires both the relative bit and the right bits, so plain RIGHT
         // gravity (0x5) is treated as start.
         if ((gravity & 0x800005) == 8388613) {
            startInset = width - this.contentPadding - this.strokeWidth - horizontalPadding;
         } else {
            startInset = this.contentPadding;
         }

         // Only BOTTOM anchors the icon to the bottom edge. TOP (0x30) and CENTER_VERTICAL (0x10)
         // fail the mask test and anchor it to the top.
         int bottomInset = (gravity & 0x50) == 80 ? this.contentPadding : height - this.contentPadding - this.strokeWidth - verticalPadding;

         int endInset;
         if ((gravity & 0x800005) == 8388613) {
            endInset = this.contentPadding;
         } else {
            endInset = width - this.contentPadding - this.strokeWidth - horizontalPadding;
         }

         int topInset = (gravity & 0x50) == 80 ? height - this.contentPadding - this.strokeWidth - verticalPadding : this.contentPadding;

         WeakHashMap viewMap = ViewCompat2.viewMap;
         int rightInset;
         // 1 is the right-to-left layout direction; afterwards endInset holds the left inset
         if (card.getLayoutDirection() == 1) {
            // Right-to-left puts the start inset on the right edge.
            rightInset = startInset;
         } else {
            rightInset = endInset;
            endInset = startInset;
         }

         // setLayerInset takes left, top, right, bottom, so the layout-resolved left and right
         // values go in those slots.
         this.layerDrawable.setLayerInset(2, endInset, topInset, rightInset, bottomInset);
      }
   }

   /**
    * Shows or hides the checked icon and does nothing when there is no icon. With animation, it
    * fades from the current checkedAlpha to 1 or 0 over a duration scaled by the distance left.
    * Example: from alpha 0.25, checking with a 300 ms in-duration runs to 1 over 225 ms. Without
    * animation, it sets the alpha at once.
    */
   public final void setCheckedState(boolean checked, boolean animate) {
      Drawable checkedDrawable = this.checkedDrawable;
      if (checkedDrawable != null) {
         float targetAlpha = 0.0F;
         if (animate) {
            if (checked) {
               targetAlpha = 1.0F;
            }

            float remaining;
            if (checked) {
               remaining = 1.0F - this.checkedAlpha;
            } else {
               remaining = this.checkedAlpha;
            }

            ValueAnimator animator = this.checkAnimator;
            if (animator != null) {
               // Cancelling the running fade before starting a new one keeps an older animator
               // from overwriting the alpha.
               animator.cancel();
               this.checkAnimator = null;
            }

            animator = ValueAnimator.ofFloat(new float[]{this.checkedAlpha, targetAlpha});
            this.checkAnimator = animator;
            animator.addUpdateListener(new CardAnimatorUpdateListener(this));
            this.checkAnimator.setInterpolator(this.checkInterpolator);
            animator = this.checkAnimator;
            int duration;
            if (checked) {
               duration = this.checkedDurationIn;
            } else {
               duration = this.checkedDurationOut;
            }

            // When the icon is already at its target, the remaining distance is 0 and so is the
            // duration.
            animator.setDuration((long)((float)duration * remaining));
            this.checkAnimator.start();
         } else {
            checkedDrawable.setAlpha(checked ? 255 : 0);
            // targetAlpha is still 0 on this branch, so checkedAlpha ends up as exactly 1 or 0.
            this.checkedAlpha = checked ? 1.0F : targetAlpha;
         }
      }
   }

   /**
    * Installs a new checked icon. Mutating it lets the tint, taken from strokeColor, apply only
    * here and not to other users of the same drawable state. setCheckedState then runs with card.m
    * and no animation, so the new icon gets its alpha at once. A null icon falls back to
    * TRANSPARENT_DRAWABLE.
    */
   public final void setCheckedIcon(Drawable drawable) {
      if (drawable != null) {
         Drawable mutated = drawable.mutate();
         this.checkedDrawable = mutated;
         DrawableCompat.setTintList(mutated, this.strokeColor);
         this.setCheckedState(this.card.m, false);
      } else {
         this.checkedDrawable = TRANSPARENT_DRAWABLE;
      }

      LayerDrawable layer = this.layerDrawable;
      // If the layer already exists, the icon is swapped in by id. Otherwise getForegroundLayer
      // picks up checkedDrawable when it builds the layer.
      if (layer != null) {
         Drawable checked = this.checkedDrawable;
         layer.setDrawableByLayerId(2131363901, checked);
      }
   }

   /**
    * Applies one model to the background, shadow and ripple shapes, the ripple only once it
    * exists. The background's compat shadow is turned on only when the shape is not a plain
    * rounded rectangle.
    */
   public final void setShapeAppearance(ShapeAppearanceModel model) {
      this.shapeAppearanceModel = model;
      MaterialShapeDrawable shape = this.backgroundShape;
      shape.setShapeAppearanceModel(model);
      shape.shadowCompatEnabled = !shape.isRoundRect();
      shape = this.shadowShape;
      if (shape != null) {
         shape.setShapeAppearanceModel(model);
      }

      shape = this.rippleShape;
      if (shape != null) {
         shape.setShapeAppearanceModel(model);
      }
   }

   /**
    * True only when all three hold: corner overlap is prevented, the background is a rounded
    * rectangle, and compat padding is on.
    */
   public final boolean shouldInsetForShadow() {
      boolean inset;
      if (this.card.getPreventCornerOverlap() && this.backgroundShape.isRoundRect() && this.card.getUseCompatPadding()) {
         inset = true;
      } else {
         inset = false;
      }

      return inset;
   }

   /**
    * Reports whether the card, or the ancestor whose state it mirrors, is clickable. The climb
    * continues while each view duplicates its parent's state and has a View parent, and only the
    * view reached last is tested. For example, a non-clickable card that duplicates a clickable
    * parent's state returns true.
    */
   public final boolean isClickableInHierarchy() {
      View view = this.card;
      if (view.isClickable()) {
         return true;
      }
      // climb while this view mirrors its parent's state
      while (view.isDuplicateParentStateEnabled() && view.getParent() instanceof View) {
         view = (View) view.getParent();
      }
      return view.isClickable();
   }

   /**
    * Uses the ripple layer for clickable cards and the bare shadow shape otherwise. Only a change
    * of drawable updates the card. An existing InsetDrawable foreground has its inner drawable
    * swapped, which keeps its insets; any other foreground is replaced by a new inset wrapper.
    */
   public final void updateForeground() {
      Drawable previous = this.foregroundDrawable;
      Drawable drawable;
      if (this.isClickableInHierarchy()) {
         drawable = this.getForegroundLayer();
      } else {
         drawable = this.shadowShape;
      }

      this.foregroundDrawable = drawable;
      if (previous != drawable)
      {
         View card = this.card;
         if (card.getForeground() instanceof InsetDrawable) {
            ((InsetDrawable)card.getForeground()).setDrawable(drawable);
         } else {
            card.setForeground(this.wrapWithInset(drawable));
         }
      }
   }

   /**
    * Adds a corner inset to each side of contentBounds and refreshes the delegate's padding. The
    * corner inset applies when overlap is prevented on a shape that is not a rounded rectangle, or
    * when shouldInsetForShadow holds. It is reduced by (1 - COS_45) × card radius when overlap
    * prevention and compat padding are both on. Example: cut corners of 16, overlap prevented, no
    * compat padding: each side grows by 8.
    */
   public final void updateContentPadding() {
      MaterialCardView card = this.card;
      boolean needsCornerInset;
      if (card.getPreventCornerOverlap() && !this.backgroundShape.isRoundRect()) {
         needsCornerInset = true;
      } else {
         needsCornerInset = false;
      }

      float cornerInset;
      if (!needsCornerInset && !this.shouldInsetForShadow()) {
         cornerInset = 0.0F;
      } else {
         cornerInset = this.getCornerInset();
      }

      float radiusInset = 0.0F;
      if (card.getPreventCornerOverlap() && card.getUseCompatPadding()) {
         radiusInset = (float)((1.0 - COS_45) * card.getCardViewRadius());
      }

      // The int cast truncates toward zero, and the result can be negative when the radius term is
      // larger.
      int inset = (int)(cornerInset - radiusInset);
      Rect bounds = this.contentBounds;
      int left = bounds.left + inset;
      int top = bounds.top + inset;
      int right = bounds.right + inset;
      int bottom = bounds.bottom + inset;
      // The adjusted bounds are written into card.f.
      card.f.set(left, top, right, bottom);
      MaterialCardViewHelper delegate = card.h;
      // Without compat padding the delegate's padding is zeroed. With it, the padding comes from
      // RoundRectMath on the drawable's padding and radius, rounded up, and is the same on both
      // horizontal sides and on both vertical sides.
      if (!delegate.cardView.getUseCompatPadding()) {
         delegate.setPadding(0, 0, 0, 0);
      } else {
         RoundRectState state = (RoundRectState)delegate.drawable;
         float padding = state.padding;
         float radius = state.radius;
         CardView cardView = delegate.cardView;
         int horizontal = (int)Math.ceil(RoundRectMath.calculateHorizontalPadding(padding, radius, cardView.getPreventCornerOverlap()));
         int vertical = (int)Math.ceil(RoundRectMath.calculateVerticalPadding(padding, radius, cardView.getPreventCornerOverlap()));
         delegate.setPadding(horizontal, vertical, horizontal, vertical);
      }
   }

   /**
    * Sets the card's background to the inset-wrapped background shape unless backgroundIsSet is
    * true. The foreground is wrapped again every time, so new insets always take effect.
    */
   public final void updateBackground() {
      boolean backgroundIsSet = this.backgroundIsSet;
      MaterialCardView card = this.card;
      if (!backgroundIsSet) {
          card.setBackgroundInternal(this.wrapWithInset(this.backgroundShape));
      }

      card.setForeground(this.wrapWithInset(this.foregroundDrawable));
   }
}
