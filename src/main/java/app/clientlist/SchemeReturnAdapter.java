/*
 * Shows scheme cards in a RecyclerView from a list of JSONObjects: each card gets a group name, a
 * category, a fund image loaded through Picasso, and a return figure for the period named by
 * mSelectedData, coloured by its sign. onCreateViewHolder inflates a data-binding card, stores the
 * parent's Context in mContext and attaches a TransactionClickListener built with this adapter and
 * the new holder. onBindViewHolder then fetches that card's binding back from the holder's view
 * and fills it. Both methods write the one shared binding field, so each bind reads it only after
 * its own fetch. items and mSelectedData are public and are not assigned in this class, and
 * getItemCount shows nothing until items holds more than five entries.
 */
package app.clientlist;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.FragmentActivity;

import app.databinding.CardDetailBinding;
import app.clientlist.OnSchemeActionListener;
import app.text.DateUtils2;
import app.util2.ApiUrls;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;

import lorvabex.utils.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Declared with the raw Adapter type, so both the create and bind methods work on plain
 * RecyclerView.ViewHolder and cast to EmptyViewHolder themselves.
 */
public final class SchemeReturnAdapter extends RecyclerView.Adapter
{
    /**
     * Raw list whose elements are cast to JSONObject on bind, so any other element type throws
     * ClassCastException there. Nothing in this class assigns it, and while it is null
     * getItemCount returns 0 and no card is bound.
     */
    public ArrayList items;
    /**
     * Overwritten with the parent's Context on every onCreateViewHolder call. onBindViewHolder
     * needs it to resolve the return colour, so a bind that reaches a period branch before any
     * create has run throws UninitializedPropertyAccessException.
     */
    public Context mContext;
    /**
     * Period key matched case-insensitively against eleven fixed keys on bind, so "1year" selects
     * the 1Year branch. A null value makes every bind throw after the name, category and image are
     * set; an empty or unmatched value leaves the return view unchanged.
     */
    public String mSelectedData;
    /**
     * One binding shared by all cards. Each create stores the card it just inflated, and each bind
     * replaces it with the bound holder's card, so it names the right card only within one method
     * call.
     */
    public CardDetailBinding binding;
    /**
     * Width passed in at construction; on bind each card is set to this width divided by 1.5.
     */
    public final int parentWidth;
    /**
     * Holds the listener given to the constructor, cast to BaseFragment; a listener that is not a
     * BaseFragment makes the constructor throw ClassCastException.
     */
    public final BaseFragment fragment;


    /**
     * Keeps only the listener and the width. items, mContext, mSelectedData and binding start null
     * and are filled later: mContext and binding by onCreateViewHolder, items and mSelectedData
     * from outside this class.
     */
    public SchemeReturnAdapter(FragmentActivity activity, OnSchemeActionListener fragment, int parentWidth)
    {
        this.fragment = (BaseFragment) fragment;
        this.parentWidth = parentWidth;

    }


    /**
     * viewType is not read, so every holder gets the same card layout even though getItemViewType
     * gives each position its own type.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // A null parent throws NullPointerException before anything is inflated or stored.
        Intrinsics.checkNotNullParameter(parent, "parent");

        Context parentContext = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(parentContext, "getContext(...)");
        // Refreshed on each create, so the colour lookups in later binds use the Context of the
        // most recent parent.
        this.mContext = parentContext;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflates the card layout resource without attaching it to the parent (attachToRoot
        // false), because RecyclerView adds item views itself. The cast assumes the layout's
        // generated binding class is CardDetailBinding.
        CardDetailBinding inflated = (CardDetailBinding) DataBindingUtil.inflate(inflater, 2131558911, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        // Storing the new card in the shared field is what later lets DataBindingUtil.getBinding
        // on bind find the same object attached to this view.
        this.binding = inflated;
        ViewDataBinding rootBinding = this.binding;
        // Reads the field back and checks it, so a missing binding fails here with a named
        // exception instead of a bare NullPointerException at getRoot.
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            Intrinsics.checkNotNullParameter(rootBinding, "binding");
            View root = rootBinding.getRoot();
            // The holder wraps the card's root view, which is also the view that bind later asks
            // DataBindingUtil for its binding.
            EmptyViewHolder holder = new EmptyViewHolder(root);
            // A tap anywhere on the card goes to a TransactionClickListener made with both this
            // adapter and this holder.
            root.setOnClickListener(new TransactionClickListener(this, holder));
            return holder;

        }
    }

    /**
     * Returning the position makes each position its own view type. RecyclerView keeps recycled
     * holders in a pool per type, so a holder is only reused at the position it was first created
     * for.
     */
    @Override
    public final int getItemViewType(int position) {

        return position;
    }
    /**
     * Fills one card: group name, category, fund image, then the return for the selected period.
     * It points this.binding at the holder's own card first, and reads mContext, which is set
     * only in f, so f must have run on this adapter before any bind. A null for either ends the
     * bind with an exception.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position)
    {
        // Throws ClassCastException for any holder not made by onCreateViewHolder; every holder
        // made there is an EmptyViewHolder.
        EmptyViewHolder holder = (EmptyViewHolder)viewHolder;

        String data;

        // Fetches the binding attached to this holder's view. Without this step the field would
        // still point at whichever card was created or bound last, and every view set below would
        // land on that card instead.
        this.binding = DataBindingUtil.getBinding(viewHolder.itemView);
        CardDetailBinding cardBinding = this.binding;
        if (cardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Width is parentWidth divided by 1.5, cut down to an int: 900 gives 600, and 1000 gives
        // 666 from 666.67. The layout params object is changed in place.
        cardBinding.card.getLayoutParams().width = (int) ((double) parentWidth / (double) 1.5f);

        // Element at this position, or null when items is null. With a null object the name,
        // category and image steps are skipped, but a matched period branch throws at its
        // checkNotNull.
        JSONObject object = (JSONObject) (this.items != null ? this.items.get(position) : null);
        // Two tests guard the group name: optString must give a non-empty string, and that string
        // must not be the word null in any letter case. An empty string or "NULL" leaves the
        // amount view as it was, since no else branch clears it.
        if (!TextUtils.isEmpty(object != null ? object.optString("schemeGroupName") : null)) {
            if (!StringsKt.equals(object != null ? object.optString("schemeGroupName") : null, "null", true)) {
                CardDetailBinding currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }


                String agmncode = object != null ? object.optString("schemeGroupName") : null;
                // The group name goes into the view named amount, and the category below goes into
                // the view named date.
                currentBinding.amount.setText(agmncode);
            }
        }

        // The category passes the same two tests. A missing "category" key makes optString return
        // an empty string, which TextUtils.isEmpty rejects, so the date view keeps its earlier
        // text.
        if (!TextUtils.isEmpty(object != null ? object.optString("category") : null)) {
            if (!StringsKt.equals(object != null ? object.optString("category") : null, "null", true)) {
                CardDetailBinding currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }


                String dateType = object != null ? object.optString("category") : null;
                currentBinding.date.setText(dateType);
            }
        }

        String icon;
        // The image is requested only for a non-null object whose fundName passes the empty and
        // "null" tests; otherwise the image view keeps what it showed before and no request is
        // made.
        if (object != null) {
            if (!TextUtils.isEmpty(object.optString("fundName"))) {
                if (!StringsKt.equals(object.optString("fundName"), "null", true)) {
                    // The URL starts as ApiUrls.FUND_IMAGE_BASE_URL, then the raw fund name, then
                    // ".png", put together by DateUtils2.concat before any cleaning.
                    icon = DateUtils2.concat(ApiUrls.FUND_IMAGE_BASE_URL, object.optString("fundName"), ".png");
                    // Every "&" is removed before whitespace is stripped. For a fund name "Alpha &
                    // Beta Fund", removing "&" gives "Alpha  Beta Fund" and the whitespace step
                    // then gives "AlphaBetaFund.png" after the base URL.
                    if (StringsKt.contains(icon, "&", false)) {
                        icon = StringsKt.replace(icon, "&", "", false);
                    }

                    // Strip all whitespace from the image path
                    Pattern pattern = Pattern.compile("\\s");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                    Matcher matcher = pattern.matcher(icon);

                    // The \s pattern matches spaces, tabs and line breaks, and replaceAll removes
                    // them from the whole string, the base URL part included.
                    icon = matcher.replaceAll("");

                    Intrinsics.checkNotNullExpressionValue(icon, "replaceAll(...)");
                    // Picasso.get() returns its shared instance; fit() scales the image to the
                    // image view's measured size, and error() names the drawable shown when the
                    // load fails.
                    RequestCreator request = Picasso.get().load(icon);
                    request.fit();
                    request.error(2131755277);
                    CardDetailBinding currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // No callback is passed, so a failed load only shows the error drawable and
                    // nothing in this adapter learns of it.
                    request.into(currentBinding.image, null);
                }
            }
        }

        // The return for the selected period is coloured by whether it is negative
        icon = this.mSelectedData;
        // A null mSelectedData ends the bind here with UninitializedPropertyAccessException, after
        // the name, category and image have already been applied.
        if (icon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
            throw null;
        }
        // An empty key skips every branch. A non-empty key is tried in this order: 1Day, 7Day,
        // 15Day, 30Day, 3Month, 6Month, 1Year, 2Year, 3Year, 5Year, 10Year. The first equal key
        // wins, and a key outside these eleven changes neither the text nor the colour of the
        // return view.
        if (!TextUtils.isEmpty(icon)) {
            // The field is read and null-checked again before each comparison in the chain; each
            // branch below repeats the same steps with its own key.
            data = this.mSelectedData;
            if (data == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                throw null;
            }
            // Matching ignores case, so "1DAY" or "1day" both select this branch. The object's
            // "1Day" field then decides the colour, and the same key is handed to parseReturn for
            // the figure.
            if (data.equalsIgnoreCase("1Day")) {
                Boolean isNegative;
                // isNegative is true when the raw "1Day" string holds a minus sign anywhere:
                // "-0.00" counts as negative, and "2.5" or an empty string from a missing key do
                // not. It stays null only when object is null.
                if (object != null && (data = object.optString("1Day")) != null) {
                    isNegative = StringsKt.contains(data, "-", false);
                } else {
                    isNegative = null;
                }

                // Throws NullPointerException when object was null, so a matched period needs a
                // real JSONObject at this position.
                Intrinsics.checkNotNull(isNegative);
                CardDetailBinding currentBinding;
                Context currentContext;
                int color;
                // Negative values use colour resource 2131099716, all others 2131099736. Both are
                // resolved through mContext with ContextCompat.getColor, so the text colour is set
                // before the text itself.
                if (isNegative) {
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    currentContext = this.mContext;
                    if (currentContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }

                    // Resolving the colour needs a non-null mContext, which only
                    // onCreateViewHolder sets.
                    color = ContextCompat.getColor(currentContext, 2131099716);
                    currentBinding.name.setTextColor(color);
                } else {
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    currentContext = this.mContext;
                    if (currentContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }

                    color = ContextCompat.getColor(currentContext, 2131099736);
                    currentBinding.name.setTextColor(color);
                }

                // The figure comes from ReturnsCalculator.parseReturn, while the colour above came
                // from the raw string. %.2f needs a float, double or BigDecimal, rounds to two
                // places and uses the default locale, so 4.5 gives "4.50" and -3.217 gives
                // "-3.22". In a locale that uses a decimal comma, 4.5 gives "4,50".
                data = String.format("%.2f", Arrays.copyOf(new Object[]{ReturnsCalculator.parseReturn("1Day", "optString(...)", object)}, 1));
                currentBinding = this.binding;
                if (currentBinding != null) {
                    // A space and a percent sign follow the figure, so -3.22 is shown as "-3.22
                    // %".
                    currentBinding.name.setText(data + " %");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                data = this.mSelectedData;
                if (data == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                    throw null;
                }

                // 7Day branch, reached only when the key is not 1Day. It repeats the 1Day steps
                // with the "7Day" field; a raw "-1.25" takes the negative colour resource.
                if (data.equalsIgnoreCase("7Day")) {
                    Boolean isNegative;
                    // For a missing "7Day" key optString gives an empty string, which holds no
                    // minus sign, so the return is coloured as non-negative.
                    if (object != null && (data = object.optString("7Day")) != null) {
                        isNegative = StringsKt.contains(data, "-", false);
                    } else {
                        isNegative = null;
                    }

                    Intrinsics.checkNotNull(isNegative);
                    CardDetailBinding currentBinding;
                    Context currentContext;
                    int color;
                    if (isNegative) {
                        currentBinding = this.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        currentContext = this.mContext;
                        if (currentContext == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }

                        color = ContextCompat.getColor(currentContext, 2131099716);
                        currentBinding.name.setTextColor(color);
                    } else {
                        currentBinding = this.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        currentContext = this.mContext;
                        if (currentContext == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }

                        color = ContextCompat.getColor(currentContext, 2131099736);
                        currentBinding.name.setTextColor(color);
                    }

                    // Two-decimal output of the 7Day figure: a parseReturn result of 0.004 shows
                    // as "0.00 %", yet its colour still depends only on whether the raw string had
                    // a minus sign.
                    data = String.format("%.2f", Arrays.copyOf(new Object[]{ReturnsCalculator.parseReturn("7Day", "optString(...)", object)}, 1));
                    currentBinding = this.binding;
                    if (currentBinding != null) {
                        currentBinding.name.setText(data + " %");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    data = this.mSelectedData;
                    if (data == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                        throw null;
                    }

                    // 15Day branch, tried only after 1Day and 7Day fail to match; the comparison
                    // is full-string equality, so a key like "15Days" does not match.
                    if (data.equalsIgnoreCase("15Day")) {
                        Boolean isNegative;
                        // The test looks only for "-", so "+2.1" and "2.1" are both coloured as
                        // non-negative.
                        if (object != null && (data = object.optString("15Day")) != null) {
                            isNegative = StringsKt.contains(data, "-", false);
                        } else {
                            isNegative = null;
                        }

                        Intrinsics.checkNotNull(isNegative);
                        CardDetailBinding currentBinding;
                        Context currentContext;
                        int color;
                        if (isNegative) {
                            currentBinding = this.binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            currentContext = this.mContext;
                            if (currentContext == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;
                            }

                            color = ContextCompat.getColor(currentContext, 2131099716);
                            currentBinding.name.setTextColor(color);
                        } else {
                            currentBinding = this.binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            currentContext = this.mContext;
                            if (currentContext == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;
                            }

                            color = ContextCompat.getColor(currentContext, 2131099736);
                            currentBinding.name.setTextColor(color);
                        }

                        // A parseReturn result of 12.0 is shown as "12.00 %".
                        data = String.format("%.2f", Arrays.copyOf(new Object[]{ReturnsCalculator.parseReturn("15Day", "optString(...)", object)}, 1));
                        currentBinding = this.binding;
                        if (currentBinding != null) {
                            currentBinding.name.setText(data + " %");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        data = this.mSelectedData;
                        if (data == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                            throw null;
                        }

                        // 30Day branch, the fourth key tried; it reads and formats the "30Day"
                        // field the same way.
                        if (data.equalsIgnoreCase("30Day")) {
                            Boolean isNegative;
                            if (object != null && (data = object.optString("30Day")) != null) {
                                isNegative = StringsKt.contains(data, "-", false);
                            } else {
                                isNegative = null;
                            }

                            Intrinsics.checkNotNull(isNegative);
                            CardDetailBinding currentBinding;
                            Context currentContext;
                            int color;
                            if (isNegative) {
                                currentBinding = this.binding;
                                if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                currentContext = this.mContext;
                                if (currentContext == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }

                                color = ContextCompat.getColor(currentContext, 2131099716);
                                currentBinding.name.setTextColor(color);
                            } else {
                                currentBinding = this.binding;
                                if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                currentContext = this.mContext;
                                if (currentContext == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }

                                color = ContextCompat.getColor(currentContext, 2131099736);
                                currentBinding.name.setTextColor(color);
                            }

                            // A parseReturn result of -0.5 is shown as "-0.50 %" in the negative
                            // colour when the raw "30Day" string carries the minus.
                            data = String.format("%.2f", Arrays.copyOf(new Object[]{ReturnsCalculator.parseReturn("30Day", "optString(...)", object)}, 1));
                            currentBinding = this.binding;
                            if (currentBinding != null) {
                                currentBinding.name.setText(data + " %");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            data = this.mSelectedData;
                            if (data == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                throw null;
                            }

                            // 3Month branch. Only exact keys match, ignoring case, so "3months" or
                            // "3 Month" falls through every branch and leaves the return view as
                            // it was.
                            if (data.equalsIgnoreCase("3Month")) {
                                Boolean isNegative;
                                if (object != null && (data = object.optString("3Month")) != null) {
                                    isNegative = StringsKt.contains(data, "-", false);
                                } else {
                                    isNegative = null;
                                }

                                Intrinsics.checkNotNull(isNegative);
                                CardDetailBinding currentBinding;
                                Context currentContext;
                                int color;
                                if (isNegative) {
                                    currentBinding = this.binding;
                                    if (currentBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    currentContext = this.mContext;
                                    if (currentContext == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                        throw null;
                                    }

                                    color = ContextCompat.getColor(currentContext, 2131099716);
                                    currentBinding.name.setTextColor(color);
                                } else {
                                    currentBinding = this.binding;
                                    if (currentBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    currentContext = this.mContext;
                                    if (currentContext == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                        throw null;
                                    }

                                    color = ContextCompat.getColor(currentContext, 2131099736);
                                    currentBinding.name.setTextColor(color);
                                }

                                // The formatted 3Month figure replaces whatever the name view
                                // showed for an earlier period.
                                data = String.format("%.2f", Arrays.copyOf(new Object[]{ReturnsCalculator.parseReturn("3Month", "optString(...)", object)}, 1));
                                currentBinding = this.binding;
                                if (currentBinding != null) {
                                    currentBinding.name.setText(data + " %");
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                data = this.mSelectedData;
                                if (data == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                    throw null;
                                }

                                // 6Month branch, the sixth key tried; it reads the "6Month" field
                                // for both the sign test and the figure.
                                if (data.equalsIgnoreCase("6Month")) {
                                    Boolean isNegative;
                                    if (object != null && (data = object.optString("6Month")) != null) {
                                        isNegative = StringsKt.contains(data, "-", false);
                                    } else {
                                        isNegative = null;
                                    }

                                    Intrinsics.checkNotNull(isNegative);
                                    CardDetailBinding currentBinding;
                                    Context currentContext;
                                    int color;
                                    if (isNegative) {
                                        currentBinding = this.binding;
                                        if (currentBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        currentContext = this.mContext;
                                        if (currentContext == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }

                                        color = ContextCompat.getColor(currentContext, 2131099716);
                                        currentBinding.name.setTextColor(color);
                                    } else {
                                        currentBinding = this.binding;
                                        if (currentBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        currentContext = this.mContext;
                                        if (currentContext == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }

                                        color = ContextCompat.getColor(currentContext, 2131099736);
                                        currentBinding.name.setTextColor(color);
                                    }

                                    data = String.format("%.2f", Arrays.copyOf(new Object[]{ReturnsCalculator.parseReturn("6Month", "optString(...)", object)}, 1));
                                    currentBinding = this.binding;
                                    if (currentBinding != null) {
                                        currentBinding.name.setText(data + " %");
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    data = this.mSelectedData;
                                    if (data == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                        throw null;
                                    }

                                    // 1Year branch, the first of the year-based keys; "1YEAR" also
                                    // selects it.
                                    if (data.equalsIgnoreCase("1Year")) {
                                        Boolean isNegative;
                                        if (object != null && (data = object.optString("1Year")) != null) {
                                            isNegative = StringsKt.contains(data, "-", false);
                                        } else {
                                            isNegative = null;
                                        }

                                        Intrinsics.checkNotNull(isNegative);
                                        CardDetailBinding currentBinding;
                                        Context currentContext;
                                        int color;
                                        if (isNegative) {
                                            currentBinding = this.binding;
                                            if (currentBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            currentContext = this.mContext;
                                            if (currentContext == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                throw null;
                                            }

                                            color = ContextCompat.getColor(currentContext, 2131099716);
                                            currentBinding.name.setTextColor(color);
                                        } else {
                                            currentBinding = this.binding;
                                            if (currentBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            currentContext = this.mContext;
                                            if (currentContext == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                throw null;
                                            }

                                            color = ContextCompat.getColor(currentContext, 2131099736);
                                            currentBinding.name.setTextColor(color);
                                        }

                                        // A parseReturn result of 7.125 is shown with two decimals
                                        // and " %" after it.
                                        data = String.format("%.2f", Arrays.copyOf(new Object[]{ReturnsCalculator.parseReturn("1Year", "optString(...)", object)}, 1));
                                        currentBinding = this.binding;
                                        if (currentBinding != null) {
                                            currentBinding.name.setText(data + " %");
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        data = this.mSelectedData;
                                        if (data == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                            throw null;
                                        }

                                        // 2Year branch, reached only after the day and month keys
                                        // and 1Year have failed to match.
                                        if (data.equalsIgnoreCase("2Year")) {
                                            Boolean isNegative;
                                            if (object != null && (data = object.optString("2Year")) != null) {
                                                isNegative = StringsKt.contains(data, "-", false);
                                            } else {
                                                isNegative = null;
                                            }

                                            Intrinsics.checkNotNull(isNegative);
                                            CardDetailBinding currentBinding;
                                            Context currentContext;
                                            int color;
                                            if (isNegative) {
                                                currentBinding = this.binding;
                                                if (currentBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                currentContext = this.mContext;
                                                if (currentContext == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                    throw null;
                                                }

                                                color = ContextCompat.getColor(currentContext, 2131099716);
                                                currentBinding.name.setTextColor(color);
                                            } else {
                                                currentBinding = this.binding;
                                                if (currentBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                currentContext = this.mContext;
                                                if (currentContext == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                    throw null;
                                                }

                                                color = ContextCompat.getColor(currentContext, 2131099736);
                                                currentBinding.name.setTextColor(color);
                                            }

                                            data = String.format("%.2f", Arrays.copyOf(new Object[]{ReturnsCalculator.parseReturn("2Year", "optString(...)", object)}, 1));
                                            currentBinding = this.binding;
                                            if (currentBinding != null) {
                                                currentBinding.name.setText(data + " %");
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            data = this.mSelectedData;
                                            if (data == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                                throw null;
                                            }

                                            // 3Year branch; it reads the "3Year" field for both
                                            // the sign test and the figure.
                                            if (data.equalsIgnoreCase("3Year")) {
                                                Boolean isNegative;
                                                if (object != null && (data = object.optString("3Year")) != null) {
                                                    isNegative = StringsKt.contains(data, "-", false);
                                                } else {
                                                    isNegative = null;
                                                }

                                                Intrinsics.checkNotNull(isNegative);
                                                CardDetailBinding currentBinding;
                                                Context currentContext;
                                                int color;
                                                if (isNegative) {
                                                    currentBinding = this.binding;
                                                    if (currentBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    currentContext = this.mContext;
                                                    if (currentContext == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                        throw null;
                                                    }

                                                    color = ContextCompat.getColor(currentContext, 2131099716);
                                                    currentBinding.name.setTextColor(color);
                                                } else {
                                                    currentBinding = this.binding;
                                                    if (currentBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    currentContext = this.mContext;
                                                    if (currentContext == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                        throw null;
                                                    }

                                                    color = ContextCompat.getColor(currentContext, 2131099736);
                                                    currentBinding.name.setTextColor(color);
                                                }

                                                data = String.format("%.2f", Arrays.copyOf(new Object[]{ReturnsCalculator.parseReturn("3Year", "optString(...)", object)}, 1));
                                                currentBinding = this.binding;
                                                if (currentBinding != null) {
                                                    currentBinding.name.setText(data + " %");
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                data = this.mSelectedData;
                                                if (data == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                                    throw null;
                                                }

                                                // 5Year branch, the tenth key tried.
                                                if (data.equalsIgnoreCase("5Year")) {
                                                    Boolean isNegative;
                                                    if (object != null && (data = object.optString("5Year")) != null) {
                                                        isNegative = StringsKt.contains(data, "-", false);
                                                    } else {
                                                        isNegative = null;
                                                    }

                                                    Intrinsics.checkNotNull(isNegative);
                                                    CardDetailBinding currentBinding;
                                                    Context currentContext;
                                                    int color;
                                                    if (isNegative) {
                                                        currentBinding = this.binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        currentContext = this.mContext;
                                                        if (currentContext == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                            throw null;
                                                        }

                                                        color = ContextCompat.getColor(currentContext, 2131099716);
                                                        currentBinding.name.setTextColor(color);
                                                    } else {
                                                        currentBinding = this.binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        currentContext = this.mContext;
                                                        if (currentContext == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                            throw null;
                                                        }

                                                        color = ContextCompat.getColor(currentContext, 2131099736);
                                                        currentBinding.name.setTextColor(color);
                                                    }

                                                    data = String.format("%.2f", Arrays.copyOf(new Object[]{ReturnsCalculator.parseReturn("5Year", "optString(...)", object)}, 1));
                                                    currentBinding = this.binding;
                                                    if (currentBinding != null) {
                                                        currentBinding.name.setText(data + " %");
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    data = this.mSelectedData;
                                                    if (data == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                                        throw null;
                                                    }

                                                    // 10Year branch, the last key tried. If this one
                                                    // also fails, the method ends with the name view's
                                                    // text and colour left unchanged.
                                                    if (data.equalsIgnoreCase("10Year")) {
                                                        Boolean isNegative;
                                                        if (object != null && (data = object.optString("10Year")) != null) {
                                                            isNegative = StringsKt.contains(data, "-", false);
                                                        } else {
                                                            isNegative = null;
                                                        }

                                                        Intrinsics.checkNotNull(isNegative);
                                                        CardDetailBinding currentBinding;
                                                        Context currentContext;
                                                        int color;
                                                        if (isNegative) {
                                                            currentBinding = this.binding;
                                                            if (currentBinding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            currentContext = this.mContext;
                                                            if (currentContext == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                                throw null;
                                                            }

                                                            color = ContextCompat.getColor(currentContext, 2131099716);
                                                            currentBinding.name.setTextColor(color);
                                                        } else {
                                                            currentBinding = this.binding;
                                                            if (currentBinding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            currentContext = this.mContext;
                                                            if (currentContext == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                                throw null;
                                                            }

                                                            color = ContextCompat.getColor(currentContext, 2131099736);
                                                            currentBinding.name.setTextColor(color);
                                                        }

                                                        // A parseReturn result of 15.0 is shown as "15.00
                                                        // %".
                                                        data = String.format("%.2f", Arrays.copyOf(new Object[]{ReturnsCalculator.parseReturn("10Year", "optString(...)", object)}, 1));
                                                        currentBinding = this.binding;
                                                        if (currentBinding != null) {
                                                            currentBinding.name.setText(data + " %");
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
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

    }

    @Override
    public final long getItemId(int position) {

        // The id is the position itself, so moving an item to another index also changes its id.
        return (long)position;
    }

    // Shows five entries, and only when more than five are available
    @Override
    public final int getItemCount()
    {

        Integer size;




        // A boxed Integer lets a null items list give null instead of a size; the check below
        // returns 0 for it.
        size = this.items != null ? this.items.size() : null;

        // Worked cases: null or 3 items give 0, exactly 5 items give 0, 6 items give 5, and 40
        // items give 5.
        if (size == null || size <= 5) {
            return 0;

        }
        // Bound positions are then 0 to 4, all within items, which holds at least six entries at
        // this point.
        return 5;
    }
}
