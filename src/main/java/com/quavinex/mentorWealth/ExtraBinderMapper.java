/*
 * Turns an inflated root view and a layout resource id into the generated data-binding object
 * paired with that layout, for a fixed set of layouts, and maps each layout's root-view tag back
 * to its id. getDataBinder first matches the id, then requires the view's tag to be exactly the
 * "layout/<name>_0" string for that layout before it constructs the binding class. getLayoutId
 * runs the reverse lookup from those same strings. Both tables cover the same layouts with the
 * same tag strings, so a layout added to one must be added to the other. No state is kept, and
 * multi-root views and variable ids always yield null.
 */
package com.quavinex.mentorWealth;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the layouts that screens inflate by name but that the generated mapper (DataBinderMapperImpl)
 * does not number: each layout to the binding its callers declare.
 */
public class ExtraBinderMapper extends DataBinderMapper {

    /**
     * Chooses the binding for one root view: the layout id picks the branch, the view's tag
     * confirms it, and the branch's constructor gets the component and view as passed. There are
     * three outcomes: a new binding; null when the tag is missing or the id is not listed below;
     * or IllegalArgumentException when the id is listed but the tag does not match.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag is read once and reused by every branch. A tag that is not a String never equals
        // any expected string, so with a listed id it ends in the exception rather than a cast
        // error.
        Object tag = view.getTag();
        // Without a tag no branch can confirm the layout, so null comes back before the id is
        // looked at, even for a listed id. An untagged view therefore never makes this method
        // throw.
        if (tag == null) {
            return null;
        }
        // Each branch has the same shape: compare the id with one R.layout value, then demand that
        // layout's exact tag string. The chain uses plain if statements, since a switch would need
        // the R.layout values to be constant expressions. Resource ids are distinct, so at most
        // one branch can match, and branch order only changes how many comparisons run.
        if (layoutId == R.layout.abstract_form) {
            // The tag must be the whole string, compared character by character and with case. A
            // tag with any other folder prefix, number suffix or layout name fails here.
            if ("layout/abstract_form_0".equals(tag)) {
                // This method inflates nothing; it hands the existing view hierarchy to the
                // binding's constructor.
                return new app.databinding.AbstractFormBinding3Impl(component, view);
            }
            // Worked case: id R.layout.abstract_form with tag "layout/abstract_form_1" passes the
            // id test, fails the equals, and throws with "Received: layout/abstract_form_1". A
            // matched id with a wrong tag is treated as a caller error: it stops the chain and
            // never reaches the null at the end.
            throw new IllegalArgumentException("The tag for abstract_form is invalid. Received: " + tag);
        }
        // Every class named in these branches must have a constructor taking
        // (DataBindingComponent, View), because that is the only call made on it.
        if (layoutId == R.layout.action_row) {
            if ("layout/action_row_0".equals(tag)) {
                return new app.databinding.ActionRowLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for action_row is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_bse_nse_invest_order) {
            if ("layout/activity_bse_nse_invest_order_0".equals(tag)) {
                return new app.databinding.OrdersLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_bse_nse_invest_order is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_mfu_all_transactions) {
            if ("layout/activity_mfu_all_transactions_0".equals(tag)) {
                return new app.databinding.AbstractPairLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_mfu_all_transactions is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_new_purchase) {
            if ("layout/activity_new_purchase_0".equals(tag)) {
                return new app.databinding.DualIncludeLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_new_purchase is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.alert_custom_error_dialog) {
            if ("layout/alert_custom_error_dialog_0".equals(tag)) {
                return new app.databinding.AlertCustomErrorDialogLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for alert_custom_error_dialog is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.bank) {
            if ("layout/bank_0".equals(tag)) {
                return new app.databinding.BankLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for bank is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.card) {
            if ("layout/card_0".equals(tag)) {
                return new app.databinding.CardDataLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for card is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.card_grid) {
            if ("layout/card_grid_0".equals(tag)) {
                return new app.databinding.CardGridBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for card_grid is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.card_summary_base) {
            if ("layout/card_summary_base_0".equals(tag)) {
                return new app.databinding.CardSummaryBaseLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for card_summary_base is invalid. Received: " + tag);
        }
        // The tag checked is formed from the layout's name, not from the binding class. Renaming a
        // binding class leaves this string unchanged, while renaming the layout file changes both
        // the R.layout field and this tag.
        if (layoutId == R.layout.dialog_alert) {
            if ("layout/dialog_alert_0".equals(tag)) {
                return new app.databinding.SummaryRowBinding2Impl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.drawer_layout_content) {
            if ("layout/drawer_layout_content_0".equals(tag)) {
                return new app.databinding.DrawerLayoutLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for drawer_layout_content is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.edit_form) {
            if ("layout/edit_form_0".equals(tag)) {
                return new app.databinding.EditFormLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for edit_form is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fatca_form) {
            if ("layout/fatca_form_0".equals(tag)) {
                return new app.databinding.FatcaLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fatca_form is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fd_list) {
            if ("layout/fd_list_0".equals(tag)) {
                return new app.databinding.FdListLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fd_list is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.filter_custom_layout) {
            if ("layout/filter_custom_layout_0".equals(tag)) {
                return new app.databinding.InputFormBinding2Impl(component, view);
            }
            throw new IllegalArgumentException("The tag for filter_custom_layout is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.filter_dialog_layout) {
            if ("layout/filter_dialog_layout_0".equals(tag)) {
                return new app.databinding.FilterDialogLayoutLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for filter_dialog_layout is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.form_base) {
            if ("layout/form_base_0".equals(tag)) {
                return new app.databinding.MandateFormBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for form_base is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.form_schedule_sip) {
            if ("layout/form_schedule_sip_0".equals(tag)) {
                return new app.databinding.InputFormBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for form_schedule_sip is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_holdings) {
            if ("layout/fragment_holdings_0".equals(tag)) {
                return new app.databinding.ShimmerListBindingImpl2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_holdings is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_swp) {
            if ("layout/fragment_swp_0".equals(tag)) {
                return new app.databinding.FragmentSwpLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_swp is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.header) {
            if ("layout/header_0".equals(tag)) {
                return new app.databinding.ActionPanelBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for header is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.icon_button) {
            if ("layout/icon_button_0".equals(tag)) {
                return new app.databinding.IconButtonLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for icon_button is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.image_compress_popup) {
            if ("layout/image_compress_popup_0".equals(tag)) {
                return new app.databinding.ImageCompressPopupLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for image_compress_popup is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.image_text) {
            if ("layout/image_text_0".equals(tag)) {
                return new app.databinding.ImageTextBinding2Impl(component, view);
            }
            throw new IllegalArgumentException("The tag for image_text is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_header) {
            if ("layout/item_header_0".equals(tag)) {
                return new app.databinding.ItemHeaderLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_summary) {
            if ("layout/item_summary_0".equals(tag)) {
                return new app.databinding.ItemSummaryBinding2Impl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_summary is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.layout_client_profile) {
            if ("layout/layout_client_profile_0".equals(tag)) {
                return new app.databinding.RecyclerListBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_client_profile is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.list_screen) {
            if ("layout/list_screen_0".equals(tag)) {
                return new app.databinding.SearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_screen is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.loading_list) {
            if ("layout/loading_list_0".equals(tag)) {
                return new app.databinding.ListScreenBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for loading_list is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.login_form) {
            if ("layout/login_form_0".equals(tag)) {
                return new app.databinding.LoginFormLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for login_form is invalid. Received: " + tag);
        }
        // Matching on the id alone is not enough. If a view inflated from another layout is passed
        // with R.layout.main, its tag differs and the call throws instead of building a binding on
        // the wrong hierarchy.
        if (layoutId == R.layout.main) {
            if ("layout/main_0".equals(tag)) {
                return new app.databinding.PinEntryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for main is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.mfu_transaction_form) {
            if ("layout/mfu_transaction_form_0".equals(tag)) {
                return new app.databinding.FilterFormBinding2Impl(component, view);
            }
            throw new IllegalArgumentException("The tag for mfu_transaction_form is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.nominee_form) {
            if ("layout/nominee_form_0".equals(tag)) {
                return new app.databinding.FormBinding4Impl(component, view);
            }
            throw new IllegalArgumentException("The tag for nominee_form is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.nominee_item) {
            if ("layout/nominee_item_0".equals(tag)) {
                return new app.databinding.NomineeItemLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for nominee_item is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.nse_mandate_form) {
            if ("layout/nse_mandate_form_0".equals(tag)) {
                return new app.databinding.NseMandateFormLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for nse_mandate_form is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.nse_transaction_header) {
            if ("layout/nse_transaction_header_0".equals(tag)) {
                return new app.databinding.NseTransactionHeaderLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for nse_transaction_header is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.on_boarding_content) {
            if ("layout/on_boarding_content_0".equals(tag)) {
                return new app.databinding.OnBoardingBinding6(component, view);
            }
            throw new IllegalArgumentException("The tag for on_boarding_content is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.onwidth_panel) {
            if ("layout/onwidth_panel_0".equals(tag)) {
                return new app.databinding.FilterFormLayoutBinding(component, view);
            }
            // The message joins the layout name and the received tag by string concatenation, so a
            // tag that is not a String shows as its toString() value.
            throw new IllegalArgumentException("The tag for onwidth_panel is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.order_status) {
            if ("layout/order_status_0".equals(tag)) {
                return new app.databinding.ReportBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for order_status is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.product_grid) {
            if ("layout/product_grid_0".equals(tag)) {
                return new app.databinding.ProductGridLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for product_grid is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.progress_image) {
            if ("layout/progress_image_0".equals(tag)) {
                return new app.databinding.ProgressImageLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for progress_image is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.progress_list) {
            if ("layout/progress_list_0".equals(tag)) {
                return new app.databinding.ProgressLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for progress_list is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.registration_form) {
            if ("layout/registration_form_0".equals(tag)) {
                return new app.databinding.RegistrationFormLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for registration_form is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.screen_list) {
            if ("layout/screen_list_0".equals(tag)) {
                return new app.databinding.ScreenLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for screen_list is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.search) {
            if ("layout/search_0".equals(tag)) {
                // Like every branch, this one builds a new binding object on each call. Nothing is
                // cached, so two calls for the same view produce two separate bindings.
                return new app.databinding.SearchBinding2Impl(component, view);
            }
            throw new IllegalArgumentException("The tag for search is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.summary_card) {
            if ("layout/summary_card_0".equals(tag)) {
                return new app.databinding.SummaryCardLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for summary_card is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.top_scheme_content) {
            if ("layout/top_scheme_content_0".equals(tag)) {
                return new app.databinding.TopSchemeContentLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for top_scheme_content is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.transaction_history) {
            if ("layout/transaction_history_0".equals(tag)) {
                return new app.databinding.TransactionHistoryLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for transaction_history is invalid. Received: " + tag);
        }
        // button_row, text_block and onboarding_main_menu_list_item come after transaction_history
        // here but sit elsewhere in getLayoutId. The two methods need not list layouts in the same
        // order; they only need to cover the same ones with the same strings.
        if (layoutId == R.layout.button_row) {
            if ("layout/button_row_0".equals(tag)) {
                return new app.databinding.ButtonRowLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for button_row is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.text_block) {
            if ("layout/text_block_0".equals(tag)) {
                return new app.databinding.SummaryItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for text_block is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.onboarding_main_menu_list_item) {
            if ("layout/onboarding_main_menu_list_item_0".equals(tag)) {
                return new app.databinding.QuestionItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for onboarding_main_menu_list_item is invalid. Received: " + tag);
        }
        // Reached only when the id matches none of the branches above. The null says this mapper
        // does not bind that layout; it is not an error.
        return null;
    }

    /**
     * Layouts whose root is several views are not bound here. For any views array and any id this
     * overload returns null, so none of the layouts above can be reached through it.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder: maps a root tag string to its layout id, or to 0
     * when the string is not one this mapper knows. 0 works as the miss value because Android
     * resource ids are never 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag counts as a miss and gets 0 before any comparison, mirroring the null that
        // getDataBinder returns for an untagged view.
        if (tag == null) {
            return 0;
        }
        // Each test is an exact equals on the same string getDataBinder demands for that layout.
        // An unknown tag is compared with every entry before 0 comes back.
        if ("layout/abstract_form_0".equals(tag)) {
            return R.layout.abstract_form;
        }
        // text_block and onboarding_main_menu_list_item are checked early here but last in
        // getDataBinder. The strings are distinct, so the order changes only how many comparisons
        // run, never the result.
        if ("layout/text_block_0".equals(tag)) {
            return R.layout.text_block;
        }
        if ("layout/onboarding_main_menu_list_item_0".equals(tag)) {
            return R.layout.onboarding_main_menu_list_item;
        }
        if ("layout/action_row_0".equals(tag)) {
            return R.layout.action_row;
        }
        if ("layout/activity_bse_nse_invest_order_0".equals(tag)) {
            return R.layout.activity_bse_nse_invest_order;
        }
        if ("layout/activity_mfu_all_transactions_0".equals(tag)) {
            return R.layout.activity_mfu_all_transactions;
        }
        if ("layout/activity_new_purchase_0".equals(tag)) {
            return R.layout.activity_new_purchase;
        }
        if ("layout/alert_custom_error_dialog_0".equals(tag)) {
            return R.layout.alert_custom_error_dialog;
        }
        if ("layout/bank_0".equals(tag)) {
            return R.layout.bank;
        }
        if ("layout/card_0".equals(tag)) {
            return R.layout.card;
        }
        if ("layout/card_grid_0".equals(tag)) {
            return R.layout.card_grid;
        }
        if ("layout/card_summary_base_0".equals(tag)) {
            return R.layout.card_summary_base;
        }
        if ("layout/dialog_alert_0".equals(tag)) {
            return R.layout.dialog_alert;
        }
        if ("layout/drawer_layout_content_0".equals(tag)) {
            return R.layout.drawer_layout_content;
        }
        if ("layout/edit_form_0".equals(tag)) {
            return R.layout.edit_form;
        }
        if ("layout/fatca_form_0".equals(tag)) {
            return R.layout.fatca_form;
        }
        if ("layout/fd_list_0".equals(tag)) {
            return R.layout.fd_list;
        }
        if ("layout/filter_custom_layout_0".equals(tag)) {
            return R.layout.filter_custom_layout;
        }
        if ("layout/filter_dialog_layout_0".equals(tag)) {
            return R.layout.filter_dialog_layout;
        }
        if ("layout/form_base_0".equals(tag)) {
            return R.layout.form_base;
        }
        if ("layout/form_schedule_sip_0".equals(tag)) {
            return R.layout.form_schedule_sip;
        }
        if ("layout/fragment_holdings_0".equals(tag)) {
            return R.layout.fragment_holdings;
        }
        if ("layout/fragment_swp_0".equals(tag)) {
            return R.layout.fragment_swp;
        }
        if ("layout/header_0".equals(tag)) {
            return R.layout.header;
        }
        if ("layout/icon_button_0".equals(tag)) {
            return R.layout.icon_button;
        }
        if ("layout/image_compress_popup_0".equals(tag)) {
            return R.layout.image_compress_popup;
        }
        if ("layout/image_text_0".equals(tag)) {
            return R.layout.image_text;
        }
        if ("layout/item_header_0".equals(tag)) {
            return R.layout.item_header;
        }
        if ("layout/item_summary_0".equals(tag)) {
            return R.layout.item_summary;
        }
        if ("layout/layout_client_profile_0".equals(tag)) {
            return R.layout.layout_client_profile;
        }
        if ("layout/list_screen_0".equals(tag)) {
            return R.layout.list_screen;
        }
        if ("layout/loading_list_0".equals(tag)) {
            return R.layout.loading_list;
        }
        if ("layout/login_form_0".equals(tag)) {
            return R.layout.login_form;
        }
        // Worked case: "layout/main_0" fails the 33 earlier tests, from abstract_form through
        // login_form, and matches on the 34th, returning R.layout.main. "layout/main", without the
        // suffix, fails every test and yields 0.
        if ("layout/main_0".equals(tag)) {
            return R.layout.main;
        }
        if ("layout/mfu_transaction_form_0".equals(tag)) {
            return R.layout.mfu_transaction_form;
        }
        if ("layout/nominee_form_0".equals(tag)) {
            return R.layout.nominee_form;
        }
        if ("layout/nominee_item_0".equals(tag)) {
            return R.layout.nominee_item;
        }
        if ("layout/nse_mandate_form_0".equals(tag)) {
            return R.layout.nse_mandate_form;
        }
        if ("layout/nse_transaction_header_0".equals(tag)) {
            return R.layout.nse_transaction_header;
        }
        if ("layout/on_boarding_content_0".equals(tag)) {
            return R.layout.on_boarding_content;
        }
        if ("layout/onwidth_panel_0".equals(tag)) {
            return R.layout.onwidth_panel;
        }
        if ("layout/order_status_0".equals(tag)) {
            return R.layout.order_status;
        }
        if ("layout/product_grid_0".equals(tag)) {
            return R.layout.product_grid;
        }
        if ("layout/progress_image_0".equals(tag)) {
            return R.layout.progress_image;
        }
        if ("layout/progress_list_0".equals(tag)) {
            return R.layout.progress_list;
        }
        if ("layout/registration_form_0".equals(tag)) {
            return R.layout.registration_form;
        }
        if ("layout/screen_list_0".equals(tag)) {
            return R.layout.screen_list;
        }
        if ("layout/search_0".equals(tag)) {
            return R.layout.search;
        }
        if ("layout/summary_card_0".equals(tag)) {
            return R.layout.summary_card;
        }
        if ("layout/top_scheme_content_0".equals(tag)) {
            return R.layout.top_scheme_content;
        }
        if ("layout/transaction_history_0".equals(tag)) {
            return R.layout.transaction_history;
        }
        // button_row is the last entry. Its tag is found only after every other layout's string
        // has been compared.
        if ("layout/button_row_0".equals(tag)) {
            return R.layout.button_row;
        }
        // Unknown strings end here with 0, including a known layout's name with another folder
        // prefix or suffix. No layout has that id, so callers can test for it.
        return 0;
    }

    /**
     * This mapper names no binding-variable ids, so every id maps to null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
