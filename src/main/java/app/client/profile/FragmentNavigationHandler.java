/*
 * Wraps a BaseFragment and serves two roles. As an item click listener, it expects a ChartFragment
 * and opens WebViewActivity with the clicked title and url. As a Volley error listener, it expects
 * a StatusFragment and hands the error to AppUtils.handleVolleyError. Using a role with the other
 * fragment type throws ClassCastException.
 */
package app.client.profile;

import android.content.Intent;

import app.clientlist.ItemClickListener;
import app.portfolio.StatusFragment;
import app.util2.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.activity.WebViewActivity;
import lorvabex.utils.BaseFragment;

public final class FragmentNavigationHandler implements ItemClickListener, Response.ErrorListener {
    public final BaseFragment fragment;
    public FragmentNavigationHandler(BaseFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onItemClick(String title, String url) {
        ChartFragment chartFragment = (ChartFragment) fragment;
        Intent intent = new Intent(chartFragment.clientActivity, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        chartFragment.startActivity(intent);
    }
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        StatusFragment statusFragment = (StatusFragment) fragment;
        // Errors that arrive after the fragment is detached are dropped.
        if (!statusFragment.isAddedToActivity()) return;
        AppUtils.handleVolleyError(volleyError, statusFragment.userSession, statusFragment.host, "");
    }
}
