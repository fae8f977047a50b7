/*
 * On each animation frame, applies the animated fraction to the card's checked icon as an alpha
 * from 0 to 255 and stores the fraction in checkedAlpha. For example, 0.5 gives 127.
 */
package app.card;

import android.animation.ValueAnimator;

public final class CardAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final CardViewHelper card;

  public CardAnimatorUpdateListener(CardViewHelper card) {
    this.card = card;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
   CardViewHelper card = this.card;
   float alpha = (Float) animator.getAnimatedValue();
   card.checkedDrawable.setAlpha((int) (255.0F * alpha));
   // The next setCheckedState starts from this stored value, so a reversed animation continues
   // from the current alpha.
   card.checkedAlpha = alpha;
  }
}
