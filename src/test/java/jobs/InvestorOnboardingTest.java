package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import com.google.android.material.textfield.TextInputLayout;
import lorvabex.activity.AppApplication;
import lorvabex.activity.EmailVerificationActivity;
import lorvabex.activity.InitiateEmailVerification;
import lorvabex.activity.InitiateOnBoardingActivity;
import lorvabex.activity.MobileVerificationActivity;
import lorvabex.activity.NewKycOnboardingWebView;
import lorvabex.activity.RegisterActivity;
import lorvabex.activity.SplashActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.manageProfiles.ManageProfilesHomeActivity;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.allprofiles.MfuProfileActivity;
import lorvabex.common.allprofiles.NseProfileActivity;
import lorvabex.common.alltransactions.CommonExchangeActivity;
import lorvabex.common.nfo.NfoActivity;
import lorvabex.common.onboarding.DocSubmitActivity;
import lorvabex.common.onboarding.DocSuccessActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.SelectOnBoardingUserActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Area G and A: a new investor's sign-up on the KYC web page, the onboarding choice after registering, the onboarding wizard. */
public class InvestorOnboardingTest extends AppRun {
    /** The nominee steps' word for a share over 100 and for shares that do not add up to 100. */
    static final String SHARES_MESSAGE = "Each share must be between 1 and 100, and the shares must add up to 100";

    private static String otp(String to) {
        String[] otp = new String[1];
        waitFor("the OTP to " + to, () -> (otp[0] = StubServer.store().lastOtp(to)) != null);
        return otp[0];
    }

    private static String text(Activity a, String id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    /** From the login screen through registration and both OTPs: the onboarding choice. */
    private static Activity registered(String name, String pan, String mobile, String email) {
        Activity login = loginScreen();
        tap(login, "login_register");
        Activity reg = next(login, RegisterActivity.class);
        type(reg, "captchaInput", pan);
        waitFor("the PAN check", () -> view(reg, "tvErrorPan").getVisibility() == View.GONE);
        type(reg, "mobileInput_3e4", name);
        type(reg, "confirmPasswordInput", email);
        type(reg, "emailInput_3cc", mobile);
        type(reg, "oldPasswordInput", "Invest@2468");
        type(reg, "passwordInput", "Invest@2468");
        tap(reg, "submitButton_12a");
        Activity mobileOtp = next(reg, MobileVerificationActivity.class);
        type(mobileOtp, "otpInput", otp(mobile));
        tap(mobileOtp, "submitButton_135");
        Activity start = next(mobileOtp, InitiateEmailVerification.class);
        shows(start, "Verify your e-mail address");
        tap(start, "actionButton_137");
        Activity mail = next(start, EmailVerificationActivity.class);
        ((TextInputLayout) view(mail, "otpInput")).getEditText().setText(otp(email));
        tap(mail, "btnVerifyMailOtp");
        return next(mail, InitiateOnBoardingActivity.class);
    }

    @Test
    public void signUpOpensTheKycOnboardingPageAndReturnsToTheAppWhenDone() throws Exception {
        Activity login = loginScreen();
        tap(login, "login_signup");
        Activity web = next(login, NewKycOnboardingWebView.class);
        shows(web, "KYC onboarding");
        String url = shadowOf((WebView) view(web, "webview")).getLastLoadedUrl();
        assertEquals("https://demo.mfd.test:8443/app/#/kyc/onboarding/0?redirectionOnMobile=true", url);
        // the web app the page belongs to is served; done, its link leads back to the app's dashboard
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        assertTrue(new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("href=\"client/dashboard\""));
        WebView webView = view(web, "webview");
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://demo.mfd.test:8443/app/client/dashboard");
        Intent splash = started(web, SplashActivity.class);
        assertEquals("newKycOnboard", splash.getStringExtra("type"));
        assertEquals("success", splash.getStringExtra("status"));
    }

    @Test
    public void aNewInvestorOnboardsNowOnHisBrokersExchange() throws Exception {
        Activity choose = registered("Arjun Mehta", "ABCPM2468G", "9800000031", "arjun.mehta@mail.example");
        shows(choose, "Your account is ready");
        // the demo broker offers NSE first: its onboarding opens on the application started for him
        tap(choose, "titleText_116");
        Intent nse = started(choose, BrokerNseOnBoardingActivity.class);
        JSONObject application = new JSONObject(nse.getStringExtra("result"));
        assertEquals("ABCPM2468G", application.getString("firstHolderPAN"));
        assertEquals("Arjun Mehta", application.getString("investorName"));
        // its profile step: his details as he registered, his date of birth picked; saved, his PAN has no KYC: on to video KYC
        Activity onboarding = start(nse);
        shows(onboarding, "Profile Update");
        tap(onboarding, "nameInput_32a");
        DatePickerDialog pick = (DatePickerDialog) ShadowDialog.getLatestDialog();
        pick.updateDate(1990, 3, 12);
        tap(pick.getButton(DialogInterface.BUTTON_POSITIVE));
        shot(onboarding, "nse_investor_profile");
        tap(onboarding, "submitButton_11d");
        View[] ok = new View[1];
        waitFor("the KYC note", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && (ok[0] = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK")) != null);
        tap(ok[0]);
        Intent kyc = started(onboarding, lorvabex.common.onboarding.KycActivity.class);
        assertTrue(kyc.getStringExtra("kyc_url"), kyc.getStringExtra("kyc_url").contains("ABCPM2468G"));
    }

    @Test
    public void aBseInvestorWithAnAccountOpensTheWizardFromAFundOfferOnHisDetails() throws Exception {
        AppApplication.exchange = "";
        // Arjun (bsedemo, his BSE account active): the offer's Invest opens a new application on his details, his date of birth too
        Activity wizard = next(investInOffer(clientOf("bsedemo", "arjun.mehta")), OnBoardingActivity.class);
        shows(wizard, "KYC Details");
        assertEquals("[Arjun Mehta, arjun.mehta@mail.example, 14-08-1986, ABCPM4001M]", java.util.List.of(text(wizard, "emailInput"),
                text(wizard, "amountInput"), text(wizard, "searchInput"), text(wizard, "remarksInput")).toString());
        shot(wizard, "bse_wizard_details");
        // his mobile typed, his KYC validated: on to his address (as on file), his state and occupation picked
        type(wizard, "nameInput", "9800000041");
        tap(wizard, "submitButton");
        shows(wizard, "Personal Details");
        shows(wizard, "3 Lake View, Andheri");
        System.setProperty("robolectric.useRealSpinnerSelection", "true"); // a spinner's selection calls back as on a device, with its row
        try {
            tapAndPick(view(wizard, "spinnerState"), "Maharashtra");
            tapAndPick(view(wizard, "spinnerSecond"), "Professional");
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        // saved onto his account, which is active already: the app shows the answer, closed by its Close
        tap(wizard, "btnNextPersonal");
        View[] close = new View[1];
        waitFor("the answer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Saved") != null
                && (close[0] = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Close")) != null);
        tap(close[0]);
        assertTrue("the answer closed", !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theMfuDeskStartsAnOnboardingFromItsPendingListAndTakesMeeraToHerKraDetails() throws Exception {
        // the MFU desk's pending onboardings: the bar's New onboarding starts one
        Activity home = home("mfubroker", "Broker@123", lorvabex.broker.activity.BrokerActivity.class);
        tap(home, "broker_tab_more");
        tapMenuRow(home, "broker_more_pending_onboard");
        Activity list = next(home, lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity.class);
        shows(list, "Vikram Rao");
        shot(list, "mfu_pending_list");
        tap(withText(list.getWindow().getDecorView(), "New onboarding"));
        Activity wizard = next(list, MfuOnboardingActivity.class);
        shows(wizard, "Personal Details");
        answered();
        // Meera (no KRA record): the house's ARN, her PAN (its KYC checked), her details; a single holding
        System.setProperty("robolectric.useRealSpinnerSelection", "true"); // a spinner's selection calls back as on a device, with its row
        try {
            tapAndPick(view(wizard, "spinnerOne"), "ARN-123456");
            type(wizard, "branchInput", "ABCPI3456D");
            waitFor("the PAN's KYC", () -> "KYC Validated".equals(String.valueOf(((TextInputLayout) view(wizard, "branchLayout_c3b")).getHelperText())));
            type(wizard, "nomineeInput", "14-02-1988");
            type(wizard, "bankInput", "meera.iyer@mail.example");
            type(wizard, "accountInput", "9800000014");
            tap(wizard, "submitButton");
            shows(wizard, "Mode of holding");
            answered();
            tapAndPick(view(wizard, "citySpinner"), "Single");
            tap(wizard, "submitButton");
            shows(wizard, wizard.getString(wizard.getResources().getIdentifier("nominee_details", "string", wizard.getPackageName())));
            answered();
            // her husband, all of it: relation and identity proof each picked from its list by its arrow
            tap(wizard, "view4_942");
            tap(wizard, "confirmButton");
            Dialog form = ShadowDialog.getLatestDialog();
            answered(); // the countries
            fill(form, "etNomineeName", "Anand Iyer");
            pickFromList(inForm(form, "actNomineeRelation"), "Spouse");
            pickDate(form, "etNomineeDob", 1979, 1, 9, "09-01-1979");
            fill(form, "etNomineePercent", "100", "etNomineeEmail", "anand.iyer@mail.example", "etNomineeMobile", "9800000013",
                    "etNomineeAddressLine1", "7 Lake View", "etNomineeCity", "Chennai", "etNomineePincode", "600020");
            pickFromList(inForm(form, "actIdProof"), "PAN");
            fill(form, "etNomineePanProof", "ABCPI9012C");
            tap(inForm(form, "submitButton"));
            assertTrue("the nominee form closed", !form.isShowing());
            shows(wizard, "Anand Iyer");
            tap(wizard, "submitButton");
            shows(wizard, "Bank Details");
            answered();
            // her account: the IFSC's branch looked up, the bank picked from its list by its arrow, the MICR; added, saved
            type(wizard, "ifscInput", "EXMP0001234");
            answered();
            shows(wizard, "Bandra West");
            type(wizard, "etAccountNo", "123456789014");
            pickFromList(view(wizard, "dropdownField"), "Example Bank");
            type(wizard, "nameInput_34a", "400123002");
            shot(wizard, "mfu_bank_step");
            tap(wizard, "messageText");
            shows(wizard, "123456789014");
            tap(wizard, "submitButton");
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        // her KRA details: no record, so a resident's countries to begin with, each under its label
        shows(wizard, "KRA Details");
        waitFor("her KRA details", () -> "India".equals(text(wizard, "caCountryTv")));
        assertEquals("India", text(wizard, "cityTv"));
        onScreen(view(wizard, "birthCountryAutoCompleteTv")); // the step's top
        shot(wizard, "mfu_kra_step");
        // not politically exposed, as her KRA answer has it (the step ticked "related to" one), and saved so with her place of birth
        android.widget.RadioButton notExposed = view(wizard, "husbandRb");
        onScreen(view(wizard, "motherNameSection")); // the question's answers
        shot(wizard, "mfu_kra_step_pep");
        assertEquals("Not applicable", notExposed.getText().toString());
        assertTrue("not exposed ticked", notExposed.isChecked() && !((android.widget.RadioButton) view(wizard, "motherNameSection")).isChecked());
        type(wizard, "birthDateTv", "Chennai");
        // her occupation: its first letters typed narrow the list to it, picked there
        type(wizard, "fatcaRadio2", "Stu");
        pickFromList(view(wizard, "fatcaRadio2"), "Student");
        tap(wizard, "taxCountryType");
        DocSubmitActivity docs = (DocSubmitActivity) next(wizard, DocSubmitActivity.class);
        JSONObject kra = new JSONObject(docs.getIntent().getStringExtra("result")).getJSONArray("fatcaArray").getJSONObject(0);
        assertEquals("NA", kra.getString("pep"));
        assertEquals("07", kra.getString("occupation"));
    }

    @Test
    public void theMfuDeskSavingDetailsWithoutAnArnIsAskedForTheArn() throws Exception {
        Activity home = home("mfubroker", "Broker@123", lorvabex.broker.activity.BrokerActivity.class);
        tap(home, "broker_tab_more");
        tapMenuRow(home, "broker_more_pending_onboard");
        Activity list = next(home, lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity.class);
        shows(list, "Vikram Rao");
        tap(withText(list.getWindow().getDecorView(), "New onboarding"));
        Activity wizard = next(list, MfuOnboardingActivity.class);
        shows(wizard, "Personal Details");
        answered();
        // the house's ARN left at "Select ARN": the step asks for an ARN under it, nothing saved
        tap(wizard, "submitButton");
        assertEquals("Please select an ARN", text(wizard, "footerText"));
        assertTrue(view(wizard, "footerText").isShown());
        shows(wizard, "Personal Details");
    }

    @Test
    public void aDateOfBirthTypedWithSlashesInTheBseWizardIsRefusedUnderItsField() throws Exception {
        Activity choose = registered("Rohan Das", "ABCPD2468J", "9800000034", "rohan.das@mail.example");
        tap(choose, "subtitleText_10b3");
        Activity home = next(choose, ClientActivity.class);
        answered();
        waitFor("get started", () -> view(home, "video_fab").getVisibility() == View.VISIBLE);
        tap(home, "video_fab");
        Activity exchange = next(next(home, NseProfileActivity.class), CommonExchangeActivity.class);
        tap(exchange, "bseExchangeButton");
        Activity bse = next(exchange, BseProfileActivity.class);
        tap(bse, "fillFormButton");
        Activity wizard = next(bse, OnBoardingActivity.class);
        shows(wizard, "KYC Details");
        // his date of birth typed with slashes, as the date keyboard lets him: refused under the field as he types it
        type(wizard, "searchInput", "21/08/1992");
        assertEquals("Please enter a valid date of birth", text(wizard, "labelText"));
        assertTrue(view(wizard, "labelText").isShown());
        // typed with dashes it is taken
        type(wizard, "searchInput", "21-08-1992");
        assertTrue(!view(wizard, "labelText").isShown());
    }

    @Test
    public void aNewInvestorSavesHisDetailsInTheBseWizardFromHisEmptyProfileList() throws Exception {
        Activity choose = registered("Kavya Nair", "ABCPN1357H", "9800000032", "kavya.nair@mail.example");
        tap(choose, "subtitleText_10b3");
        Activity home = next(choose, ClientActivity.class);
        answered(); // the home is made from the profile's and the config's answers (no "get started" before them)
        waitFor("get started", () -> view(home, "video_fab").getVisibility() == View.VISIBLE);
        tap(home, "video_fab");
        Activity exchange = next(next(home, NseProfileActivity.class), CommonExchangeActivity.class);
        tap(exchange, "bseExchangeButton");
        Activity bse = next(exchange, BseProfileActivity.class);
        shows(bse, "No investment profile yet");
        tap(bse, "fillFormButton");
        Activity wizard = next(bse, OnBoardingActivity.class);
        shows(wizard, "KYC Details");
        // her name, e-mail and mobile from her registration, each in its own field
        assertEquals("Kavya Nair", text(wizard, "emailInput"));
        assertEquals("kavya.nair@mail.example", text(wizard, "amountInput"));
        assertEquals("9800000032", text(wizard, "nameInput"));
        type(wizard, "amountInput", "kavya.nair@mail");
        type(wizard, "searchInput", "21-08-1992");
        type(wizard, "remarksInput", "ABCPN1357H");
        waitFor("the PAN's KYC status", () -> view(wizard, "submitButton").isShown());
        tap(wizard, "submitButton");
        assertEquals("Invalid email", text(wizard, "valueText"));
        type(wizard, "amountInput", "kavya.nair@mail.example");
        tap(wizard, "submitButton");
        // saved; her KYC is not on record: the KYC contact note, and on to her personal details
        waitFor("the KYC note", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id(wizard, "txtMessage")) != null);
        Dialog note = ShadowDialog.getLatestDialog();
        assertEquals("You can also contact Mentor Wealth for KYC at:", ((TextView) note.findViewById(id(wizard, "txtMessage"))).getText().toString());
        tap(note.findViewById(id(wizard, "txtContinue")));
        shows(wizard, "Personal Details");
        // step 2, her address: the states come in; each field missing or wrong is refused with its message
        waitFor("the states", () -> ((Spinner) view(wizard, "spinnerState")).getCount() > 2);
        tap(wizard, "btnNextPersonal");
        assertEquals("Please enter the address", text(wizard, "customTextViewRegular1_fd0"));
        type(wizard, "emailInput_391", "12 Hill Road");
        type(wizard, "dobInput_3af", "Bandra");
        type(wizard, "birthDateInput", "4000");
        tap(wizard, "btnNextPersonal");
        assertEquals("Please enter a valid 6 digit pincode", text(wizard, "customTextViewRegular9"));
        type(wizard, "birthDateInput", "400050");
        tap(wizard, "btnNextPersonal");
        assertEquals("Please enter the city", text(wizard, "customTextViewRegular3_fd4"));
        type(wizard, "nomineeNameInput", "Mumbai");
        tap(wizard, "btnNextPersonal");
        assertEquals("Please select the state", text(wizard, "customTextViewRegular3_d47"));
        // every listed state can be chosen, the first (Maharashtra) too; the modes of holding show by name
        choose(wizard, "spinnerState", "Maharashtra");
        assertEquals("Single", String.valueOf(((Spinner) view(wizard, "spinnerFirst")).getItemAtPosition(0)));
        choose(wizard, "spinnerSecond", "Professional");
        shot(wizard, "onboarding_personal");
        tap(wizard, "btnNextPersonal");
        // saved: on to her nominees
        shows(wizard, "Nominee Details");
        // step 3: a nomination whose shares don't make 100% is refused; she names two nominees, 70% and 30%
        tap(wizard, "cbNominee");
        shows(wizard, "add first nominee");
        tap(wizard, "btnNext");
        waitFor("the share alert", () -> ShadowDialog.getLatestDialog() != note && ShadowDialog.getLatestDialog().isShowing());
        Dialog shares = ShadowDialog.getLatestDialog();
        assertEquals(SHARES_MESSAGE, ((TextView) shares.findViewById(android.R.id.message)).getText().toString());
        shares.dismiss();
        tap(wizard, "nomineeOptionTwo");
        bseNominee(wizard, clickable(wizard, "add first nominee"), "First Nominee", "Suresh Nair", "Spouse", "70", "ABCPN2468K");
        bseNominee(wizard, clickable(wizard, "add second nominee"), "Second Nominee", "Anu Nair", "Daughter", "30", "ABCPN1357L");
        shows(wizard, "70%");
        shows(wizard, "30%");
        shot(wizard, "onboarding_nominees");
        tap(wizard, "btnNext");
        // saved: on to her bank account
        shows(wizard, "Bank Details");
        // step 4: a short IFSC, an unknown one and a missing account number are refused; a known IFSC fills in its bank
        type(wizard, "etIfsc_3a7", "EXMP00012");
        type(wizard, "etBankName", "123456789012");
        tap(wizard, "customTextViewRegular2_fb8");
        assertEquals("The IFSC code must have 11 characters", text(wizard, "subtitleText"));
        type(wizard, "etIfsc_3a7", "EXMP0009999");
        waitFor("the unknown IFSC refused", () -> "Invalid IFSC code".equals(ShadowToast.getTextOfLatestToast()));
        type(wizard, "etIfsc_3a7", "EXMP0001234");
        shows(wizard, "Example Bank");
        assertEquals("Example Bank", text(wizard, "etTicket"));
        type(wizard, "etBankName", "");
        tap(wizard, "customTextViewRegular2_fb8");
        assertEquals("Please enter the account number", text(wizard, "titleText"));
        type(wizard, "etBankName", "123456789012");
        shot(wizard, "onboarding_bank");
        tap(wizard, "customTextViewRegular2_fb8");
        // saved: on to her FATCA declaration
        shows(wizard, "FATCA Details");
        // step 5: once the countries are in, a declaration without her place of birth is refused
        waitFor("the countries", () -> view(wizard, "cancelButton_11b").isEnabled());
        tap(wizard, "cancelButton_11b");
        assertEquals("Please enter the place of birth", text(wizard, "footerLabel"));
        type(wizard, "amountField", "Kochi");
        shot(wizard, "onboarding_fatca");
        tap(wizard, "cancelButton_11b");
        // saved: her documents, her signature drawn and her account's cancelled cheque, make her account
        DocSubmitActivity docs = (DocSubmitActivity) next(wizard, DocSubmitActivity.class);
        waitFor("the documents' state", () -> docs.binding.loadingView.getVisibility() == View.GONE);
        DocSubmitActivity signed = OnboardingDocumentsTest.sign(docs);
        OnboardingDocumentsTest.uploadCheque(signed, "123456789012");
        tap(signed, "actionClick");
        Activity done = next(signed, DocSuccessActivity.class);
        shot(done, "onboarding_done");
        // her account is made: her Investment Profiles show it
        tapClientMenu(home, "Investment Profiles");
        ManageProfilesHomeActivity manage = (ManageProfilesHomeActivity) next(home, ManageProfilesHomeActivity.class);
        waitFor("her new UCC", () -> texts(manage).stream().anyMatch(t -> t.matches("ABCPN\\d+")));
        shot(manage, "onboarding_profile");
        // its nomination's authentication opens on her account: her name, UCC and year of birth
        String ucc = texts(manage).stream().filter(t -> t.matches("ABCPN\\d+")).findFirst().get();
        androidx.recyclerview.widget.RecyclerView completed = ((app.onboarding2.ProfileListFragment) ((app.clientlist.ReportPagerAdapter)
                manage.binding.viewPager.getAdapter()).getItem(0)).getBinding().recycler;
        View account = withText(completed, ucc);
        while (account.getParent() != completed) account = (View) account.getParent();
        tap(account.findViewById(id(manage, "btnNomineeAuth")));
        Activity auth = next(manage, lorvabex.client.activity.NomineeAuthBseActivity.class);
        shows(auth, "Kavya Nair(UCC:" + ucc + " 1992)");
    }

    @Test
    public void anInvestorWhoseApplicationAwaitsHerKycUpdateOpensTheKycUpdateForm() throws Exception {
        AppApplication.exchange = "";
        // Meera (BSE) has one application left at its KYC update: her Investment Profiles, the pending tab
        Activity home = home("meera.iyer", "Client@123", ClientActivity.class);
        tapClientMenu(home, "Investment Profiles");
        ManageProfilesHomeActivity manage = (ManageProfilesHomeActivity) next(home, ManageProfilesHomeActivity.class);
        tap(manage.binding.tabLayout.getTabAt(1).view);
        shows(manage, "ABCPI3456D");
        settle(manage.getWindow().getDecorView()); // the pending tab slid in
        tap((View) withText(manage.getWindow().getDecorView(), "Continue").getParent()); // the row's action
        Intent form = started(manage, NewKycOnboardingWebView.class);
        assertEquals("completeProfileForm", form.getStringExtra("comeFrom"));
        String url = form.getStringExtra("url");
        assertTrue(url, url.contains("client/bseManageProfiles/kycUpdateForm?uid=C1004&levelNo=100&id=406&"));
        Activity web = start(form);
        assertEquals(url, shadowOf((WebView) view(web, "webview")).getLastLoadedUrl());
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
    }

    @Test
    public void anInvestorOnBseOnboardsFromAFundOfferOnHerPendingApplication() throws Exception {
        AppApplication.exchange = "";
        // Meera (BSE alone) invests in the new fund offer: the investors she may onboard are asked, her application opens
        Activity home = home("meera.iyer", "Client@123", ClientActivity.class);
        tap(home, "tab_menu"); // the bottom bar's tab
        waitFor("the offers card", () -> view(home, "thirdCard").getVisibility() == View.VISIBLE);
        tap(home, "thirdCard");
        Activity nfo = next(home, NfoActivity.class);
        shows(nfo, "Alpha Innovation Fund - Direct Growth");
        tap(nfo, "tvInvest");
        Intent wizard = started(nfo, OnBoardingActivity.class);
        JSONObject application = new JSONObject(wizard.getStringExtra("result"));
        assertEquals("ABCPI3456D", application.getString("firstHolderPAN"));
        assertEquals("406", application.getString("uccid"));
    }

    /** The fund offer's Invest on the client home {@code home}: the offer's screen, Invest tapped. */
    private static Activity investInOffer(Activity home) {
        tap(home, "tab_menu"); // the bottom bar's tab
        waitFor("the offers card", () -> view(home, "thirdCard").getVisibility() == View.VISIBLE);
        tap(home, "thirdCard");
        Activity nfo = next(home, NfoActivity.class);
        shows(nfo, "Alpha Innovation Fund - Direct Growth");
        tap(nfo, "tvInvest");
        return nfo;
    }

    @Test
    public void aFamilyHeadPicksWhichMemberToOnboardAndHerApplicationOpens() throws Exception {
        AppApplication.exchange = "";
        // Yash (BSE alone) heads the Verma family: each member's pending application is offered
        Activity nfo = investInOffer(home("yash.verma", "Client@123", ClientActivity.class));
        Activity pick = next(nfo, SelectOnBoardingUserActivity.class);
        shows(pick, "Select User to Proceed");
        shows(pick, "Yash Verma");
        shows(pick, "Zoya Verma");
        View zoya = withText(pick.getWindow().getDecorView(), "Zoya Verma");
        while (!(zoya.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) zoya = (View) zoya.getParent();
        tap(zoya);
        Intent wizard = started(pick, OnBoardingActivity.class);
        JSONObject application = new JSONObject(wizard.getStringExtra("result"));
        assertEquals("ABCPV7007H", application.getString("firstHolderPAN"));
        assertEquals("Zoya Verma", application.getString("investorName"));
        assertEquals("462", application.getString("uccid"));
    }

    /** Ravi (his broker offers him MFU, he has no CAN yet): his empty MFU profile list's "get started", the wizard's details step. */
    private static Activity ravisMfuWizard() {
        AppApplication.exchange = "";
        Activity nfo = investInOffer(home("ravi.menon", "Client@123", ClientActivity.class));
        Activity exchange = next(next(nfo, NseProfileActivity.class), CommonExchangeActivity.class);
        tap(exchange, "mfuExchangeButton");
        Activity mfu = next(exchange, MfuProfileActivity.class);
        shows(mfu, "No investment profile yet");
        answered();
        tap(mfu, "fillFormButton");
        Activity wizard = next(mfu, MfuOnboardingActivity.class);
        shows(wizard, "Personal Details");
        answered(); // his details on file fill the form
        return wizard;
    }

    /** The details step's PAN typed (its KYC checked: the name on record fills in, locked) and the rest of his details. */
    private static void ravisDetails(Activity wizard, String email, String mobile) {
        type(wizard, "branchInput", "ABCPM8008J");
        waitFor("the PAN's KYC", () -> "KYC Validated".equals(String.valueOf(((TextInputLayout) view(wizard, "branchLayout_c3b")).getHelperText())));
        assertEquals("Ravi Menon", text(wizard, "ifscInput_378"));
        assertTrue(!view(wizard, "ifscInput_378").isEnabled());
        type(wizard, "nomineeInput", "19-07-1983");
        type(wizard, "bankInput", email);
        type(wizard, "accountInput", mobile);
    }

    /**
     * Ravi's MFU wizard walked through its first two steps on typed values, each saved to the stand-in: his details with
     * his PAN's KYC, then a single holding. Answers the wizard at its third step, his nominees.
     */
    static Activity mfuWizardAtNominees() {
        Activity wizard = ravisMfuWizard();
        assertEquals("19-07-1983", text(wizard, "nomineeInput")); // his date of birth on file, as the form writes dates
        ravisDetails(wizard, "ravi.m@mail.example", "9800000029");
        shot(wizard, "mfu_wizard_step0");
        tap(wizard, "submitButton");
        // saved: on to the holders; the application kept his details (as an individual: every mode of holding is offered)
        shows(wizard, "Mode of holding");
        answered();
        Spinner holding = view(wizard, "citySpinner");
        waitFor("the modes of holding", () -> holding.getCount() == 3);
        assertEquals("Anyone or Survivor", String.valueOf(holding.getItemAtPosition(2)));
        assertTrue(holding.isEnabled()); // no mode on file yet: his to pick
        // a joint holding asks for the joint holders; he holds alone
        choose(wizard, "citySpinner", "Joint");
        shows(wizard, "First joint holder");
        // his joint holder's details left empty, then wrong, are refused, each with its message; the step stays
        tap(wizard, "submitButton");
        assertEquals("[Please enter the PAN, Please enter the full name, Please enter the date of birth, Please enter the mobile number, "
                + "Please enter email]", errors(wizard, "dobLayout", "stateLayout", "nameLayout", "addressLayout", "phoneLayout"));
        type(wizard, "dobEdit", "ABCDE1234F");
        type(wizard, "addressEdit", "98000");
        type(wizard, "phoneEdit", "joint@mail");
        tap(wizard, "submitButton");
        assertEquals("[Please enter a valid PAN, Please enter a valid 10 digit mobile number, Please enter a valid email address]",
                errors(wizard, "dobLayout", "addressLayout", "phoneLayout"));
        type(wizard, "dobEdit", "ABCPZ1234Z"); // well-formed, with no KYC on record: refused by its KYC check
        waitFor("the joint holder's KYC", () -> errors(wizard, "dobLayout").equals("[Not Available]"));
        tap(wizard, "submitButton");
        answered();
        assertTrue(!texts(wizard).contains("Nominee Details"));
        choose(wizard, "citySpinner", "Single");
        assertEquals(View.GONE, view(wizard, "progressContainer").getVisibility());
        shot(wizard, "mfu_wizard_step1");
        tap(wizard, "submitButton");
        // saved: on to his nominees
        shows(wizard, wizard.getString(wizard.getResources().getIdentifier("nominee_details", "string", wizard.getPackageName())));
        answered();
        return wizard;
    }

    @Test
    public void anMfuInvestorWithoutACanSavesHisDetailsAndHoldingInTheMfuWizard() throws Exception {
        Activity wizard = mfuWizardAtNominees();
        shot(wizard, "mfu_wizard_step2");
        // back to the holders (the toolbar's arrow): the step reloads his application, its mode of holding on file (Single, locked)
        tap(wizard, "backButton");
        shows(wizard, "Mode of holding");
        answered();
        Spinner holding = view(wizard, "citySpinner");
        waitFor("his mode of holding", () -> !holding.isEnabled());
        assertEquals("Single", String.valueOf(holding.getSelectedItem()));
        // on again: his nominees, his bank account and his KRA details, to his documents
        tap(wizard, "submitButton");
        shows(wizard, wizard.getString(wizard.getResources().getIdentifier("nominee_details", "string", wizard.getPackageName())));
        answered();
        DocSubmitActivity docs = mfuStepsFromNominees(wizard);
        // his documents: his signature drawn, his account's cancelled cheque uploaded; submitted, his CAN is made
        waitFor("his documents", () -> docs.binding.loadingView.getVisibility() == View.GONE);
        DocSubmitActivity signed = OnboardingDocumentsTest.sign(docs);
        answered();
        tap(signed, "actionClick"); // his cheque not uploaded yet: refused
        assertEquals("Please upload all the documents", ShadowToast.getTextOfLatestToast());
        OnboardingDocumentsTest.uploadCheque(signed, "123456789012");
        tap(signed, "actionClick");
        View[] done = new View[1];
        waitFor("the submit's answer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && (done[0] = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Done")) != null);
        tap(done[0]);
        Activity home = next(signed, ClientActivity.class);
        // his MFU profiles, from the offer's Invest: his CAN listed
        Activity exchange = next(next(investInOffer(home), NseProfileActivity.class), CommonExchangeActivity.class);
        tap(exchange, "mfuExchangeButton");
        Activity mfu = next(exchange, MfuProfileActivity.class);
        answered();
        waitFor("his CAN", () -> texts(mfu).stream().anyMatch(t -> t.matches("CAN\\d+")));
        assertTrue("no empty-list message over his CAN", !texts(mfu).contains("No investment profile yet"));
        assertTrue("the mobile he typed", texts(mfu).contains("9800000029"));
        shot(mfu, "mfu_can_made");
    }

    @Test
    public void theMfuDetailsStepRefusesAWrongPanEmailOrMobile() throws Exception {
        Activity wizard = ravisMfuWizard();
        // a PAN whose fourth letter isn't P is refused as he types it, and can't be saved
        type(wizard, "branchInput", "ABCDM8008J");
        assertEquals("Please enter a valid PAN", String.valueOf(((TextInputLayout) view(wizard, "branchLayout_c3b")).getError()));
        tap(wizard, "submitButton");
        answered();
        shows(wizard, "Personal Details");
        // his PAN, with a malformed e-mail and a short mobile: each refused with its message, nothing saved
        ravisDetails(wizard, "ravi.menon@mail", "98000");
        tap(wizard, "submitButton");
        assertEquals("Enter a valid e-mail", String.valueOf(((TextInputLayout) view(wizard, "bankLayout")).getError()));
        assertEquals("The mobile number has 10 digits", String.valueOf(((TextInputLayout) view(wizard, "accountLayout_c39")).getError()));
        answered();
        shows(wizard, "Personal Details");
        assertTrue(!texts(wizard).contains("Mode of holding"));
    }

    @Test
    public void theMfuDeskReopensTheDateOfBirthsPickerAtTheDateTyped() throws Exception {
        Activity home = home("mfubroker", "Broker@123", lorvabex.broker.activity.BrokerActivity.class);
        tap(home, "broker_tab_more");
        tapMenuRow(home, "broker_more_pending_onboard");
        Activity list = next(home, lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity.class);
        shows(list, "Vikram Rao");
        tap(withText(list.getWindow().getDecorView(), "New onboarding"));
        Activity wizard = next(list, MfuOnboardingActivity.class);
        shows(wizard, "Personal Details");
        answered();
        // the date of birth typed, then tapped: its picker opens at that date
        type(wizard, "nomineeInput", "14-02-1988");
        tap(wizard, "nomineeInput");
        android.widget.DatePicker picker = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        assertEquals("14-02-1988", String.format("%02d-%02d-%d", picker.getDayOfMonth(), picker.getMonth() + 1, picker.getYear()));
    }

    /** The view {@code idName} of a dialog's form. */
    private static <T extends View> T inForm(Dialog form, String idName) {
        return form.findViewById(form.getContext().getResources().getIdentifier(idName, "id", form.getContext().getPackageName()));
    }

    /** Types into the dialog's fields: pairs of id and text. */
    private static void fill(Dialog form, String... idAndText) {
        for (int i = 0; i < idAndText.length; i += 2) ((TextView) inForm(form, idAndText[i])).setText(idAndText[i + 1]);
        idle();
    }

    /** Taps the form's date field, sets its picker to the date and presses OK: the field shows the date as the form writes it. */
    private static void pickDate(Dialog form, String field, int year, int month, int day, String shown) {
        tap(inForm(form, field));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(shown, ((TextView) inForm(form, field)).getText().toString());
    }

    /** Saves the nominee form: refused with {@code message} shown on the field {@code layout}, the form still open. */
    private static void nomineeRefused(Dialog form, String layout, String message) {
        tap(inForm(form, "submitButton"));
        TextInputLayout field = inForm(form, layout);
        assertEquals(message, String.valueOf(field.getError()));
        assertTrue(layout + " shown", field.isShown() && form.isShowing());
        settle(form.getWindow().getDecorView()); // the form scrolled to the field
    }

    /**
     * Ravi's MFU wizard from its nominees on: he opts in, and a save without a nominee, his nominee's missing or wrong
     * details and her share short of 100% are refused with the app's messages; he opts out of nomination; his bank account
     * (a malformed IFSC and a missing account number refused with the step's messages, nothing saved without an account);
     * his KRA details with his place of birth. Answers his documents' screen, which the KRA step's save opens.
     */
    private static DocSubmitActivity mfuStepsFromNominees(Activity wizard) throws Exception {
        // he opts in: saving the step without a nominee is refused
        tap(wizard, "view4_942");
        tap(wizard, "submitButton");
        assertEquals("Please add at least one nominee", ShadowToast.getTextOfLatestToast());
        // his nominee's form: each missing or wrong detail refused on its field, in the form's order
        tap(wizard, "confirmButton");
        Dialog form = ShadowDialog.getLatestDialog();
        answered(); // the countries
        assertEquals("Add nominee", ((TextView) inForm(form, "titleText")).getText().toString());
        nomineeRefused(form, "tilNomineeName", "Enter the nominee's name");
        fill(form, "etNomineeName", "Lakshmi Menon", "actNomineeRelation", "Cousin");
        nomineeRefused(form, "tilNomineeRelation", "Please select a relation from the list");
        BrokerClientsTest.pickFromDropDown(inForm(form, "actNomineeRelation"), "Spouse");
        nomineeRefused(form, "tilNomineeDob", "Select the nominee's date of birth");
        pickDate(form, "etNomineeDob", 1985, 4, 12, "12-04-1985");
        nomineeRefused(form, "tilNomineePercent", "Enter the nominee's share");
        fill(form, "etNomineePercent", "0");
        nomineeRefused(form, "tilNomineePercent", "The share cannot be 0");
        fill(form, "etNomineePercent", "120");
        nomineeRefused(form, "tilNomineePercent", SHARES_MESSAGE);
        fill(form, "etNomineePercent", "70", "etNomineeEmail", "lakshmi.menon@mail", "etNomineeMobile", "98000");
        nomineeRefused(form, "tilNomineeEmail", "Enter a valid e-mail");
        fill(form, "etNomineeEmail", "lakshmi.menon@example.com");
        nomineeRefused(form, "tilNomineeMobile", "Enter a valid 10-digit mobile number");
        fill(form, "etNomineeMobile", "9800012345", "etNomineeAddressLine1", "12 Marine Drive", "etNomineeCity", "Kochi", "etNomineePincode", "6820");
        nomineeRefused(form, "tilNomineePincode", "The PIN code has 6 digits");
        fill(form, "etNomineePincode", "682001");
        nomineeRefused(form, "tilIdProof", "Select an identity proof");
        BrokerClientsTest.pickFromDropDown(inForm(form, "actIdProof"), "PAN");
        nomineeRefused(form, "tilNomineePanProof", "Enter the nominee's PAN");
        fill(form, "etNomineePanProof", "ABCPM1234L");
        // a minor nominee: the switch clears her date of birth, picked again as a minor's, her guardian's picked; without
        // the guardian's name she is refused; as an adult (the switch clears her date again) she is added
        tap(inForm(form, "enableSwitch"));
        assertEquals("", ((TextView) inForm(form, "etNomineeDob")).getText().toString());
        pickDate(form, "etNomineeDob", 2015, 9, 3, "03-09-2015");
        pickDate(form, "etGuardianDob", 1980, 7, 21, "21-07-1980");
        nomineeRefused(form, "tilGuardianName", "Enter the guardian's name");
        tap(inForm(form, "enableSwitch"));
        pickDate(form, "etNomineeDob", 1985, 4, 12, "12-04-1985");
        tap(inForm(form, "submitButton"));
        assertTrue("the nominee form closed", !form.isShowing());
        shows(wizard, "Lakshmi Menon");
        shows(wizard, "70%");
        // her 70% alone is refused: the shares must make 100
        tap(wizard, "submitButton");
        Dialog shares = ShadowDialog.getLatestDialog();
        assertTrue(withText(shares.getWindow().getDecorView(), "The shares of all nominees must add up to 100%") != null);
        tap(withText(shares.getWindow().getDecorView(), "OK"));
        assertTrue("still his nominees", texts(wizard).contains("Nominee Details") && !texts(wizard).contains("Bank Details"));
        // his second nominee, his son at 30%: both rows listed, the nomination saved
        tap(wizard, "confirmButton");
        Dialog second = ShadowDialog.getLatestDialog();
        fill(second, "etNomineeName", "Arun Menon");
        BrokerClientsTest.pickFromDropDown(inForm(second, "actNomineeRelation"), "Son");
        pickDate(second, "etNomineeDob", 1990, 2, 5, "05-02-1990");
        fill(second, "etNomineePercent", "30", "etNomineeEmail", "arun.menon@example.com", "etNomineeMobile", "9800012346",
                "etNomineeAddressLine1", "12 Marine Drive", "etNomineeCity", "Kochi", "etNomineePincode", "682001");
        BrokerClientsTest.pickFromDropDown(inForm(second, "actIdProof"), "PAN");
        fill(second, "etNomineePanProof", "ABCPM1234K");
        tap(inForm(second, "submitButton"));
        assertTrue("the second nominee's form closed", !second.isShowing());
        shows(wizard, "Arun Menon");
        shows(wizard, "30%");
        shows(wizard, "Lakshmi Menon");
        shot(wizard, "mfu_wizard_nominees");
        tap(wizard, "submitButton");
        shows(wizard, "Bank Details");
        answered();
        // step 3: a malformed IFSC (its fifth letter is not 0) is refused as he types it and when he adds it
        TextInputLayout ifsc = view(wizard, "nameLayout_c0a");
        type(wizard, "ifscInput", "EXMP1001234");
        assertEquals("Please enter a valid IFSC code", String.valueOf(ifsc.getError()));
        tap(wizard, "messageText");
        assertEquals("Please enter a valid IFSC code", String.valueOf(ifsc.getError()));
        // a known IFSC finds its branch; without an account number nothing is added, and nothing can be saved
        type(wizard, "ifscInput", "EXMP0001234");
        answered();
        shows(wizard, "Bandra West");
        tap(wizard, "messageText");
        assertEquals("Please enter the bank account number", String.valueOf(((TextInputLayout) view(wizard, "accountLayout")).getError()));
        tap(wizard, "submitButton");
        assertEquals("There are no details to save", ShadowToast.getTextOfLatestToast());
        System.setProperty("robolectric.useRealSpinnerSelection", "true"); // a spinner's selection calls back as on a device, with its row
        try {
            // his account: the bank picked from the bank list, its MICR; added, then saved
            type(wizard, "etAccountNo", "123456789012");
            BrokerClientsTest.pickFromDropDown(view(wizard, "dropdownField"), "Example Bank");
            type(wizard, "nameInput_34a", "400123002");
            tap(wizard, "messageText");
            shows(wizard, "Manage bank accounts");
            shows(wizard, "123456789012");
            shot(wizard, "mfu_wizard_step3");
            tap(wizard, "submitButton");
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        // saved: on to his KRA details, his KRA record's filled in once the countries are in
        shows(wizard, "KRA Details");
        waitFor("his KRA details", () -> view(wizard, "taxCountryType").isEnabled() && "India".equals(text(wizard, "caCountryTv")));
        answered();
        assertEquals("Residential", text(wizard, "birthCountryAutoCompleteTv"));
        kraRefused(wizard, "birthCountrySection", "Please enter the place of birth"); // his place of birth not given yet
        type(wizard, "birthDateTv", "Kochi");
        // each other field the step checks left empty, or naming no listed country: refused with its message, then put back
        String[][] wrong = {{"birthCountryAutoCompleteTv", "", "birthCitySection", "Please select the address type"},
                {"caCountryTv", "", "birthStateSection", "Please select the country of birth"},
                {"caCountryTv", "Atlantis", "birthStateSection", "Please select the country"},
                {"cityTv", "", "caProgress", "Please select the citizenship"}, {"cityTv", "Atlantis", "caProgress", "Please select the country"},
                {"currentAddressSection", "", "countryOfBirth", "Please select the nationality"},
                {"currentAddressSection", "Atlantis", "countryOfBirth", "Please select the country"},
                {"divorceStatusSection", "", "districtSection", "Please select the source of wealth"},
                {"fatcaRadio1", "", "fatcaRadio0payment", "Please select the income slab"},
                {"fatcaRadio2", "", "fatcaRadio1payment", "Please select the occupation"}};
        for (String[] w : wrong) {
            String was = text(wizard, w[0]);
            type(wizard, w[0], w[1]);
            kraRefused(wizard, w[2], w[3]);
            type(wizard, w[0], was);
        }
        // a tax residence outside India: a country not listed is refused, then two countries under one taxpayer id
        tap(wizard, "fatherRb");
        type(wizard, "ownershipSpinnerSection", "Atlantis");
        type(wizard, "parentsRadioGroup", "987654321");
        BrokerClientsTest.pickFromDropDown(view(wizard, "placeBirthSection"), "Passport");
        kraRefused(wizard, "ownership", "Please select the country");
        type(wizard, "ownershipSpinnerSection", "United States");
        type(wizard, "nomineeRelationDropdown", "United Kingdom");
        type(wizard, "isResidentOfUsTitle", "987654321");
        BrokerClientsTest.pickFromDropDown(view(wizard, "isResidentRadioGroup"), "Passport");
        kraRefused(wizard, null, "Please enter a different taxpayer ID for each country");
        tap(wizard, "guardianRb"); // resident for tax in India only after all
        shot(wizard, "mfu_wizard_step4");
        tap(wizard, "taxCountryType");
        // saved: his documents' screen, with the application as the stand-in now holds it
        DocSubmitActivity docs = (DocSubmitActivity) next(wizard, DocSubmitActivity.class);
        JSONObject application = new JSONObject(docs.getIntent().getStringExtra("result"));
        assertEquals("6", application.getString("stepNo"));
        assertEquals(2, application.getJSONArray("nominees").length());
        assertEquals("Kochi", application.getJSONArray("fatcaArray").getJSONObject(0).getString("birthCity"));
        shows(docs, "Add Your Signature");
        return docs;
    }

    /** Saves the KRA step: refused with {@code message} under the field {@code layout} he sees (a toast without one); nothing started. */
    private static void kraRefused(Activity wizard, String layout, String message) {
        tap(wizard, "taxCountryType");
        TextInputLayout field = layout == null ? null : view(wizard, layout);
        assertTrue(layout + " shown", field == null || field.isShown());
        assertEquals(message, field == null ? ShadowToast.getTextOfLatestToast() : String.valueOf(field.getError()));
        answered();
        assertTrue("nothing started", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null);
        shows(wizard, "KRA Details");
    }

    /** The errors the text fields' layouts show, in order. */
    private static String errors(Activity a, String... layouts) {
        return java.util.Arrays.stream(layouts).map(id -> String.valueOf(((TextInputLayout) view(a, id)).getError())).toList().toString();
    }

    /** The clickable view that shows {@code text}. */
    static View clickable(Activity a, String text) {
        View v = withText(a.getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        return v;
    }

    /** A BSE nominee's form, opened by {@code add} ({@code title}): filled and saved, the nominee listed. */
    static void bseNominee(Activity screen, View add, String title, String name, String relation, String share, String pan) {
        bseNominee(screen, add, title, name, relation, null, share, pan);
    }

    /**
     * As above, but first saved with the share {@code refused} (over 100, or taking the listed shares over 100): refused
     * with the shares' word, on the share's field or in an alert (its OK pressed), the form still open; then saved with
     * {@code share}.
     */
    static void bseNominee(Activity screen, View add, String title, String name, String relation, String refused, String share, String pan) {
        tap(add);
        Dialog form = ShadowDialog.getLatestDialog();
        answered(); // the countries
        assertEquals(title, ((TextView) inForm(form, "tvNomineeTitle")).getText().toString());
        fill(form, "etNomineeName", name);
        BrokerClientsTest.pickFromDropDown(inForm(form, "acNomineeRelation"), relation);
        fill(form, "etNomineePercent", refused != null ? refused : share, "etNomineeEmail", "nominee@mail.example", "etNomineeMobile", "9800012347",
                "etNomineeAddressLine1", "12 Hill Road", "etNomineeCity", "Mumbai", "etNomineePincode", "400050");
        BrokerClientsTest.pickFromDropDown(inForm(form, "acIdProof"), "PAN");
        fill(form, "etNomineePanProof", pan);
        if (refused != null) {
            tap(inForm(form, "btnSubmit"));
            Dialog alert = ShadowDialog.getLatestDialog();
            if (alert != form) {
                assertTrue("the shares' alert", alert.isShowing());
                assertEquals(SHARES_MESSAGE, ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
                shot(alert.getWindow().getDecorView(), "nominee_shares_over_100_alert");
                tap(withText(alert.getWindow().getDecorView(), "OK"));
                assertTrue("the alert closed", !alert.isShowing());
            } else {
                TextInputLayout field = inForm(form, "tilNomineePercent");
                assertEquals(SHARES_MESSAGE, String.valueOf(field.getError()));
                assertTrue("the share's field shown", field.isShown());
                settle(form.getWindow().getDecorView()); // the form scrolled to the field
                shot(field, "nominee_share_over_100");
            }
            assertTrue(name + "'s form still open", form.isShowing());
            fill(form, "etNomineePercent", share);
        }
        tap(inForm(form, "btnSubmit"));
        assertTrue(name + "'s form closed", !form.isShowing());
        shows(screen, name);
    }

    /** Picks the entry showing {@code text} in a spinner the user sees. */
    private static void choose(Activity a, String idName, String text) {
        Spinner spinner = view(a, idName);
        tapAndPick(spinner, text);
        waitFor(text + " chosen", () -> text.equals(String.valueOf(spinner.getSelectedItem())));
    }
}
