/*
 * Empty ViewModel base that adds no state or behaviour to the androidx class.
 */
package app.network2;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
    public BaseViewModel() {
    }
}
