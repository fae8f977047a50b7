package app.network2;

import androidx.lifecycle.t0_2;

/**
 * Adds no state or behaviour to its lifecycle base class.
 */
public abstract class BaseViewModel extends t0_2 {
    public BaseViewModel() {
    }
}
