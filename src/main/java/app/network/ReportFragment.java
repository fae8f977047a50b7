/*
 * Shows reports and scheme categories in two RecyclerViews from the frag_capitalgain_view_mf
 * layout. onAttach registers the fragment as the host ClientActivity's current fragment and caches
 * the UserSession. onCreate reads the type argument into reportType. onViewCreated sets the
 * toolbar title and attaches a ReportAdapter, backed by an empty list and an en-IN currency
 * format, and a SchemeCategoryAdapter. ReportListUpdater later fills the report list through this
 * adapter.
 */
package app.network;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.clientlist.ReportAdapter;
import app.clientlist.SchemeCategoryAdapter;
import app.databinding.ReportBinding;
import app.util2.UserSession;

import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.others.ToolbarFragment;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class ReportFragment extends GenericHiltFragment<ReportBinding> {
    public ClientActivity activity;
    public ReportAdapter adapter;
    public SchemeCategoryAdapter categoryAdapter;
    public UserSession session;
    /**
     * Holds MF only until onCreate replaces it from the arguments.
     */
    public String reportType = "MF";

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater inflater = getLayoutInflater();
        ReportBinding inflate = (ReportBinding) DataBindingUtil.inflate(inflater, R.layout.frag_capitalgain_view_mf, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    public final UserSession getSession() {
        UserSession userSession = this.session;
        if (userSession != null) {
            return userSession;
        }
        // Calling this before onAttach has stored a session throws here.
        Intrinsics.throwUninitializedPropertyAccessException("mSession");
        throw null;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host must be a ClientActivity; any other host makes this cast throw
        // ClassCastException.
        this.activity = (ClientActivity) context;
        this.activity.setCurrentFragment(this);
        UserSession instance = UserSession.getInstance(this.activity);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        this.session = instance;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle baseBundle = getArguments();
        // String.valueOf turns a missing bundle or a missing type key into the text null, so
        // reportType never holds a null reference after this.
        this.reportType = String.valueOf(baseBundle != null ? baseBundle.getString("type") : null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The toolbar is a child fragment; if it is not present in the container, the title update
        // is skipped.
        ToolbarFragment toolbarFragment = (ToolbarFragment) getChildFragmentManager().findFragmentById(R.id.toolbar_fragment_container);
        if (toolbarFragment != null) {
            toolbarFragment.updateToolbar(getResources().getString(R.string.capital_gain_title), true, false, true, false);
        }
        ((ReportBinding) getBinding()).rvReports.setHasFixedSize(true);
        ((ReportBinding) getBinding()).rvReports.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        FragmentActivity fragmentActivity = getActivity();
        // The adapter keeps this exact list; ReportListUpdater clears and refills it in place.
        ArrayList reports = new ArrayList();
        ReportAdapter reportAdapter = new ReportAdapter();
        reportAdapter.reports = reports;
        reportAdapter.activity = fragmentActivity;
        // Currency format for the en-IN locale, rounded to whole units because both fraction digit
        // limits are set to 0.
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
        reportAdapter.currencyFormat = currencyInstance;
        currencyInstance.setMinimumFractionDigits(0);
        currencyInstance.setMaximumFractionDigits(0);
        UserSession.getInstance(fragmentActivity);
        this.adapter = reportAdapter;
        ((ReportBinding) getBinding()).rvReports.setAdapter(this.adapter);
        ((ReportBinding) getBinding()).rvCategories.setHasFixedSize(true);
        ((ReportBinding) getBinding()).rvCategories.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        Context context = requireContext();
        // The category adapter is created with the fragment's context and attached to the second
        // list.
        this.categoryAdapter = new SchemeCategoryAdapter(context);
        ((ReportBinding) getBinding()).rvCategories.setAdapter(this.categoryAdapter);
    }
}
