/*
 * One object serving three fragment callbacks, each casting the held fragment to the type it
 * needs: a permission-request result for AddNoteFragment, a Lottie colour filter for
 * StatusDialogFragment, and pull-to-refresh for SchemeSearchFragment. Calling a method while
 * holding the wrong fragment type throws ClassCastException.
 */
package app.forms;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import app.broker.form.ScrollPaginationListener;
import app.broker.form.SchemeSearchFragment;
import app.databinding.RecyclerRefreshBinding;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

import lorvabex.ui.status.StatusDialogFragment;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class PermissionResultListener implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener, SimpleLottieValueCallback {
    public final Fragment fragment;

    public PermissionResultListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        Map map = (Map) obj;
        Intrinsics.checkNotNullParameter(map, "permissions");
        // Any single granted permission is enough: with one of two permissions granted the picker
        // still opens, and only an all-denied or empty map shows the long toast.
        boolean containsValue = map.containsValue(Boolean.TRUE);
        AddNoteFragment addNoteFragment = (AddNoteFragment) this.fragment;
        if (containsValue) {
            addNoteFragment.openFilePicker();
        } else {
            Toast.makeText(addNoteFragment.getContext(), addNoteFragment.getString(2131954543), 1).show();
        }
    }

    @Override
    public PorterDuffColorFilter getValue(com.airbnb.lottie.value.LottieFrameInfo frameInfo) {
        // SRC_ATOP paints the colour over the animation's drawn pixels while keeping their
        // transparency, so only the visible shapes are tinted.
        return new PorterDuffColorFilter(ContextCompat.getColor(((StatusDialogFragment) this.fragment).requireActivity(), 2131099726), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void onRefresh() {
        SchemeSearchFragment schemeSearchFragment = (SchemeSearchFragment) this.fragment;
        // Reloads from page 1 with the current query, then attaches a fresh scroll listener for
        // later pages and stops the refresh spinner.
        schemeSearchFragment.loadPage(1, schemeSearchFragment.query);
        ((RecyclerRefreshBinding) schemeSearchFragment.getBinding()).list.addOnScrollListener(new SchemeSearchScrollListener(schemeSearchFragment));
        ((RecyclerRefreshBinding) schemeSearchFragment.getBinding()).refresh.setRefreshing(false);
    }
}
