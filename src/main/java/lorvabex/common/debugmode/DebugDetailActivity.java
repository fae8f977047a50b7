/*
 * Shows one recorded API call, read from four string extras on the launching intent: its name,
 * request, date and response. The response is pretty-printed when it parses as a JSON object. The
 * back button finishes the activity.
 */
package lorvabex.common.debugmode;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.R;


import org.json.JSONException;
import org.json.JSONObject;

public class DebugDetailActivity extends AppCompatActivity {
    public ImageView backButton;
    public TextView apiNameView;
    public TextView requestView;
    public TextView dateView;
    public TextView responseView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_history_detail);
        this.apiNameView = (TextView)this.findViewById(R.id.api_name);
        this.requestView = (TextView)this.findViewById(R.id.api_request);
        this.dateView = (TextView)this.findViewById(R.id.api_date);
        this.responseView = (TextView)this.findViewById(R.id.api_response);
        this.backButton = (ImageView)this.findViewById(R.id.back_image);
        Intent intent = this.getIntent();
        if (this.getIntent() != null) {
            // A missing extra gives null, which the TextViews show as empty text.
            String apiName = intent.getStringExtra("API");
            String request = intent.getStringExtra("apireq");
            String date = intent.getStringExtra("apiDate");
            String response = intent.getStringExtra("apiRes");
            this.requestView.setText((CharSequence)request);
            this.dateView.setText((CharSequence)date);

            try {
                // A valid JSON response is pretty-printed with an indent of 10. Text that does not
                // parse is shown as it was received, while the other fields still show.
                JSONObject json = new JSONObject(response);
                this.responseView.setText((CharSequence)json.toString(10));
            } catch (JSONException e) {
                this.responseView.setText((CharSequence)response);
            }

            this.apiNameView.setText((CharSequence)apiName);
        }

        // finish() closes this screen and returns to the activity below it on the back stack.
        this.backButton.setOnClickListener(view -> finish());
    }
}
