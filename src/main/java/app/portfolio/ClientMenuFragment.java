/*
 * Shows a grid of mutual-fund menu cards inside a ClientActivity, and each card opens a different
 * screen. onAttach keeps the host activity and its UserSession. onCreateView inflates the card
 * grid binding, and onViewCreated then fills it: it makes this fragment the click listener of all
 * five cards and shows or hides them from the menu JSON stored in the session. onClick maps the
 * tapped card's view id to an activity launch or, for the fifth card, a call back into the host.
 * onStop reports the fragment's stop to that host, so the host must be a ClientActivity for onStop
 * and the fifth card to work.
 */
package app.portfolio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.CardGridBinding;
import app.util2.UserSession;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.nfo.NfoActivity;
import lorvabex.common.topscheme.SearchSchemeActivity;
import lorvabex.common.topscheme.TopSchemeActivity;
import lorvabex.utils.BaseFragment;

import org.json.JSONObject;

public final class ClientMenuFragment extends BaseFragment implements View.OnClickListener {
    public CardGridBinding binding;
    /**
     * Set only in onAttach, and only when the context is a ClientActivity; otherwise it stays
     * null, and onStop and the fifth card's click throw NullPointerException from checkNotNull.
     */
    public ClientActivity activity;
    /**
     * Source of the menu string that decides which cards onViewCreated shows; unset when the host
     * isn't a ClientActivity.
     */
    public UserSession session;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Any other context leaves activity and session unset; onViewCreated then hits the
        // uninitialized-session exception inside its try block, which is swallowed, so the cards
        // keep their inflated visibility.
        if (context instanceof ClientActivity) {
            ClientActivity clientActivity = (ClientActivity) context;
            this.activity = clientActivity;
            UserSession userSession = UserSession.getInstance(clientActivity);
            Intrinsics.checkNotNullExpressionValue(userSession, "getInstance(...)");
            this.session = userSession;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.card_grid, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(...)");
        CardGridBinding cardGridBinding = (CardGridBinding) viewDataBinding;
        this.binding = cardGridBinding;
        return cardGridBinding.root;
    }

    @Override
    public final void onStop() {
        super.onStop();
        ClientActivity clientActivity = this.activity;
        Intrinsics.checkNotNull(clientActivity);
        // Passes this fragment to the host's onFragmentClosed; throws NullPointerException if the
        // fragment was attached to something other than a ClientActivity.
        clientActivity.onFragmentClosed(this);
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        JSONObject menuJson;
        Intrinsics.checkNotNullParameter(view, "view");
        CardGridBinding cardGridBinding = this.binding;
        // Each binding read throws UninitializedPropertyAccessException when onCreateView hasn't
        // stored a binding, so the throw null after it is never reached; these checks sit outside
        // the try block and are not swallowed.
        if (cardGridBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE, so the summary header shows its title without an icon.
        cardGridBinding.summary.icon.setVisibility(8);
        CardGridBinding cardGridBinding2 = this.binding;
        if (cardGridBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        cardGridBinding2.summary.title.setText(getString(R.string.mutual_funds));
        CardGridBinding cardGridBinding3 = this.binding;
        if (cardGridBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // All five cards share this fragment as their listener, and onClick tells them apart by
        // view id.
        cardGridBinding3.fifthCard.setOnClickListener(this);
        CardGridBinding cardGridBinding4 = this.binding;
        if (cardGridBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        cardGridBinding4.thirdCard.setOnClickListener(this);
        CardGridBinding cardGridBinding5 = this.binding;
        if (cardGridBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        cardGridBinding5.secondCard.setOnClickListener(this);
        CardGridBinding cardGridBinding6 = this.binding;
        if (cardGridBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        cardGridBinding6.fourthCard.setOnClickListener(this);
        CardGridBinding cardGridBinding7 = this.binding;
        if (cardGridBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        cardGridBinding7.firstCard.setOnClickListener(this);
        // The first card is shown when any of the other menu entries is enabled
        boolean showFirstCard = false;
        // Any exception from here on, such as a missing session or malformed menu JSON, is caught
        // and ignored. Cards already updated keep their new visibility and the rest keep the
        // layout's.
        try {
            // Starts empty so that a null or empty menu string still yields an object whose
            // optString calls return empty strings, which hides every card.
            menuJson = new JSONObject();
            UserSession userSession = this.session;
            if (userSession == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                throw null;
            }
            if (userSession.getMenu() != null) {
                UserSession userSession2 = this.session;
                if (userSession2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
                if (!TextUtils.isEmpty(userSession2.getMenu())) {
                    UserSession userSession3 = this.session;
                    if (userSession3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    String menuString = userSession3.getMenu();
                    // Text that isn't valid JSON throws JSONException here, which the catch below
                    // swallows before any card visibility changes.
                    menuJson = new JSONObject(menuString);
                }
            }
            // A key counts as enabled only when its value matches "1". A missing key gives an
            // empty string, and the empty and "null" checks reject that and a literal null text
            // before the comparison. One topSchemes flag governs both the fifth and the fourth
            // card, and 0 is View.VISIBLE.
            if (!TextUtils.isEmpty(menuJson.optString("topSchemes")) && !StringUtils.equals(menuJson.optString("topSchemes"), "null", true) && StringUtils.equals(menuJson.optString("topSchemes"), "1", true)) {
                CardGridBinding cardGridBinding8 = this.binding;
                if (cardGridBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                cardGridBinding8.fifthCard.setVisibility(0);
                CardGridBinding cardGridBinding9 = this.binding;
                if (cardGridBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                cardGridBinding9.fourthCard.setVisibility(0);
                showFirstCard = true;
            } else {
                CardGridBinding cardGridBinding10 = this.binding;
                if (cardGridBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                cardGridBinding10.fifthCard.setVisibility(8);
                CardGridBinding cardGridBinding11 = this.binding;
                if (cardGridBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                cardGridBinding11.fourthCard.setVisibility(8);
                // The later keys only ever set showFirstCard to true, never back to false, so the
                // result does not depend on the order in which the keys are checked.
                showFirstCard = false;
            }
            // fundPicks controls only the second card (fund picks).
            if (!TextUtils.isEmpty(menuJson.optString("fundPicks")) && !StringUtils.equals(menuJson.optString("fundPicks"), "null", true) && StringUtils.equals(menuJson.optString("fundPicks"), "1", true)) {
                CardGridBinding cardGridBinding12 = this.binding;
                if (cardGridBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                cardGridBinding12.secondCard.setVisibility(View.VISIBLE);
                showFirstCard = true;
            } else {
                CardGridBinding cardGridBinding13 = this.binding;
                if (cardGridBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                cardGridBinding13.secondCard.setVisibility(View.GONE);
            }
            // NFO controls only the third card (NFOs).
            if (!TextUtils.isEmpty(menuJson.optString("NFO")) && !StringUtils.equals(menuJson.optString("NFO"), "null", true) && StringUtils.equals(menuJson.optString("NFO"), "1", true)) {
                CardGridBinding cardGridBinding14 = this.binding;
                if (cardGridBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                cardGridBinding14.thirdCard.setVisibility(View.VISIBLE);
                showFirstCard = true;
            } else {
                CardGridBinding cardGridBinding15 = this.binding;
                if (cardGridBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                cardGridBinding15.thirdCard.setVisibility(View.GONE);
            }
            // Example: the menu {"topSchemes":"0","NFO":"1"} hides the fifth, fourth and second
            // cards (fundPicks is missing) and shows the third. The NFO match set the flag, so the
            // first card is shown too.
            if (showFirstCard) {
                CardGridBinding cardGridBinding16 = this.binding;
                if (cardGridBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                cardGridBinding16.firstCard.setVisibility(0);
            } else {
                CardGridBinding cardGridBinding17 = this.binding;
                if (cardGridBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                cardGridBinding17.firstCard.setVisibility(8);
            }
        } catch (Exception ignored) {
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A null view gives a null id, which matches no branch, so the click does nothing.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        // The nested checks act as a switch on the view id. The first card opens TopSchemeActivity
        // with fundPick "no", the third opens NfoActivity and the fourth SearchSchemeActivity. The
        // fifth calls the host's displayFragment with 30 and an empty Bundle, and any other id
        // does nothing.
        if (viewId == null || viewId.intValue() != R.id.firstCard) {
            if (viewId == null || viewId.intValue() != R.id.secondCard) {
                if (viewId == null || viewId.intValue() != R.id.thirdCard) {
                    if (viewId == null || viewId.intValue() != R.id.fourthCard) {
                        if (viewId != null && viewId.intValue() == R.id.fifthCard) {
                            ClientActivity clientActivity = this.activity;
                            Intrinsics.checkNotNull(clientActivity);
                            // Unlike the other cards, this one stays within the host activity
                            // instead of starting a new one.
                            clientActivity.displayFragment(30, new Bundle());
                        }
                    } else {
                        // requireActivity throws IllegalStateException if the fragment is no
                        // longer attached when the click is handled.
                        Intent intent = new Intent(requireActivity(), (Class<?>) SearchSchemeActivity.class);
                        boolean flag = AppApplication.featureFlag;
                        startActivity(intent);
                    }
                } else {
                    Intent intent2 = new Intent(requireActivity(), (Class<?>) NfoActivity.class);
                    boolean flag = AppApplication.featureFlag;
                    startActivity(intent2);
                }
            } else {
                // Second card opens TopSchemeActivity with the fund-pick title, which lists the
                // fund picks.
                Intent intent3 = new Intent(requireActivity(), (Class<?>) TopSchemeActivity.class);
                intent3.putExtra("toolBarTitle", getString(R.string.fund_pick));
                startActivity(intent3);
            }
        } else {
            Intent intent4 = new Intent(requireActivity(), (Class<?>) TopSchemeActivity.class);
            boolean flag = AppApplication.featureFlag;
            // The fundPick extra set to "no" sets this launch apart from the second card's, which
            // opens the same activity with only a toolBarTitle extra.
            intent4.putExtra("fundPick", "no");
            startActivity(intent4);
        }
    }
}
