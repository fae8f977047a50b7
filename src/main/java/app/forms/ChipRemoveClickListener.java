/*
 * Removes an attachment chip from the note form when clicked. An item whose serialized JSON
 * mentions ftpFileName is sent to the server as a delete request, and ChipDeleteCallback removes
 * the chip and the attachments entry only after a success reply. Any other item is removed locally
 * at once, from the chip group and the newAttachments list.
 */
package app.forms;

import android.view.View;

import app.callbacks2.CallbackDispatcher;
import app.callbacks2.ErrorResponseHandler;
import app.databinding.AddLabelLayoutBinding;
import app.network2.ApiClient;
import app.invalidation.UrlBuilder;
import app.util2.ApiUrls;
import app.util2.UserSession;

import com.google.android.material.chip.Chip;

import lorvabex.broker.activity.BrokerActivity;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChipRemoveClickListener implements View.OnClickListener {
    public final JSONObject item;
    public final Chip chip;
    public final AddNoteFragment owner;

    public ChipRemoveClickListener(AddNoteFragment addNoteFragment, Chip chip, JSONObject jsonObject) {
        this.item = jsonObject;
        this.owner = addNoteFragment;
        this.chip = chip;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            JSONObject currentItem = this.item;
            String strentityToString = currentItem.toString();
            Intrinsics.checkNotNullExpressionValue(strentityToString, "toString(...)");
            // The test scans the whole JSON text case-sensitively. So the key, or the same text
            // inside any value or nested object, selects the server path.
            boolean hasFtpFile = StringsKt.contains(strentityToString, "ftpFileName", false);
            Chip chip = this.chip;
            AddNoteFragment owner = this.owner;
            if (hasFtpFile) {
                owner.getClass();
                JSONObject request = new JSONObject();
                request.put("ftpFileName", currentItem.optString("ftpFileName"));
                request.put("noteid", owner.noteId);
                request.put("selectedUser", new JSONObject());
                // The URL joins the https scheme, the session's domain and API path, and the
                // delete-note-file endpoint.
                String url = UrlBuilder.build("https://", owner.getSession().getDomain(), owner.getSession().getApiPath(), ApiUrls.DELETE_NOTE_FILE);
                BrokerActivity brokerActivity = owner.brokerActivity;
                Intrinsics.checkNotNull(brokerActivity);
                UserSession session = owner.getSession();
                new ApiClient(brokerActivity, session).postJson(url, request, new CallbackDispatcher(1, owner), new ChipDeleteCallback(owner, chip, currentItem), new ErrorResponseHandler(1, owner), new SessionExpiryCallback(0, owner));
            } else {
                ((AddLabelLayoutBinding) owner.getBinding()).chipGroup.removeView(chip);
                owner.newAttachments.remove(currentItem);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable undeclared$) throws T {
        throw (T) undeclared$;
    }
}
