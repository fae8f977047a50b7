/*
 * Click listener shared by three callers, chosen by kind, with target cast to the type that kind
 * expects. Kind 0 plays the NSE transaction screen's stored animation on its animated layout. Kind
 * 1 opens a web view of a fixed scheme-document page, titled from a string resource. Every other
 * kind backs out of the top scheme screen and then calls SessionUtils.finishSession on it.
 */
package app.transaction.callbacks;

import android.view.View;

import app.clientlist.DashboardAdapter;
import app.databinding.DualIncludeBinding;
import app.util2.SessionUtils;

import lorvabex.common.alltransactions.NseTransactionActivity;
import lorvabex.common.topscheme.TopSchemeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener2 implements View.OnClickListener {

    public final int kind;
    /**
     * Must match kind, because a target of another type throws ClassCastException on the first
     * click.
     */
    public final Object target;


    public ActionClickListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }



    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                NseTransactionActivity activity = (NseTransactionActivity) target;
                DualIncludeBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.topPanel.animatedLayout.startAnimation(activity.animation);
                break;

            case 1:
                DashboardAdapter adapter = (DashboardAdapter) target;
                String title = adapter.activity.getString(R.string.p6_title_scheme_documents);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                DashboardAdapter.openWebView(adapter, title, "https://mfportal.example/updation/parameter/par_schemeOfferDocument.jsp");
                break;

            default:
                int defaultIndex = TopSchemeActivity.ZERO;
                TopSchemeActivity topSchemeActivity = (TopSchemeActivity) target;
                // The back press runs before finishSession, and both act on the same screen.
                topSchemeActivity.onBackPressed();
                SessionUtils.finishSession(topSchemeActivity);
                break;
        }
    }
}
