/*
 * Click handler for a row's menu icon in StepAdapter. It builds a popup menu anchored on that icon
 * and shows or hides its remove and cancel entries according to the row's type. Menu picks go to
 * an ActionMenuClickListener holding the owner's SchemeSearchFragment listener, this row's
 * position and its JSON item. All state comes from the adapter, holder and values captured at
 * construction.
 */
package broker.adapter;

import app.broker.form.SchemeSearchFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import java.lang.reflect.Field;



import androidx.appcompat.widget.PopupMenu;

import org.json.JSONObject;

public final class SchemeMenuClickListener implements View.OnClickListener {
    public final StepAdapter owner;
    public final StepViewHolder holder;
    public final JSONObject item;
    public final int type;
    public final int position;

    public SchemeMenuClickListener(StepAdapter stepAdapter, StepViewHolder stepViewHolder, JSONObject item, int type, int position) {
        this.owner = stepAdapter;
        this.holder = stepViewHolder;
        this.item = item;
        this.type = type;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SchemeSearchFragment schemeSearchFragment = this.owner.listener;
        new Bundle();
        ImageView imageView = this.holder.binding.menuIcon;
        Context context = this.owner.context;
        PopupMenu popupMenu = new PopupMenu(context, imageView);
        popupMenu.getMenuInflater().inflate(2131689473, popupMenu.getMenu());
        // Force the popup to show the menu icons
        try {
            // Reflection reaches PopupMenu's private mPopup field and calls setForceShowIcon(true)
            // on it; if the field or method is missing, the exception is swallowed and the menu is
            // still shown.
            Field declaredField = PopupMenu.class.getDeclaredField("mPopup");
            declaredField.setAccessible(true);
            Object popup = declaredField.get(popupMenu);
            popup.getClass().getDeclaredMethod("setForceShowIcon", Boolean.TYPE).invoke(popup, new Object[]{true});
        } catch (Exception ignored) {
        }
        // Both ids must exist in the inflated menu; a missing one returns null and the calls below
        // throw.
        MenuItem removeItem = popupMenu.getMenu().findItem(2131362476);
        MenuItem cancelItem = popupMenu.getMenu().findItem(2131364299);
        int type = this.type;
        // Types 1 to 4 show only the cancel entry, retitled from a string resource; for example,
        // type 3 hides remove.
        if (1 <= type && type < 5) {
            cancelItem.setTitle(context.getString(2131953559));
            cancelItem.setVisible(true);
            removeItem.setVisible(false);
        } else if (type != 7) {
            // Any type outside 1 to 4 other than 7, such as 0, 5 or 8, hides both entries.
            removeItem.setVisible(false);
            cancelItem.setVisible(false);
        } else {
            // Type 7 shows only the remove entry, retitled from a string resource.
            removeItem.setTitle(context.getString(2131954276));
            removeItem.setVisible(true);
            cancelItem.setVisible(false);
        }
        // The fragment is read from the adapter at click time, so the listener gets whatever the
        // adapter holds at that moment.
        popupMenu.setOnMenuItemClickListener(new ActionMenuClickListener(schemeSearchFragment, this.position, this.item));
        popupMenu.show();
    }
}
