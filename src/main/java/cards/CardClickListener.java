/*
 * Maps a tapped card of the client home product grid to a screen. Most ids start an activity from
 * the fragment, ids 5 and 6 go through the fragment's openTopSchemes with a fixed category, and id
 * 7 asks the client activity to switch fragment. Where the target takes a title, the card's title
 * is passed on as the screen's title.
 */
package cards;

import android.content.Intent;
import android.os.Bundle;

import app.client.profile.HomeFragment;
import app.clientlist.CardItem;
import app.clientlist.ProductGridBinding;
import lorvabex.activity.WebActivity;
import lorvabex.common.calculator.CalculatorsActivity;
import lorvabex.common.nfo.NfoActivity;
import lorvabex.common.onboarding.marketupdate.MarketUpdateActivity;
import lorvabex.common.topscheme.TopSchemeActivity;

/**
 * The quick-access cards of the client home (kind 1, HomeFragment): by card id, 1 NFOs, 2 latest
 * NAVs (web page), 3 top SIP schemes, 4 fund picks, 5 and 6 top gold and global schemes, 7 the
 * investment import screen, 8 market updates, 9 and any other id the calculators.
 */
public final class CardClickListener implements ProductGridBinding {
    public final HomeFragment fragment;
    public final int kind;

    public CardClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(CardItem item, int id) {
        HomeFragment f = fragment;
        // Any id not listed, including 0 and negative ids, falls to the calculators.
        switch (id) {
            case 1:
                f.startActivity(new Intent(f.requireActivity(), NfoActivity.class));
                break;
            case 2: {
                Intent intent = new Intent(f.requireActivity(), WebActivity.class);
                intent.putExtra("title", item.title);
                intent.putExtra("isShowToolBar", "yes");
                // The URL comes from a string resource, not from the card, so every id-2 card
                // opens the same page.
                intent.putExtra("url", f.getString(R.string.url_latest_nav));
                f.startActivity(intent);
                break;
            }
            // Ids 3 and 4 open the same screen, and the intent carries only the card's title, so
            // that title is all that differs between them.
            case 3:
            case 4: {
                Intent intent = new Intent(f.requireActivity(), TopSchemeActivity.class);
                intent.putExtra("toolBarTitle", item.title);
                f.startActivity(intent);
                break;
            }
            case 5:
                f.openTopSchemes(item.title, "Gold: Gold Funds");
                break;
            case 6:
                f.openTopSchemes(item.title, "Equity: Global");
                break;
            case 7:
                // When clientActivity is null the tap does nothing, and no fallback screen opens.
                if (f.clientActivity != null) {
                    f.clientActivity.openFragment(49, new Bundle());
                }
                break;
            case 8:
                f.startActivity(new Intent(f.requireActivity(), MarketUpdateActivity.class));
                break;
            default:
                f.startActivity(new Intent(f.requireActivity(), CalculatorsActivity.class));
                break;
        }
    }
}
