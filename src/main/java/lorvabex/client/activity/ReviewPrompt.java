package lorvabex.client.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.callbacks3.ClientDialogClickListener;
import app.callbacks3.ClientDismissListener;
import app.callbacks3.PanelSwitchClickListener;
import app.callbacks3.ThumbUpClickListener;

/**
 * The "Do you like the app?" sheet of the investor's home: thumbs up asks for a store review,
 * thumbs down opens the feedback panel, the close button only records the answer.
 */
public final class ReviewPrompt {
    public final ClientActivity activity;
    public final BottomSheetDialog dialog;

    public ReviewPrompt(ClientActivity activity) {
        this.activity = activity;
        this.dialog = new BottomSheetDialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.sheet_review_prompt, null);
        dialog.setContentView(view);
        LinearLayout collapsed = view.findViewById(R.id.layoutTop);
        LinearLayout expanded = view.findViewById(R.id.layoutBottom);
        view.findViewById(R.id.yesBtn).setOnClickListener(new ThumbUpClickListener(activity, dialog));
        view.findViewById(R.id.noBtn).setOnClickListener(new PanelSwitchClickListener(activity, collapsed, expanded));
        view.findViewById(R.id.closeButton).setOnClickListener(new ClientDialogClickListener(activity, dialog));
        dialog.setOnDismissListener(new ClientDismissListener(activity));
    }

    public final void show() {
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }
}
