/*
 * Binds up to five fund cards from a list of JSONObject entries. Each card gets a width derived
 * from the screen width, a subtitle from schemeGroupName, an icon fetched with Picasso from a URL
 * built from fundName, and a title showing the return for the selected period, coloured by whether
 * that value's text holds a minus sign. setData stores the list and period and asks RecyclerView
 * to rebind. onCreateViewHolder inflates a card, records the parent's Context and attaches a click
 * listener, and onBindViewHolder fills the card. The binding and context fields are shared by
 * every card, so a holder must exist and a period must be set before any bind.
 */
package app.clientlist;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import app.util2.ApiUrls;
import app.databinding.CardBinding;
import app.clientlist.OnSchemeActionListener;
import app.text.DateUtils2;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import lorvabex.utils.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.databinding.ViewDataBinding;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Extends the raw RecyclerView.Adapter type, so holders arrive as plain RecyclerView.ViewHolder
 * and onBindViewHolder casts them itself.
 */
public final class PopularFundsAdapter extends RecyclerView.Adapter {

    /**
     * Base for each card's width, taken as given from the caller; LayoutParams widths are pixel
     * counts, so this is treated as pixels when divided by 2.5 during binding.
     */
    public final int screenWidth;
    /**
     * The listener passed to the constructor, cast to BaseFragment, so a listener of any other
     * type makes the constructor throw ClassCastException.
     */
    public final BaseFragment fragment;
    /**
     * The caller's own list instance, held by reference with no copy, so changes the caller makes
     * to it show up on the next bind; it stays null until setData runs.
     */
    public ArrayList items;
    /**
     * Period key such as "1Year", null until setData or setSortPeriod runs; binding while it is
     * null throws UninitializedPropertyAccessException naming mSelectedData. It selects the branch
     * taken in onBindViewHolder and the JSON key read there.
     */
    public String selectedPeriod;

    /**
     * One field shared by all cards. Each f call replaces it, e points it at the card it binds,
     * and every write in e goes through it.
     */
    public CardBinding binding;

    /**
     * Context of the parent that last created a holder, set in onCreateViewHolder and used during
     * binding to resolve the two title colours.
     */
    public Context context;

    /**
     * Stores only the listener and width; items, period and context stay unset until setData or
     * setSortPeriod and the first onCreateViewHolder fill them.
     */
    public PopularFundsAdapter(androidx.fragment.app.FragmentActivity context, OnSchemeActionListener listener, int width) {
        this.fragment = (BaseFragment) listener;
        this.screenWidth = width;
    }

    /** The period whose return the cards show ("1Day", "1Year", ...). */
    public final String getSortPeriod() {
        return selectedPeriod;
    }

    /**
     * Changes the period without notifying RecyclerView, so cards already on screen keep their old
     * return text and colour until something rebinds them.
     */
    public final void setSortPeriod(String period) {
        this.selectedPeriod = period;
    }

    /** Shows these funds with their returns for the period ("1Day", "1Year", ...). */
    public final void setData(ArrayList items, String period) {
        // The list itself is kept, not a copy of it.
        this.items = items;
        this.selectedPeriod = period;
        // Rebinds every visible card, since both the list and the period may have changed for all
        // of them at once.
        notifyDataSetChanged();
    }

    // Shows one card per loaded fund, at most five.
    @Override
    public final int getItemCount() {
        // A null items list gives 0. Whatever count is returned, items has at least that many
        // entries, so every position below it is a valid index.
        Integer count = this.items != null ? this.items.size() : null;
        // Example: 8 funds give 5 cards, 3 funds give 3 cards, and an empty list gives 0.
        if (count != null && count > 5) {
            return 5;
        }
        return count != null ? count : 0;
    }

    /**
     * Ids equal positions; RecyclerView reads them only when stable ids are turned on.
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, and RecyclerView pools holders by view type, so a card
     * created for position 2 is only ever rebound at position 2, and onCreateViewHolder runs at
     * least once for each distinct position shown, up to five.
     */
    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    /**
     * Fills one card in a fixed order: width, subtitle, icon, then the return title. Any step
     * whose JSON value is missing or blank writes nothing, so that view keeps what an earlier bind
     * of the same holder put there.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Stays null only when items is null, which getItemCount turns into zero cards, or when
        // the list holds a null entry; in that second case the period branches below throw from
        // checkNotNull.
        JSONObject json = null;
        // f only ever creates ItemViewHolder, so this cast holds for holders made here.
        ItemViewHolder schemeItemViewHolder = (ItemViewHolder) holder;
        // getBinding finds the CardBinding that DataBindingUtil.inflate attached to this root view
        // in onCreateViewHolder; for a view not inflated that way it gives null, and the check
        // below then throws.
        this.binding = DataBindingUtil.getBinding(holder.itemView);
        CardBinding cardBinding = this.binding;
        if (cardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // The division truncates toward zero: a width of 1080 gives 432, and 1081 gives 432.4,
        // which becomes 432.
        cardBinding.cardView.getLayoutParams().width = (int) ((double) this.screenWidth / 2.5);
        if (this.items != null) {
            // Safe because getItemCount() guarantees position < items.size().
            json = (JSONObject) this.items.get(position);
        }

        // The group name is written only when it is non-empty and StringsKt.equals does not match it against
        // "null". optString gives "" for a missing key, so a missing key also skips the write.
        if (!TextUtils.isEmpty((CharSequence) (json != null ? json.optString("schemeGroupName") : null)) && !StringsKt.equals(json != null ? json.optString("schemeGroupName") : null, "null", true)) {
            cardBinding = this.binding;
            if (cardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // For a non-null json, optString never yields null, so the subtitle receives the raw
            // string exactly as stored.
            String groupName = json != null ? json.optString("schemeGroupName") : null;
            cardBinding.subtitleText.setText((CharSequence) groupName);
        }

        if (!TextUtils.isEmpty((CharSequence) (json != null ? json.optString("category") : null))) {
            StringsKt.equals(json != null ? json.optString("category") : null, "null", true);
        }

        // The icon is fetched only for a non-null json whose fundName is present, non-empty and
        // not "null" in any letter case; otherwise iconView keeps whatever image it already had.
        if (!(json == null || TextUtils.isEmpty(json.optString("fundName")) || StringsKt.equals(json.optString("fundName"), "null", true))) {

            // The URL text comes from DateUtils2.join over the image base address, the raw fund
            // name and ".png"; the name is not cleaned before this, so the next steps clean the
            // whole string.
            String url = DateUtils2.join(ApiUrls.FUND_IMAGE_BASE_URL, json.optString("fundName"), ".png");
            // Removes every ampersand, matching case-sensitively; the contains test only skips the
            // replace when there is none. For example, "A & B Fund" becomes "A  B Fund".
            if (StringsKt.contains(url, "&", false)) {
                url = StringsKt.replace(url, "&", "", false);
            }

            // \s matches one whitespace character, so replaceAll below removes every space, tab or
            // line break anywhere in the URL, the base part included; continuing the example, "A
            // B Fund" becomes "ABFund". The pattern is compiled again on every bind.
            Pattern pattern = Pattern.compile("\\s");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            Matcher matcher = pattern.matcher(url);

            url = matcher.replaceAll("");
            Intrinsics.checkNotNullExpressionValue(url, "replaceAll(...)");
            // Picasso.get returns the shared instance, and loading runs asynchronously, so the
            // image reaches iconView after this method returns.
            RequestCreator requestCreator = Picasso.get().load(url);
            // fit() holds the request until iconView has been laid out, then scales the image to
            // that view's exact bounds.
            requestCreator.fit();
            // Resource 2131755277 is shown in iconView when the download or decode fails.
            requestCreator.error(2131755277);
            cardBinding = this.binding;
            if (cardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // Targets the iconView of the card being bound now, with no Callback, so success and
            // failure are not reported back. Picasso cancels any earlier request still pending for
            // the same ImageView, so a rebound card does not later receive the previous fund's
            // icon.
            requestCreator.into(cardBinding.iconView, null);
        }

        // The period must have been set through setData or setSortPeriod; if it is still null, the
        // exception names mSelectedData and the rest of the bind is skipped.
        String period = this.selectedPeriod;
        if (period == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
        }

        // An empty period skips the whole return display and leaves titleText untouched. A
        // non-empty period that matches none of the eleven keys below does the same after every
        // comparison fails.
        if (!TextUtils.isEmpty(period)) {

            period = this.selectedPeriod;
            if (period == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
            }

            // equalsIgnoreCase lets "1day" or "1DAY" select this branch, but the JSON key read
            // below is always exactly "1Day".
            if (period.equalsIgnoreCase("1Day")) {
                String value;
                Object isNegative;
                // optString returns "" for a missing key rather than null, so with a non-null json
                // the null test always passes and a missing 1Day value counts as not negative.
                if (json != null && (value = json.optString("1Day")) != null) {
                    isNegative = StringsKt.contains(value, "-", false);
                } else {
                    isNegative = null;
                }

                // isNegative is null only when json is null; checkNotNull then throws
                // NullPointerException before any view in this branch is touched.
                Intrinsics.checkNotNull(isNegative);
                boolean negative = ((Boolean) isNegative).booleanValue();
                // Names the missing property in the exception thrown if context is null;
                // onCreateViewHolder sets context before RecyclerView can bind any holder it
                // returns.
                String label = "mContext";
                // The sign test is purely textual: "-0.42" takes this branch, while "0.00", "3.1"
                // or an empty string take the other; the number parsed later plays no part in the
                // colour.
                if (negative) {
                    cardBinding = this.binding;
                    if (cardBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    Context ctx = this.context;
                    if (ctx == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(label);
                    }

                    // Colour 2131099716 is resolved through the stored Context, so it follows that
                    // Context's theme and configuration.
                    int color = ContextCompat.getColor(ctx, 2131099716);
                    cardBinding.titleText.setTextColor(color);
                } else {
                    cardBinding = this.binding;
                    if (cardBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    Context ctx = this.context;
                    if (ctx == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(label);
                    }

                    // Every value without a minus sign, a missing one included, gets colour
                    // 2131099736.
                    int color = ContextCompat.getColor(ctx, 2131099736);
                    cardBinding.titleText.setTextColor(color);
                }

                // parseReturn receives the key, a fixed label and the whole json; whatever it
                // returns becomes the only argument of the %.2f format below.
                Object returnValue = ReturnsCalculator.parseReturn("1Day", "optString(...)", json);
                Object[] formatArgs = new Object[1];
                formatArgs[0] = returnValue;
                // %.2f accepts a Float, Double or BigDecimal, prints "null" for null and throws
                // IllegalFormatConversionException for other types; it rounds half up to two
                // places using the default locale, so 12.3456 gives "12.35", -0.4 gives "-0.40",
                // and some locales print a comma instead of the point. Arrays.copyOf only copies
                // the one-element argument array.
                String formatted = String.format("%.2f", Arrays.copyOf(formatArgs, 1));
                cardBinding = this.binding;
                if (cardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                // Appends a space and a percent sign, so "12.35" is shown as "12.35 %".
                cardBinding.titleText.setText((CharSequence) (formatted.concat(" %")));
            } else {

                period = this.selectedPeriod;
                if (period == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                }

                // Reached only when the period is not 1Day in any case; the keys are tried one
                // after another, so "10Year" fails ten comparisons before its own branch runs.
                if (period.equalsIgnoreCase("7Day")) {
                    String value;
                    Object isNegative;
                    // Reads key "7Day"; a stored "-1.2" makes isNegative true and "1.2" makes it
                    // false.
                    if (json != null && (value = json.optString("7Day")) != null) {
                        isNegative = StringsKt.contains(value, "-", false);
                    } else {
                        isNegative = null;
                    }

                    // As in the 1Day branch, a null json ends the bind here with
                    // NullPointerException.
                    Intrinsics.checkNotNull(isNegative);
                    boolean negative = ((Boolean) isNegative).booleanValue();
                    String label = "mContext";
                    if (negative) {
                        cardBinding = this.binding;
                        if (cardBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        Context ctx = this.context;
                        if (ctx == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(label);
                        }

                        int color = ContextCompat.getColor(ctx, 2131099716);
                        cardBinding.titleText.setTextColor(color);
                    } else {
                        cardBinding = this.binding;
                        if (cardBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        Context ctx = this.context;
                        if (ctx == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(label);
                        }

                        int color = ContextCompat.getColor(ctx, 2131099736);
                        cardBinding.titleText.setTextColor(color);
                    }

                    // Passes the same key that chose the colour, so sign colour and printed number
                    // refer to one period.
                    Object returnValue = ReturnsCalculator.parseReturn("7Day", "optString(...)", json);
                    Object[] formatArgs = new Object[1];
                    formatArgs[0] = returnValue;
                    // Example: a returned 3.0 formats as "3.00" and is shown as "3.00 %".
                    String formatted = String.format("%.2f", Arrays.copyOf(formatArgs, 1));
                    cardBinding = this.binding;
                    if (cardBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    cardBinding.titleText.setText((CharSequence) (formatted.concat(" %")));
                } else {

                    period = this.selectedPeriod;
                    if (period == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                    }

                    // "15Day" is not caught by the "1Day" test above, because equalsIgnoreCase
                    // compares whole strings, not prefixes.
                    if (period.equalsIgnoreCase("15Day")) {
                        String value;
                        Object isNegative;
                        // Reads key "15Day"; an absent key gives "", which holds no minus sign and
                        // so takes the second colour.
                        if (json != null && (value = json.optString("15Day")) != null) {
                            isNegative = StringsKt.contains(value, "-", false);
                        } else {
                            isNegative = null;
                        }

                        Intrinsics.checkNotNull(isNegative);
                        boolean negative = ((Boolean) isNegative).booleanValue();
                        String label = "mContext";
                        if (negative) {
                            cardBinding = this.binding;
                            if (cardBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }

                            Context ctx = this.context;
                            if (ctx == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(label);
                            }

                            // Colour choice here and in every other branch depends only on the
                            // presence of "-" in the raw text.
                            int color = ContextCompat.getColor(ctx, 2131099716);
                            cardBinding.titleText.setTextColor(color);
                        } else {
                            cardBinding = this.binding;
                            if (cardBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }

                            Context ctx = this.context;
                            if (ctx == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(label);
                            }

                            int color = ContextCompat.getColor(ctx, 2131099736);
                            cardBinding.titleText.setTextColor(color);
                        }

                        // The key passed here is "15Day", matching the optString read that picked
                        // the colour.
                        Object returnValue = ReturnsCalculator.parseReturn("15Day", "optString(...)", json);
                        Object[] formatArgs = new Object[1];
                        formatArgs[0] = returnValue;
                        String formatted = String.format("%.2f", Arrays.copyOf(formatArgs, 1));
                        cardBinding = this.binding;
                        if (cardBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        cardBinding.titleText.setText((CharSequence) (formatted.concat(" %")));
                    } else {

                        period = this.selectedPeriod;
                        if (period == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                        }

                        // Matches "30Day" in any letter case, such as "30day".
                        if (period.equalsIgnoreCase("30Day")) {
                            String value;
                            Object isNegative;
                            // Reads key "30Day"; a value like "-0.05" counts as negative even
                            // though it rounds to "-0.05 %" and not zero.
                            if (json != null && (value = json.optString("30Day")) != null) {
                                isNegative = StringsKt.contains(value, "-", false);
                            } else {
                                isNegative = null;
                            }

                            Intrinsics.checkNotNull(isNegative);
                            boolean negative = ((Boolean) isNegative).booleanValue();
                            String label = "mContext";
                            if (negative) {
                                cardBinding = this.binding;
                                if (cardBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                }

                                Context ctx = this.context;
                                if (ctx == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(label);
                                }

                                int color = ContextCompat.getColor(ctx, 2131099716);
                                cardBinding.titleText.setTextColor(color);
                            } else {
                                cardBinding = this.binding;
                                if (cardBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                }

                                Context ctx = this.context;
                                if (ctx == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(label);
                                }

                                int color = ContextCompat.getColor(ctx, 2131099736);
                                cardBinding.titleText.setTextColor(color);
                            }

                            Object returnValue = ReturnsCalculator.parseReturn("30Day", "optString(...)", json);
                            Object[] formatArgs = new Object[1];
                            formatArgs[0] = returnValue;
                            // Two decimal places only: a returned 4.999 becomes "5.00".
                            String formatted = String.format("%.2f", Arrays.copyOf(formatArgs, 1));
                            cardBinding = this.binding;
                            if (cardBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }

                            cardBinding.titleText.setText((CharSequence) (formatted.concat(" %")));
                        } else {
                            period = this.selectedPeriod;
                            if (period == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                            }

                            // The first month-based key; its matching and formatting follow the
                            // day branches unchanged.
                            if (period.equalsIgnoreCase("3Month")) {
                                String value;
                                Object isNegative;
                                // Reads key "3Month" exactly, whatever letter case the stored
                                // period used.
                                if (json != null && (value = json.optString("3Month")) != null) {
                                    isNegative = StringsKt.contains(value, "-", false);
                                } else {
                                    isNegative = null;
                                }

                                Intrinsics.checkNotNull(isNegative);
                                boolean negative = ((Boolean) isNegative).booleanValue();
                                String label = "mContext";
                                if (negative) {
                                    cardBinding = this.binding;
                                    if (cardBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }

                                    Context ctx = this.context;
                                    if (ctx == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException(label);
                                    }

                                    int color = ContextCompat.getColor(ctx, 2131099716);
                                    cardBinding.titleText.setTextColor(color);
                                } else {
                                    cardBinding = this.binding;
                                    if (cardBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }

                                    Context ctx = this.context;
                                    if (ctx == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException(label);
                                    }

                                    int color = ContextCompat.getColor(ctx, 2131099736);
                                    cardBinding.titleText.setTextColor(color);
                                }

                                // Passes "3Month", the same key whose sign chose the colour above.
                                Object returnValue = ReturnsCalculator.parseReturn("3Month", "optString(...)", json);
                                Object[] formatArgs = new Object[1];
                                formatArgs[0] = returnValue;
                                String formatted = String.format("%.2f", Arrays.copyOf(formatArgs, 1));
                                cardBinding = this.binding;
                                if (cardBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                }

                                cardBinding.titleText.setText((CharSequence) (formatted.concat(" %")));
                            } else {
                                period = this.selectedPeriod;
                                if (period == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                }

                                // Matches "6Month" in any letter case.
                                if (period.equalsIgnoreCase("6Month")) {
                                    String value;
                                    Object isNegative;
                                    // Reads key "6Month"; "-12.7" selects colour 2131099716 and
                                    // "12.7" selects colour 2131099736.
                                    if (json != null && (value = json.optString("6Month")) != null) {
                                        isNegative = StringsKt.contains(value, "-", false);
                                    } else {
                                        isNegative = null;
                                    }

                                    Intrinsics.checkNotNull(isNegative);
                                    boolean negative = ((Boolean) isNegative).booleanValue();
                                    String label = "mContext";
                                    if (negative) {
                                        cardBinding = this.binding;
                                        if (cardBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        }

                                        Context ctx = this.context;
                                        if (ctx == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException(label);
                                        }

                                        int color = ContextCompat.getColor(ctx, 2131099716);
                                        cardBinding.titleText.setTextColor(color);
                                    } else {
                                        cardBinding = this.binding;
                                        if (cardBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        }

                                        Context ctx = this.context;
                                        if (ctx == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException(label);
                                        }

                                        int color = ContextCompat.getColor(ctx, 2131099736);
                                        cardBinding.titleText.setTextColor(color);
                                    }

                                    Object returnValue = ReturnsCalculator.parseReturn("6Month", "optString(...)", json);
                                    Object[] formatArgs = new Object[1];
                                    formatArgs[0] = returnValue;
                                    // A returned 6.125 is printed with two decimals, rounding half
                                    // up, as "6.13".
                                    String formatted = String.format("%.2f", Arrays.copyOf(formatArgs, 1));
                                    cardBinding = this.binding;
                                    if (cardBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }

                                    cardBinding.titleText.setText((CharSequence) (formatted.concat(" %")));
                                } else {
                                    period = this.selectedPeriod;
                                    if (period == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                    }

                                    // Matches "1Year" in any letter case; the year keys follow the
                                    // same steps as the day and month keys.
                                    if (period.equalsIgnoreCase("1Year")) {
                                        String value;
                                        Object isNegative;
                                        // Reads key "1Year"; an empty stored value counts as not
                                        // negative.
                                        if (json != null && (value = json.optString("1Year")) != null) {
                                            isNegative = StringsKt.contains(value, "-", false);
                                        } else {
                                            isNegative = null;
                                        }

                                        Intrinsics.checkNotNull(isNegative);
                                        boolean negative = ((Boolean) isNegative).booleanValue();
                                        String label = "mContext";
                                        if (negative) {
                                            cardBinding = this.binding;
                                            if (cardBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            }

                                            Context ctx = this.context;
                                            if (ctx == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException(label);
                                            }

                                            int color = ContextCompat.getColor(ctx, 2131099716);
                                            cardBinding.titleText.setTextColor(color);
                                        } else {
                                            cardBinding = this.binding;
                                            if (cardBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            }

                                            Context ctx = this.context;
                                            if (ctx == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException(label);
                                            }

                                            int color = ContextCompat.getColor(ctx, 2131099736);
                                            cardBinding.titleText.setTextColor(color);
                                        }

                                        Object returnValue = ReturnsCalculator.parseReturn("1Year", "optString(...)", json);
                                        Object[] formatArgs = new Object[1];
                                        formatArgs[0] = returnValue;
                                        String formatted = String.format("%.2f", Arrays.copyOf(formatArgs, 1));
                                        cardBinding = this.binding;
                                        if (cardBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        }

                                        // Title text and colour are both set, so a card bound
                                        // earlier with another period is fully overwritten here.
                                        cardBinding.titleText.setText((CharSequence) (formatted.concat(" %")));
                                    } else {
                                        period = this.selectedPeriod;
                                        if (period == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                        }

                                        // Matches "2Year" in any letter case.
                                        if (period.equalsIgnoreCase("2Year")) {
                                            String value;
                                            Object isNegative;
                                            // Reads key "2Year"; "-3" counts as negative, "+3"
                                            // does not.
                                            if (json != null && (value = json.optString("2Year")) != null) {
                                                isNegative = StringsKt.contains(value, "-", false);
                                            } else {
                                                isNegative = null;
                                            }

                                            Intrinsics.checkNotNull(isNegative);
                                            boolean negative = ((Boolean) isNegative).booleanValue();
                                            String label = "mContext";
                                            if (negative) {
                                                cardBinding = this.binding;
                                                if (cardBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                }

                                                Context ctx = this.context;
                                                if (ctx == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException(label);
                                                }

                                                int color = ContextCompat.getColor(ctx, 2131099716);
                                                cardBinding.titleText.setTextColor(color);
                                            } else {
                                                cardBinding = this.binding;
                                                if (cardBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                }

                                                Context ctx = this.context;
                                                if (ctx == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException(label);
                                                }

                                                int color = ContextCompat.getColor(ctx, 2131099736);
                                                cardBinding.titleText.setTextColor(color);
                                            }

                                            Object returnValue = ReturnsCalculator.parseReturn("2Year", "optString(...)", json);
                                            Object[] formatArgs = new Object[1];
                                            formatArgs[0] = returnValue;
                                            String formatted = String.format("%.2f", Arrays.copyOf(formatArgs, 1));
                                            cardBinding = this.binding;
                                            if (cardBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            }

                                            // A returned -1.5 is shown as "-1.50 %".
                                            cardBinding.titleText.setText((CharSequence) (formatted.concat(" %")));
                                        } else {
                                            period = this.selectedPeriod;
                                            if (period == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                            }

                                            // Matches "3Year" in any letter case.
                                            if (period.equalsIgnoreCase("3Year")) {
                                                String value;
                                                Object isNegative;
                                                // Reads key "3Year"; a missing key gives "" and the
                                                // second colour.
                                                if (json != null && (value = json.optString("3Year")) != null) {
                                                    isNegative = StringsKt.contains(value, "-", false);
                                                } else {
                                                    isNegative = null;
                                                }

                                                Intrinsics.checkNotNull(isNegative);
                                                boolean negative = ((Boolean) isNegative).booleanValue();
                                                String label = "mContext";
                                                if (negative) {
                                                    cardBinding = this.binding;
                                                    if (cardBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    }

                                                    Context ctx = this.context;
                                                    if (ctx == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException(label);
                                                    }

                                                    int color = ContextCompat.getColor(ctx, 2131099716);
                                                    cardBinding.titleText.setTextColor(color);
                                                } else {
                                                    cardBinding = this.binding;
                                                    if (cardBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    }

                                                    Context ctx = this.context;
                                                    if (ctx == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException(label);
                                                    }

                                                    int color = ContextCompat.getColor(ctx, 2131099736);
                                                    cardBinding.titleText.setTextColor(color);
                                                }

                                                Object returnValue = ReturnsCalculator.parseReturn("3Year", "optString(...)", json);
                                                Object[] formatArgs = new Object[1];
                                                formatArgs[0] = returnValue;
                                                String formatted = String.format("%.2f", Arrays.copyOf(formatArgs, 1));
                                                cardBinding = this.binding;
                                                if (cardBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                }

                                                // Shows the formatted return, for example "8.00 %"
                                                // for a returned 8.0.
                                                cardBinding.titleText.setText((CharSequence) (formatted.concat(" %")));
                                            } else {
                                                period = this.selectedPeriod;
                                                if (period == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                                }

                                                // Matches "5Year" in any letter case.
                                                if (period.equalsIgnoreCase("5Year")) {
                                                    String value;
                                                    Object isNegative;
                                                    // Reads key "5Year"; the minus can sit anywhere in
                                                    // the text, so even "1-2" counts as negative.
                                                    if (json != null && (value = json.optString("5Year")) != null) {
                                                        isNegative = StringsKt.contains(value, "-", false);
                                                    } else {
                                                        isNegative = null;
                                                    }

                                                    Intrinsics.checkNotNull(isNegative);
                                                    boolean negative = ((Boolean) isNegative).booleanValue();
                                                    String label = "mContext";
                                                    if (negative) {
                                                        cardBinding = this.binding;
                                                        if (cardBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        }

                                                        Context ctx = this.context;
                                                        if (ctx == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException(label);
                                                        }

                                                        int color = ContextCompat.getColor(ctx, 2131099716);
                                                        cardBinding.titleText.setTextColor(color);
                                                    } else {
                                                        cardBinding = this.binding;
                                                        if (cardBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        }

                                                        Context ctx = this.context;
                                                        if (ctx == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException(label);
                                                        }

                                                        int color = ContextCompat.getColor(ctx, 2131099736);
                                                        cardBinding.titleText.setTextColor(color);
                                                    }

                                                    Object returnValue = ReturnsCalculator.parseReturn("5Year", "optString(...)", json);
                                                    Object[] formatArgs = new Object[1];
                                                    formatArgs[0] = returnValue;
                                                    String formatted = String.format("%.2f", Arrays.copyOf(formatArgs, 1));
                                                    cardBinding = this.binding;
                                                    if (cardBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    }

                                                    cardBinding.titleText.setText((CharSequence) (formatted.concat(" %")));
                                                } else {
                                                    period = this.selectedPeriod;
                                                    if (period == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                                    }

                                                    // The last key tried. When this also fails, no
                                                    // branch runs, and titleText keeps the text and
                                                    // colour from this holder's previous bind.
                                                    if (period.equalsIgnoreCase("10Year")) {
                                                        String value;
                                                        Object isNegative;
                                                        // Reads key "10Year"; as in every branch, a null
                                                        // json throws at checkNotNull below.
                                                        if (json != null && (value = json.optString("10Year")) != null) {
                                                            isNegative = StringsKt.contains(value, "-", false);
                                                        } else {
                                                            isNegative = null;
                                                        }

                                                        Intrinsics.checkNotNull(isNegative);
                                                        boolean negative = ((Boolean) isNegative).booleanValue();
                                                        String label = "mContext";
                                                        if (negative) {
                                                            cardBinding = this.binding;
                                                            if (cardBinding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            }

                                                            Context ctx = this.context;
                                                            if (ctx == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException(label);
                                                            }

                                                            int color = ContextCompat.getColor(ctx, 2131099716);
                                                            cardBinding.titleText.setTextColor(color);
                                                        } else {
                                                            cardBinding = this.binding;
                                                            if (cardBinding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            }

                                                            Context ctx = this.context;
                                                            if (ctx == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException(label);
                                                            }

                                                            int color = ContextCompat.getColor(ctx, 2131099736);
                                                            cardBinding.titleText.setTextColor(color);
                                                        }

                                                        Object returnValue = ReturnsCalculator.parseReturn("10Year", "optString(...)", json);
                                                        Object[] formatArgs = new Object[1];
                                                        formatArgs[0] = returnValue;
                                                        // A returned 120.0 formats as "120.00", so
                                                        // long-period values print with two decimals too.
                                                        String formatted = String.format("%.2f", Arrays.copyOf(formatArgs, 1));
                                                        cardBinding = this.binding;
                                                        if (cardBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        }

                                                        // Final write of the title for the "10Year" period.
                                                        cardBinding.titleText.setText((CharSequence) (formatted.concat(" %")));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * RecyclerView calls this for each view type it has no pooled holder for, which here means per
     * position; each call also overwrites the shared context and binding fields.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent throws here before anything is inflated.
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context parentContext = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(parentContext, "getContext(...)");
        // Every later bind resolves colours through this Context; RecyclerView's create-then-bind
        // order means it is set before the first bind.
        this.context = parentContext;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());


        // attachToRoot is false because RecyclerView adds the card to the parent itself; parent is
        // still passed so layout params are generated for it.
        CardBinding inflated = (CardBinding) DataBindingUtil.inflate(inflater, 2131559070, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        // Points the shared field at the new card; the next onBindViewHolder replaces it with the
        // binding found from its own holder's view.
        this.binding = inflated;

        ViewDataBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        Intrinsics.checkNotNullParameter(binding, "binding");
        // The binding's root view becomes the holder's itemView, which is the view that getBinding
        // looks up during bind.
        View itemView = binding.getRoot();
        ItemViewHolder schemeItemViewHolder = new ItemViewHolder(itemView);

        // set click listener
        itemView.setOnClickListener(new SchemeClickListener2(this, schemeItemViewHolder));

        // Always an ItemViewHolder, which is what onBindViewHolder casts to.
        return schemeItemViewHolder;
    }
}
