/*
 * Keeps final, typed references to the views of a card-grid screen so callers can reach them
 * without their own lookups. Seven CardView references come in through the constructor. Seven
 * Button references are found by id under the root view while the object is built. Both sets are
 * fixed once construction ends.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.cardview.widget.CardView;
import android.widget.Button;

public abstract class BaseCardGridBinding extends ViewDataBinding {
    
    
    
    
    
    
    
    public final CardView cardOpenPos;
    
    public final CardView fourCard;
    
    public final CardView secondCard;
    
    public final CardView sixCard;
    
    public final CardView threeCard;
    
    public final CardView twoCard;
    
    public final CardView zeroCard;
    
    public final Button statCard1;
    
    public final Button statCard2;
    
    public final Button statCard3;
    
    public final Button statCard4;
    
    public final Button statCard5;
    
    public final Button statCard6;
    
    public final Button statCard7;
    
    public BaseCardGridBinding(DataBindingComponent _bindingComponent, View _root,
                                                  CardView cardOpenPos
                                                  , CardView fourCard
                                                  , CardView secondCard
                                                  , CardView sixCard
                                                  , CardView threeCard
                                                  , CardView twoCard
                                                  , CardView zeroCard
                                                ) {
        // The 0 passed on is the number of observable local fields, so this binding registers no
        // observers of its own.
        super(_bindingComponent, _root, 0);
        this.cardOpenPos = cardOpenPos;
        this.fourCard = fourCard;
        this.secondCard = secondCard;
        this.sixCard = sixCard;
        this.threeCard = threeCard;
        this.twoCard = twoCard;
        this.zeroCard = zeroCard;
        // The stat buttons are not constructor arguments. Each comes from findViewById on the
        // root, which returns null when the inflated layout has no view with that id, so callers
        // should null-check them before use.
        this.statCard1 = _root.findViewById(R.id.statCard1);
        this.statCard2 = _root.findViewById(R.id.statCard2);
        this.statCard3 = _root.findViewById(R.id.statCard3);
        this.statCard4 = _root.findViewById(R.id.statCard4);
        this.statCard5 = _root.findViewById(R.id.statCard5);
        this.statCard6 = _root.findViewById(R.id.statCard6);
        this.statCard7 = _root.findViewById(R.id.statCard7);
    }
    
}
