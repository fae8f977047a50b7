/*
 * Fragment-change listener that also receives a request code with a result bundle.
 */
package app.util2;

import android.os.Bundle;

public interface ResultListener extends lorvabex.utils.OnFragmentChangeListener {
    void onResult(int requestCode, Bundle resultData);
}
