/*
 * Abstract ViewDataBinding base that adds no members; its constructor passes all three arguments
 * straight through.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class ContentBindingBase2 extends ViewDataBinding  {
    public ContentBindingBase2(Object object, View view, int i) {
        super(object, view, i);
    }
}
