/*
 * Base fragment that records its host activity when attached and offers a connectivity check. It
 * draws no view of its own, since onCreateView returns null unless a subclass overrides it. host
 * is set in onAttach, so it is only valid after attachment.
 */
package lorvabex.utils;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import app.util2.UserSession;

public class BaseFragment extends Fragment {

    /**
     * Null until onAttach runs.
     */
    public FragmentActivity host;

    public BaseFragment() {
        new ArrayList();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        // Throws NullPointerException on a null context before any other work.
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        UserSession.getInstance(context);
        // The context itself becomes the host when it is a ClientActivity or BrokerActivity.
        // Otherwise the fragment's own activity is.
        this.host = context instanceof ClientActivity
                ? (FragmentActivity) context
                : context instanceof BrokerActivity
                ? (FragmentActivity) context
                : this.requireActivity();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A null view means the fragment has no UI, so subclasses that show content must override
        // this.
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /** Whether the device has a Wi-Fi or mobile connection now. */
    public boolean isOnline() {
        return app.util2.NetworkUtils.isNetworkAvailable(getContext());
    }
}
