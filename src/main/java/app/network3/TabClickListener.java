/*
 * Click handler for a confirmation view on an StpFragment. Only a click on yes_btn acts, and the
 * tag fixed at construction chooses the submission call: "bse" and "nse2" both call
 * submitStpRequest, differing only in the last flag, while "mfu" calls submitStpOrder(true).
 */
package app.network3;

import android.view.View;

import lorvabex.ui.callbacks.ViewSelectionCallback;

public final class TabClickListener implements ViewSelectionCallback {
    public final String tag;
    public final StpFragment fragment;

    public TabClickListener(String tag, StpFragment fragment) {
        this.tag = tag;
        this.fragment = fragment;
    }

    @Override
    public final void onViewSelected(View view) {
        if (view.getId() == R.id.yes_btn) {
            String str = this.tag;
            int hashCode = str.hashCode();
            StpFragment fragment = this.fragment;

            // Submit through the channel named by the tag
            switch (hashCode) {
                // The case labels are compared with the tag's hashCode(), and the equals() inside
                // each case makes the final decision. Any other tag does nothing.
                case 97844:
                    if (str.equals("bse")) {
                        fragment.submitStpRequest("", false, "", false);
                    }
                    break;
                case 108028:
                    if (str.equals("mfu")) {
                        fragment.submitStpOrder(true);
                    }
                    break;
                case 3390706:
                    if (str.equals("nse2")) {
                        fragment.submitStpRequest("", false, "", true);
                    }
                    break;
            }
        }
    }
}
