/*
 * Holds one untyped target and plays two roles. As a Volley error listener it treats the target as
 * the NSE profile screen, clears its loading state and reports the error. As an item-click
 * listener it treats the target as a FormFragment and opens a web view. The target must match the
 * role in use, or the cast throws ClassCastException.
 */
package app.profile;

import android.content.Context;
import android.content.Intent;

import app.client.profile.FormFragment;

import app.clientlist.ItemClickListener;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.activity.WebViewActivity;
import lorvabex.common.allprofiles.NseProfileActivity;

import kotlin.jvm.internal.Intrinsics;

import app.onboarding.ResponseHelper;

import app.util2.AppUtils;
import app.util2.UserSession;

public final class WebLinkHandler implements Response.ErrorListener, ItemClickListener {

    public final Object target;

    public WebLinkHandler(Object target) {
        this.target = target;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        NseProfileActivity activity = (NseProfileActivity) this.target;

        // Loading is dismissed through ResponseHelper before the error is reported; the session
        // must then be set, or a NullPointerException follows.
        ResponseHelper.dismissLoading(activity.networkHelper, volleyError);
        UserSession userSession = activity.userSession;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
    }

    @Override
    public void onItemClick(String str, String str2) {
        FormFragment formFragment = (FormFragment) target;
        // getClass serves as a null check here: a null fragment throws before the Intent is built.
        formFragment.getClass();
        Intent intent = new Intent(formFragment.context, WebViewActivity.class);
        // The first argument becomes the title extra and the second the url extra that
        // WebViewActivity starts with.
        intent.putExtra("title", str);
        intent.putExtra("url", str2);
        formFragment.startActivity(intent);
    }
}
