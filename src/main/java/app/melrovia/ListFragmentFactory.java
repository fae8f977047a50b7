/*
 * Creates a ScreenListFragment whose argument Bundle carries the screen name, the search value and
 * the list, so the fragment can read them after recreation.
 */
package app.melrovia;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import java.util.ArrayList;

public abstract class ListFragmentFactory {
    public static ScreenListFragment newInstance(String searchV, String screenName, ArrayList mEquityList) {
        Intrinsics.checkNotNullParameter(mEquityList, "mEquityList");
        ScreenListFragment screenListFragment = new ScreenListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("screenName", screenName);
        bundle.putString("searchV", searchV);
        // The list is stored as its toString() text, so the fragment receives a String, not the
        // list itself.
        bundle.putString("list", mEquityList.toString());
        screenListFragment.setArguments(bundle);
        return screenListFragment;
    }
}
