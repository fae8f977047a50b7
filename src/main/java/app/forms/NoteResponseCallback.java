/*
 * Two response handlers chosen by the discriminator. Discriminator 0 parses a JSON string for an
 * existing note and fills AddNoteFragment's views and its stored appId, name, subject,
 * originalDescription, noteDate and charCount from it. Any other value treats the argument as an
 * HTTP status code and, for 401, shows the session-expired prompt through TxnTypeMappingFragment's
 * application. Labels and attachments from the note go both into the fragment's current lists and
 * into its removed lists. Checked exceptions, such as JSONException for text that is not JSON, are
 * rethrown unchecked.
 */
package app.forms;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import app.broker.form.TxnTypeMappingFragment;
import app.databinding.AddLabelLayoutBinding;
import app.progress.ProgressHelper;
import app.layout.LabelFormatter;
import app.util2.AppUtils2;
import app.util2.BaseFragment2;

import lorvabex.activity.AppApplication;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class NoteResponseCallback implements Function1 {
    public final int discriminator;
    public final BaseFragment2 fragment;

    public NoteResponseCallback(BaseFragment2 baseFragment2, int discriminator) {
        this.discriminator = discriminator;
        this.fragment = baseFragment2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.discriminator) {
                case 0:
                    String it = (String) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Text that is not valid JSON throws here, before the progress is hidden.
                    JSONObject object = new JSONObject(it);
                    // The progress is hidden for any status; only status 0 is applied, and any
                    // other status fills nothing and shows the something-wrong toast.
                    ProgressHelper.dismissProgress();
                    if (object.optInt("status") == 0) {
                        JSONObject result = object.optJSONObject("result");
                        // A missing or non-object result leaves every field as it was and shows no
                        // toast.
                        if (result != null) {
                            String optString = result.optString("appid");
                            Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                            AddNoteFragment addNoteFragment = (AddNoteFragment) this.fragment;
                            addNoteFragment.appId = optString;
                            ((AddLabelLayoutBinding) addNoteFragment.getBinding()).clientNameText.setText(result.optString("clientName"));
                            AddNoteFragment addNoteFragment2 = (AddNoteFragment) this.fragment;
                            String optString2 = result.optString("clientName");
                            Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                            addNoteFragment2.name = optString2;
                            ((AddLabelLayoutBinding) ((AddNoteFragment) this.fragment).getBinding()).subjectText.setText(result.optString("subject"));
                            AddNoteFragment addNoteFragment3 = (AddNoteFragment) this.fragment;
                            String optString3 = result.optString("subject");
                            Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
                            addNoteFragment3.subject = optString3;
                            String description2 = result.optString("content");
                            // A JSON null content comes back from optString as the text "null" and
                            // clears the description; a missing key gives "" and takes this first
                            // branch.
                            if (!Intrinsics.areEqual(description2, "null")) {
                                ((AddLabelLayoutBinding) ((AddNoteFragment) this.fragment).getBinding()).descriptionView.setHtml(description2);
                                Intrinsics.checkNotNull(description2);
                                AddNoteFragment addNoteFragment4 = (AddNoteFragment) this.fragment;
                                addNoteFragment4.originalDescription = description2;
                                if (!Reflection.getOrCreateKotlinClass(String.class).equals(Reflection.getOrCreateKotlinClass(String.class))) {
                                    throw new IllegalArgumentException(LabelFormatter.concat("Unsupported type: ", Reflection.getOrCreateKotlinClass(String.class).getSimpleName()));
                                }
                                Spanned spannedText2;
                                if (Build.VERSION.SDK_INT >= 33) {
                                    // From API 33 the two-argument fromHtml is called with flags
                                    // 63; older versions use the single-argument form.
                                    spannedText2 = Html.fromHtml(description2, 63);
                                } else {
                                    spannedText2 = Html.fromHtml(description2);
                                }
                                Intrinsics.checkNotNull(spannedText2);
                                // charCount is the value countWords returns for the tag-free text,
                                // shown against 1000, so 250 shows "250/1000".
                                addNoteFragment4.charCount = AddNoteFragment.countWords(spannedText2.toString());
                                ((AddLabelLayoutBinding) ((AddNoteFragment) this.fragment).getBinding()).charCounter.setText(((AddNoteFragment) this.fragment).charCount + "/1000");
                            } else {
                                ((AddLabelLayoutBinding) ((AddNoteFragment) this.fragment).getBinding()).descriptionView.setHtml("");
                                ((AddNoteFragment) this.fragment).originalDescription = "";
                            }
                            String optString4 = result.optString("noteDate");
                            Intrinsics.checkNotNull(optString4);
                            // noteDate stores the same converted text that dateText shows.
                            String date = AppUtils2.formatIsoToDmy(optString4);
                            ((AddLabelLayoutBinding) ((AddNoteFragment) this.fragment).getBinding()).dateText.setText(date);
                            ((AddNoteFragment) this.fragment).noteDate = date;
                            JSONArray labels = result.optJSONArray("labels");
                            JSONArray attachments = result.optJSONArray("attachments");
                            // Each label becomes a chip and is added to both labelList and
                            // removedLabels, so both lists start with the same entries in the same
                            // order.
                            if (labels != null) {
                                int length = labels.length();
                                for (int i = 0; i < length; i++) {
                                    JSONObject label = labels.optJSONObject(i);
                                    // An entry that is not a JSON object makes optJSONObject
                                    // return null and fails this not-null check.
                                    Intrinsics.checkNotNullExpressionValue(label, "optJSONObject(...)");
                                    ((AddNoteFragment) this.fragment).addLabelChip(label, true);
                                    ((AddNoteFragment) this.fragment).labelList.add(labels.optJSONObject(i));
                                    ((AddNoteFragment) this.fragment).removedLabels.add(labels.optJSONObject(i));
                                }
                            }
                            if (attachments != null) {
                                int length2 = attachments.length();
                                for (int i2 = 0; i2 < length2; i2++) {
                                    // Attachments follow the same pattern as labels, filling
                                    // attachments and removedAttachments from one loop.
                                    JSONObject attachment = attachments.optJSONObject(i2);
                                    Intrinsics.checkNotNullExpressionValue(attachment, "optJSONObject(...)");
                                    ((AddNoteFragment) this.fragment).addAttachmentChip(attachment);
                                    ((AddNoteFragment) this.fragment).attachments.add(attachments.optJSONObject(i2));
                                    ((AddNoteFragment) this.fragment).removedAttachments.add(attachments.optJSONObject(i2));
                                }
                            }
                        }
                    } else {
                        AppUtils2.showToastIfAttached(this.fragment, this.fragment.getString(R.string.something_wrong));
                    }
                    return Unit.INSTANCE;
                default:
                    // Only status 401 does anything; any other code returns at once.
                    if (((Integer) obj).intValue() == 401) {
                        TxnTypeMappingFragment txnFragment = (TxnTypeMappingFragment) this.fragment;
                        AppApplication appApplication = txnFragment.application;
                        // The fragment's application must already be set, or this check throws.
                        Intrinsics.checkNotNull(appApplication);
                        Context context = txnFragment.getContext();
                        String str = null;
                        Resources resources;
                        String string;
                        // Without a context, both the title and the message fall back to null, and
                        // the null context is still passed to showSessionExpired.
                        if (context != null && (resources = context.getResources()) != null) {
                            string = resources.getString(R.string.sessionexpired);
                        } else {
                            string = null;
                        }
                        Context context2 = txnFragment.getContext();
                        if (context2 != null) {
                            Resources resources2 = context2.getResources();
                            if (resources2 != null) {
                                str = resources2.getString(R.string.sessionmsg);
                            }
                        }
                        appApplication.showSessionExpired(context, string, str, "sessionExpired");
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
