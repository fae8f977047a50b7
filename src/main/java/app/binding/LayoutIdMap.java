/*
 * Builds one class-wide lookup table that maps string keys of the form "layout/<name>_0" to int
 * ids, and fills it once when the class is initialized. The static initializer adds two entries
 * per call through a private helper. It then adds one last entry directly, for 307 puts in total,
 * which matches the capacity given to the map. The class has no lookup method, so callers read the
 * public static field and call get on it. That returns null for a key that was never put, and no
 * other state exists in the class.
 */
package app.binding;

import java.util.HashMap;

/**
 * The class is declared abstract and has only static members, so it is never instantiated; it
 * exists to own the table and run the initializer. The JVM runs the static block once, on first
 * active use of the class, such as reading layoutIds. Other threads block until that
 * initialization finishes before they can see the field.
 */
public abstract class LayoutIdMap {
    /**
     * The constructor argument 307 is an initial capacity, not a size limit. HashMap rounds it up
     * to the next power of two, 512, and with the default load factor of 0.75 it resizes only
     * after 384 entries, so the 307 puts below fill the table without a rehash. Adding entries
     * past 384 still works because the map just grows. Values are boxed Integer, so get returns
     * null for an absent key, and unboxing that null into an int throws NullPointerException.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<> (307);

    static {
        // Each call adds two entries, with the id placed before its key and the map passed second.
        // In this call the first put maps "layout/activity_add_bank_0" to 2131558428, and the
        // second maps "layout/activity_bank_list_nse_0" to 2131558431. The calls run top to
        // bottom. If a key ever appeared twice, the later put would replace the earlier id,
        // because HashMap.put overwrites.
        addEntries (2131558428, layoutIds, "layout/activity_add_bank_0", 2131558431, "layout/activity_bank_list_nse_0");
        addEntries (2131558432, layoutIds, "layout/activity_bse_transaction_v2_0", 2131558433, "layout/activity_calculators_0");
        addEntries (2131558434, layoutIds, "layout/activity_cheque_upload_0", 2131558435, "layout/activity_choose_fact_bse_profie_0");
        addEntries (2131558436, layoutIds, "layout/activity_choose_fact_mfu_profile_0", 2131558437, "layout/activity_choose_fact_nse_profie_0");
        addEntries (2131558438, layoutIds, "layout/activity_choose_nfo_bse_profile_0", 2131558439, "layout/activity_choose_nfo_mfu_profile_0");
        addEntries (2131558440, layoutIds, "layout/activity_choose_nfo_nse_profile_0", 2131558441, "layout/activity_choose_on_board_bse_profile_0");
        addEntries (2131558442, layoutIds, "layout/activity_choose_on_board_mfu_profile_0", 2131558443, "layout/activity_choose_onboard_nse_profile_0");
        addEntries (2131558444, layoutIds, "layout/activity_choose_top_scheme_bse_profile_0", 2131558445, "layout/activity_choose_top_scheme_mfu_profile_0");
        addEntries (2131558446, layoutIds, "layout/activity_choose_top_scheme_nse_profile_0", 2131558447, "layout/activity_common_check_kyc_0");
        // The ids in this listing rise from call to call but leave gaps. The previous call ends at
        // 2131558447, this one starts at 2131558450, and its second id is 2131558452. An id
        // therefore cannot be worked out from a neighbour's id by adding an offset; the map entry
        // is the only link between a key and its id.
        addEntries (2131558450, layoutIds, "layout/activity_doc_submit_0", 2131558452, "layout/activity_email_verification_0");
        addEntries (2131558455, layoutIds, "layout/activity_fact_sheet_0", 2131558456, "layout/activity_forgot_password_0");
        addEntries (2131558457, layoutIds, "layout/activity_fresh_bse_transaction_0", 2131558459, "layout/activity_incomplete_profile_0");
        addEntries (2131558460, layoutIds, "layout/activity_initiate_emailverification_0", 2131558461, "layout/activity_initiate_on_boarding_0");
        addEntries (2131558466, layoutIds, "layout/activity_manage_fund_pick_0", 2131558467, "layout/activity_manage_profiles_home_0");
        addEntries (2131558468, layoutIds, "layout/activity_market_update_0", 2131558469, "layout/activity_mfu_mandate_form_0");
        addEntries (2131558470, layoutIds, "layout/activity_mfu_onboarding_0", 2131558471, "layout/activity_mfu_transaction_0");
        addEntries (2131558472, layoutIds, "layout/activity_mobile_verification_0", 2131558474, "layout/activity_new_kyc_web_view_layout_0");
        addEntries (2131558475, layoutIds, "layout/activity_nfo_0", 2131558476, "layout/activity_nfo_mfu_transaction_0");
        addEntries (2131558477, layoutIds, "layout/activity_nfo_nse_transaction_0", 2131558478, "layout/activity_nominee_auth_bse_0");
        addEntries (2131558479, layoutIds, "layout/activity_nse_transaction_0", 2131558480, "layout/activity_on_boarding_0");
        addEntries (2131558481, layoutIds, "layout/activity_order_status_0", 2131558482, "layout/activity_order_status_bse_0");
        addEntries (2131558483, layoutIds, "layout/activity_order_status_bse2_0", 2131558485, "layout/activity_payment_0");
        addEntries (2131558486, layoutIds, "layout/activity_pre_cheque_0", 2131558487, "layout/activity_pre_signature_0");
        addEntries (2131558488, layoutIds, "layout/activity_profile_details_0", 2131558489, "layout/activity_register_0");
        addEntries (2131558490, layoutIds, "layout/activity_reset_password_0", 2131558491, "layout/activity_risk_profile_0");
        addEntries (2131558492, layoutIds, "layout/activity_risk_profile_client_0", 2131558493, "layout/activity_search_scheme_0");
        addEntries (2131558494, layoutIds, "layout/activity_select_onboarding_user_0", 2131558495, "layout/activity_share_deep_link_0");
        addEntries (2131558496, layoutIds, "layout/activity_signature_0", 2131558497, "layout/activity_single_intro_0");
        addEntries (2131558499, layoutIds, "layout/activity_text_size_0", 2131558500, "layout/activity_top_scheme_0");
        addEntries (2131558501, layoutIds, "layout/activity_transfer_holding_0", 2131558503, "layout/activity_update_nominee_bse_0");
        addEntries (2131558504, layoutIds, "layout/activity_video_kyc_0", 2131558506, "layout/activity_watch_list_0");
        addEntries (2131558507, layoutIds, "layout/activity_web_view_0", 2131558508, "layout/add_comments_0");
        addEntries (2131558510, layoutIds, "layout/bank_list_item_0", 2131558512, "layout/banklist_broker_mfu_adapter_0");
        addEntries (2131558513, layoutIds, "layout/bottom_screen_payment_mode_0", 2131558514, "layout/bottom_sheet_for_cas_upload_0");
        addEntries (2131558515, layoutIds, "layout/bottom_sheet_search_client_meeting_notes_0", 2131558516, "layout/bottomsheet_filter_client_search_0");
        addEntries (2131558517, layoutIds, "layout/bottomsheet_portfolio_filter_0", 2131558520, "layout/broker_bse_onborading_activity_0");
        addEntries (2131558521, layoutIds, "layout/broker_client_adapter_0", 2131558522, "layout/broker_doc_upload_activity_0");
        addEntries (2131558523, layoutIds, "layout/broker_incomplete_onboarding_activity_0", 2131558524, "layout/broker_mfu_can_list_adapter_0");
        addEntries (2131558526, layoutIds, "layout/broker_nse_onborading_activity_0", 2131558527, "layout/broker_pending_onboarding_activity_mfu_0");
        addEntries (2131558531, layoutIds, "layout/bse_profiles_broker_activity_0", 2131558536, "layout/capital_gain_v2_adapter_0");
        addEntries (2131558537, layoutIds, "layout/capitalgain_realized_scheme_item_v2_0", 2131558539, "layout/card_meeting_notes_0");
        addEntries (2131558540, layoutIds, "layout/cas_import_loading_0", 2131558541, "layout/cas_item_list_0");
        addEntries (2131558542, layoutIds, "layout/cas_mapping_item_list_0", 2131558543, "layout/cas_otp_0");
        addEntries (2131558546, layoutIds, "layout/client_dashboard_v4_0", 2131558547, "layout/client_home_content_layout5_0");
        addEntries (2131558548, layoutIds, "layout/client_home_item_graph_layout5_0", 2131558551, "layout/client_home_layout5_0");
        addEntries (2131558552, layoutIds, "layout/client_home_popularfund_layout5_0", 2131558561, "layout/complete_ongoing_profile_item_layout_0");
        addEntries (2131558562, layoutIds, "layout/content_add_new_goal_0", 2131558563, "layout/content_bank_detail_0");
        addEntries (2131558564, layoutIds, "layout/content_bse_profile_tool_bar_0", 2131558566, "layout/content_create_mandate_0");
        addEntries (2131558568, layoutIds, "layout/content_dashboard_broker_0", 2131558569, "layout/content_dashboard_broker_v4_0");
        addEntries (2131558570, layoutIds, "layout/content_dashboard_collections_0", 2131558574, "layout/content_dashboard_new_0");
        addEntries (2131558575, layoutIds, "layout/content_dashboard_popular_funds_0", 2131558576, "layout/content_dashboard_quick_access_0");
        addEntries (2131558577, layoutIds, "layout/content_dashboard_special_message_0", 2131558578, "layout/content_dashboard_toolbar_0");
        addEntries (2131558579, layoutIds, "layout/content_dashboard_toolbar_v4_0", 2131558590, "layout/content_fatca_holder_1_0");
        addEntries (2131558591, layoutIds, "layout/content_fatca_holder_2_0", 2131558592, "layout/content_fatca_holder_3_0");
        addEntries (2131558594, layoutIds, "layout/content_goal_planning_new_0", 2131558595, "layout/content_incomplete_profile_0");
        addEntries (2131558597, layoutIds, "layout/content_loading_for_pagination_0", 2131558598, "layout/content_login_type_item_0");
        addEntries (2131558599, layoutIds, "layout/content_manage_fund_picks_0", 2131558600, "layout/content_mfu_profile_tool_bar_0");
        addEntries (2131558601, layoutIds, "layout/content_mfu_transaction_0", 2131558603, "layout/content_no_data_layout_0");
        addEntries (2131558605, layoutIds, "layout/content_no_inv_profile_0", 2131558606, "layout/content_nse_profile_tool_bar_0");
        addEntries (2131558607, layoutIds, "layout/content_nse_transaction_0", 2131558609, "layout/content_on_board_mfu_transaction_0");
        addEntries (2131558610, layoutIds, "layout/content_on_board_nse_transaction_0", 2131558611, "layout/content_on_boarding_0");
        addEntries (2131558613, layoutIds, "layout/content_onboarding_steppers_0", 2131558615, "layout/content_tool_bar_transactions_0");
        addEntries (2131558616, layoutIds, "layout/content_top_scheme_0", 2131558617, "layout/content_top_selected_filter_top_scheme_0");
        addEntries (2131558620, layoutIds, "layout/custom_alert_dialog2_0", 2131558631, "layout/dashboard_graph_0");
        addEntries (2131558633, layoutIds, "layout/decoration_pop_up_0", 2131558635, "layout/description_expand_layout_0");
        addEntries (2131558657, layoutIds, "layout/dialog_capitalgain_pdf_download_0", 2131558666, "layout/dialog_forgot_pwd_succes_0");
        // Keys are hashed with String.hashCode and compared with String.equals, so a lookup
        // succeeds only for the exact text, case and the trailing "_0" included. For example,
        // "layout/dialog_reset_pwd_0" matches, but "layout/dialog_reset_pwd" or
        // "layout/Dialog_reset_pwd_0" returns null.
        addEntries (2131558674, layoutIds, "layout/dialog_reset_pwd_0", 2131558681, "layout/do_kyc_form_0");
        addEntries (2131558682, layoutIds, "layout/doc_success_activity_0", 2131558685, "layout/edit_description_button_layout_0");
        addEntries (2131558686, layoutIds, "layout/edit_schedule_sip_item_0", 2131558692, "layout/fd_list_item_0");
        addEntries (2131558693, layoutIds, "layout/fh_schedule_item_0", 2131558694, "layout/filter_items_layout_0");
        addEntries (2131558696, layoutIds, "layout/frag_add_transaction_0", 2131558697, "layout/frag_add_txn_fd_0");
        addEntries (2131558700, layoutIds, "layout/frag_additional_purchase_mfu_0", 2131558703, "layout/frag_additional_sip_mfu_0");
        addEntries (2131558704, layoutIds, "layout/frag_additional_sip_nse_0", 2131558705, "layout/frag_additional_stp_0");
        addEntries (2131558706, layoutIds, "layout/frag_additional_stp_nse_0", 2131558708, "layout/frag_additional_swp_0");
        addEntries (2131558709, layoutIds, "layout/frag_additional_swp_nse_0", 2131558710, "layout/frag_all_invest_home3_0");
        addEntries (2131558711, layoutIds, "layout/frag_amc_scheme_0", 2131558712, "layout/frag_amc_search_0");
        addEntries (2131558717, layoutIds, "layout/frag_broker_generate_kyc_0", 2131558718, "layout/frag_broker_incomplete_onboarding_0");
        addEntries (2131558719, layoutIds, "layout/frag_broker_incomplete_onboarding_mfu_0", 2131558720, "layout/frag_broker_order_home_0");
        addEntries (2131558721, layoutIds, "layout/frag_broker_v2_0", 2131558722, "layout/frag_broker_v4_0");
        addEntries (2131558723, layoutIds, "layout/frag_bse_order_0", 2131558724, "layout/frag_bse_order_adapter_0");
        addEntries (2131558726, layoutIds, "layout/frag_bse_order_otp_0", 2131558738, "layout/frag_capital_gain_view_0");
        addEntries (2131558739, layoutIds, "layout/frag_capitalgain_view_mf_0", 2131558741, "layout/frag_cas_arn_list_0");
        addEntries (2131558742, layoutIds, "layout/frag_cas_list_0", 2131558744, "layout/frag_client_home2_0");
        addEntries (2131558745, layoutIds, "layout/frag_client_home4_0", 2131558747, "layout/frag_client_search_0");
        addEntries (2131558749, layoutIds, "layout/frag_complete_ongoing_profiles_0", 2131558750, "layout/frag_create_note_0");
        addEntries (2131558751, layoutIds, "layout/frag_create_notification_0", 2131558753, "layout/frag_dividend_report_details_0");
        addEntries (2131558761, layoutIds, "layout/frag_fd_0", 2131558763, "layout/frag_goal_details_0");
        addEntries (2131558764, layoutIds, "layout/frag_goal_plans_0", 2131558765, "layout/frag_goal_tab_mapped_0");
        addEntries (2131558776, layoutIds, "layout/frag_main_external_fund_0", 2131558777, "layout/frag_main_meeting_notes_0");
        addEntries (2131558779, layoutIds, "layout/frag_my_meeting_notes_0", 2131558781, "layout/frag_mysip_0");
        // The map is indexed by key only. Finding the key for a given id, such as 2131558782,
        // means scanning every entry's value, which costs time linear in the 307 entries rather
        // than a single hash lookup.
        addEntries (2131558782, layoutIds, "layout/frag_mysip_home_0", 2131558784, "layout/frag_new_goal_form_0");
        addEntries (2131558785, layoutIds, "layout/frag_nominee_client_mfu_0", 2131558788, "layout/frag_pending_profiles_layout_0");
        addEntries (2131558797, layoutIds, "layout/frag_profile_client_0", 2131558801, "layout/frag_pt_summary_fd_0");
        addEntries (2131558802, layoutIds, "layout/frag_pt_summary_fd_adapter_0", 2131558809, "layout/frag_reset_psw_status_0");
        addEntries (2131558810, layoutIds, "layout/frag_schedule_and_sip_layout_0", 2131558811, "layout/frag_schedule_sip_txn_0");
        addEntries (2131558812, layoutIds, "layout/frag_scheme_mapping_0", 2131558819, "layout/frag_share_bonds_0");
        addEntries (2131558821, layoutIds, "layout/frag_step1_pan_kyc_mfu_0", 2131558822, "layout/frag_step1_pankyc_broker_bse_0");
        addEntries (2131558823, layoutIds, "layout/frag_step1_pankyc_broker_nse_0", 2131558824, "layout/frag_step2_personal_info_broker_bse_0");
        addEntries (2131558825, layoutIds, "layout/frag_step2_personal_info_broker_mfu_0", 2131558826, "layout/frag_step2_personal_info_broker_nse_0");
        addEntries (2131558827, layoutIds, "layout/frag_step3_nominee_broker_bse_0", 2131558829, "layout/frag_step3_nominee_client_broker_mfu_0");
        addEntries (2131558830, layoutIds, "layout/frag_step3_nominee_client_broker_nse_0", 2131558831, "layout/frag_step4_bank_broker_bse_0");
        addEntries (2131558832, layoutIds, "layout/frag_step4_bank_broker_mfu_0", 2131558833, "layout/frag_step4_bank_broker_nse_0");
        addEntries (2131558834, layoutIds, "layout/frag_step5_facta_broker_bse_0", 2131558835, "layout/frag_step5_facta_broker_mfu_0");
        addEntries (2131558836, layoutIds, "layout/frag_step5_facta_broker_nse_0", 2131558842, "layout/frag_transaction_home_0");
        addEntries (2131558843, layoutIds, "layout/frag_transfer_holding_intro_0", 2131558844, "layout/frag_view_note_0");
        addEntries (2131558846, layoutIds, "layout/fragment_bank_detail_0", 2131558849, "layout/fragment_choose_nfo_bse_profile_0");
        addEntries (2131558850, layoutIds, "layout/fragment_choose_nfo_nse_profile_0", 2131558852, "layout/fragment_contact_v2_0");
        addEntries (2131558853, layoutIds, "layout/fragment_debug_launch_0", 2131558854, "layout/fragment_faq_0");
        addEntries (2131558855, layoutIds, "layout/fragment_fatca_0", 2131558862, "layout/fragment_goal_list_0");
        addEntries (2131558864, layoutIds, "layout/fragment_help_host_0", 2131558865, "layout/fragment_more_0");
        // The order of the calls matters only for deciding which id wins for a repeated key.
        // HashMap keeps no insertion order, so iterating layoutIds does not visit entries in the
        // ascending-id order in which they are listed here.
        addEntries (2131558868, layoutIds, "layout/fragment_nfo_schemes_0", 2131558869, "layout/fragment_nominee_0");
        addEntries (2131558870, layoutIds, "layout/fragment_pan_kyc_0", 2131558871, "layout/fragment_personal_info_0");
        addEntries (2131558884, layoutIds, "layout/image_compression_layout_0", 2131558888, "layout/item_amc_list_0");
        addEntries (2131558889, layoutIds, "layout/item_api_data_0", 2131558890, "layout/item_bank_list_0");
        addEntries (2131558891, layoutIds, "layout/item_bulk_goal_input_0", 2131558892, "layout/item_cas_arn_checkbox_0");
        addEntries (2131558893, layoutIds, "layout/item_category_goals_0", 2131558894, "layout/item_check_kyc_0");
        addEntries (2131558897, layoutIds, "layout/item_elss_retirement_0", 2131558898, "layout/item_faq_0");
        addEntries (2131558899, layoutIds, "layout/item_filter_option_0", 2131558900, "layout/item_goal_bulk_update_0");
        addEntries (2131558901, layoutIds, "layout/item_goal_tabs_0", 2131558902, "layout/item_kyc_data_0");
        addEntries (2131558905, layoutIds, "layout/item_other_insurance_0", 2131558906, "layout/item_risk_answer_0");
        addEntries (2131558907, layoutIds, "layout/item_risk_questions_0", 2131558908, "layout/item_row_calendar_return_0");
        addEntries (2131558911, layoutIds, "layout/item_row_dashboard_top_scheme_0", 2131558918, "layout/item_row_fatca_holders_0");
        addEntries (2131558919, layoutIds, "layout/item_row_fundpicks_0", 2131558920, "layout/item_row_incomplete_profile_0");
        addEntries (2131558924, layoutIds, "layout/item_row_nfo_0", 2131558926, "layout/item_row_search_scheme_0");
        addEntries (2131558927, layoutIds, "layout/item_row_top_holding_0", 2131558929, "layout/item_row_top_scheme_new_0");
        addEntries (2131558930, layoutIds, "layout/item_row_top_scheme_return_0", 2131558932, "layout/item_schedule_sip_details_0");
        addEntries (2131558933, layoutIds, "layout/kyc_bottom_sheet_0", 2131558934, "layout/kyc_filter_data_0");
        addEntries (2131558937, layoutIds, "layout/label_search_pop_up_0", 2131558938, "layout/layout_data_updation_0");
        addEntries (2131558939, layoutIds, "layout/layout_factsheet_riskometer_0", 2131558940, "layout/layout_fd_fh_adapter_0");
        addEntries (2131558941, layoutIds, "layout/layout_financial_tool_0", 2131558944, "layout/layout_new_payment_status_0");
        addEntries (2131558945, layoutIds, "layout/layout_new_review_0", 2131558946, "layout/layout_nominee_one_0");
        addEntries (2131558947, layoutIds, "layout/layout_nominee_three_0", 2131558948, "layout/layout_nominee_two_0");
        addEntries (2131558949, layoutIds, "layout/layout_top_scheme_filter_0", 2131558959, "layout/mandate_form_activity_bse_0");
        addEntries (2131558960, layoutIds, "layout/mandate_form_activity_nse_0", 2131558961, "layout/mandate_list_activity_0");
        addEntries (2131558962, layoutIds, "layout/mandate_list_adapter_0", 2131558994, "layout/mfu_cart_webview_layout_0");
        // Gaps between consecutive ids can be large. This pair jumps from 2131558995 to
        // 2131559029, 34 apart, and none of the values in between appear in this table.
        addEntries (2131558995, layoutIds, "layout/mpopup_my_sip_0", 2131559029, "layout/my_sip_layout_0");
        addEntries (2131559031, layoutIds, "layout/network_error_activity_0", 2131559033, "layout/new_goal_form_two_0");
        addEntries (2131559035, layoutIds, "layout/nominee_status_popup_0", 2131559052, "layout/onboarding_nominee_item_0");
        addEntries (2131559053, layoutIds, "layout/onboarding_nominee_item_mfu_0", 2131559055, "layout/order_filter_0");
        addEntries (2131559057, layoutIds, "layout/password_text_input_layout_0", 2131559058, "layout/pdf_image_chooser_alert_0");
        addEntries (2131559059, layoutIds, "layout/pending_profile_item_layout_0", 2131559069, "layout/popular_fund_adapter_layout5_0");
        addEntries (2131559070, layoutIds, "layout/popular_fund_adapter_v4_0", 2131559071, "layout/popup_auth_order_bse_0");
        addEntries (2131559072, layoutIds, "layout/popup_fd_sort_0", 2131559073, "layout/popup_nominee_form_bse_0");
        addEntries (2131559074, layoutIds, "layout/popup_nominee_form_mfu_0", 2131559075, "layout/popup_nominee_form_nse_0");
        addEntries (2131559081, layoutIds, "layout/preview_attachment_pop_up_0", 2131559083, "layout/progress_dialog_view_0");
        addEntries (2131559089, layoutIds, "layout/quick_access_item_0", 2131559090, "layout/quick_access_v4_0");
        addEntries (2131559099, layoutIds, "layout/rv_list_0", 2131559102, "layout/search_fund_activity_0");
        addEntries (2131559103, layoutIds, "layout/search_fund_adapter_0", 2131559108, "layout/share_bond_list_item_0");
        addEntries (2131559109, layoutIds, "layout/shimmer_factsheet_0", 2131559121, "layout/social_help_links_0");
        addEntries (2131559138, layoutIds, "layout/toolbar_back_and_title_0", 2131559140, "layout/toolbar_on_boarding_0");
        addEntries (2131559141, layoutIds, "layout/toolbar_pt_summay_0", 2131559144, "layout/transaction_filter_share_bond_fd_0");
        addEntries (2131559147, layoutIds, "layout/update_nominee_iitem_bse_layout_0", 2131559148, "layout/upload_insurance_activity_0");
        // This is the last paired call, bringing the helper's total to 153 calls of two entries
        // each, or 306 entries.
        addEntries (2131559149, layoutIds, "layout/upload_mandate_bse_activity_0", 2131559150, "layout/upload_mandate_nse_activity_0");
        // The 307th entry has no partner, so it is put directly rather than through addEntries,
        // which always takes two. Here the key comes first and the id second, the reverse of the
        // helper's argument order, so this maps "layout/view_attachment_item_0" to 2131559152. To
        // add a single entry, use this form; when adding through addEntries, keep its
        // id-before-key order.
        layoutIds.put ("layout/view_attachment_item_0", 2131559152);
    }

    /** Puts two key/id pairs: the first id goes with the first key, the second id with the second key. */
    private static void addEntries(int firstId, HashMap<String, Integer> map, String firstKey, int secondId, String secondKey) {
        // Stores firstId, boxed to Integer, under firstKey. The helper writes to the map it is
        // given rather than to layoutIds directly, so the caller must pass an initialized map; a
        // null map throws NullPointerException here before either entry is stored. If firstKey is
        // already present, its old id is replaced.
        map.put(firstKey, firstId);
        // This put runs after the first one, so if secondKey equals firstKey the entry ends up
        // holding secondId. In that case only one entry is added instead of two, leaving the map
        // one short of the count its capacity was sized for. HashMap accepts a null key, so a null
        // secondKey would be stored like any other key rather than rejected.
        map.put(secondKey, secondId);
    }
}
