/*
 * Maps the position of a tapped card in ChartFragment's product grid to a destination. Positions 1
 * to 8 each have their own screen or message. Any other position, including 0, opens
 * CalculatorsActivity. The CardItem argument is never read, so reordering the grid changes which
 * card opens which screen.
 */
package app.client.profile;

import android.content.Intent;
import android.os.Bundle;

import app.clientlist.CardItem;
import app.clientlist.ProductGridBinding;

import lorvabex.activity.AppApplication;
import lorvabex.activity.WebActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.calculator.CalculatorsActivity;
import lorvabex.common.nfo.NfoActivity;
import lorvabex.common.onboarding.marketupdate.MarketUpdateActivity;
import lorvabex.common.topscheme.TopSchemeActivity;

import kotlin.jvm.internal.Intrinsics;

// Lambda: dispatches menu item clicks (calculator/NFO/top scheme screens)
public final class MenuItemClickDispatcher implements ProductGridBinding {
    public final ChartFragment fragment;
    public MenuItemClickDispatcher(ChartFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onItemClick(CardItem item, int position) {
        ChartFragment f = fragment;
        String title;
        switch (position) {
            case 1: {
                // Positions 1, 2, 8 and the default build the Intent from clientActivity, while 3
                // and 4 use requireActivity, which throws IllegalStateException when detached.
                Intent intent = new Intent(f.clientActivity, NfoActivity.class);
                boolean isMfAvailable = AppApplication.isMfAvailable;
                f.startActivity(intent);
                break;
            }
            case 2: {
                Intent intent = new Intent(f.clientActivity, WebActivity.class);
                boolean isMfAvailable = AppApplication.isMfAvailable;
                // The calculator is shown as a web page: the title and url come from string
                // resources, and isShowToolBar is the string "yes".
                intent.putExtra("title", f.getString(R.string.str_calculator));
                intent.putExtra("isShowToolBar", "yes");
                intent.putExtra("url", f.getString(R.string.url_calculator));
                f.startActivity(intent);
                break;
            }
            case 3: {
                // Positions 3 and 4 open the same TopSchemeActivity and differ only in the
                // toolBarTitle extra.
                Intent intent = new Intent(f.requireActivity(), TopSchemeActivity.class);
                intent.putExtra("toolBarTitle", f.getString(R.string.nickName_top_debt_category_title));
                f.startActivity(intent);
                break;
            }
            case 4: {
                Intent intent = new Intent(f.requireActivity(), TopSchemeActivity.class);
                intent.putExtra("toolBarTitle", f.getString(R.string.top_1000plus_category_schemes));
                f.startActivity(intent);
                break;
            }
            case 5: {
                // Positions 5 and 6 start nothing; they call showComingSoon with the resource
                // title and a fixed label.
                title = f.getString(R.string.str_coming_soon);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                f.showComingSoon(title, "Gold: Gold Funds");
                break;
            }
            case 6: {
                title = f.getString(R.string.str_coming_soon);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                f.showComingSoon(title, "Equity: Global");
                break;
            }
            case 7: {
                ClientActivity clientActivity = f.clientActivity;
                Intrinsics.checkNotNull(clientActivity);
                // Position 7 stays in the host activity: it calls openFragment with 49 and an
                // empty Bundle. A null clientActivity makes the check above throw.
                clientActivity.openFragment(49, new Bundle());
                break;
            }
            case 8: {
                f.startActivity(new Intent(f.clientActivity, MarketUpdateActivity.class));
                break;
            }
            default: {
                f.startActivity(new Intent(f.clientActivity, CalculatorsActivity.class));
                break;
            }
        }
    }
}
