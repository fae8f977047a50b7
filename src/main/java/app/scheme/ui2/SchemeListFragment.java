/*
 * Feeds a RecyclerView with at most five cards, each built from one JSONObject in items: the group
 * name as title, the category, a fund icon loaded with Picasso, and the return for the period
 * named in mSelectedData. onCreateViewHolder inflates a card, stores the parent's context and the
 * new binding in fields, and attaches a fact sheet click listener. onBindViewHolder then fills the
 * card through the holder's own binding and uses the stored context for the return colors. Outside
 * code must set items, screenWidth and mSelectedData before rows are bound: a null mSelectedData
 * throws, and a zero screenWidth gives zero-width cards. Each position is its own view type and
 * its own item id.
 */
package app.scheme.ui2;

import app.R;
import app.clientlist.JsonHelper;
import app.databinding.CardHeaderBinding;
import app.text.DateUtils2;
import app.util2.ApiUrls;
import lorvabex.utils.BaseFragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Uses the raw Adapter type, so onBindViewHolder receives a plain ViewHolder and reads the card
 * binding back from its item view instead of from a typed holder.
 */
public final class SchemeListFragment extends RecyclerView.Adapter {

    /**
     * One binding shared by the whole adapter. Each onCreateViewHolder call replaces it, while
     * onBindViewHolder writes through the binding of the holder it is given.
     */
    public CardHeaderBinding binding;
    /**
     * Written by every onCreateViewHolder call from the parent view and used by onBindViewHolder
     * to turn the two color resource ids into colors.
     */
    public Context mContext;
    /**
     * Period key for the return shown on each card. It is compared, ignoring case, with 1Day,
     * 7Day, 15Day, 30Day, 3Month, 6Month, 1Year, 2Year, 3Year, 5Year and 10Year, and the matched
     * key is also the JSON field read. Null makes every bind throw, empty skips the return, and
     * any other text leaves the return as it was.
     */
    public String mSelectedData;
    public BaseFragment listener;
    /** The client screen the cards open fact sheets from. */
    public ClientContextHolder contextHolder;
    /**
     * Raw list whose elements are cast to JSONObject in onBindViewHolder, so an element of any
     * other type throws ClassCastException there; null means no rows.
     */
    public ArrayList items;
    /**
     * Width in pixels that each card's width is derived from; see onBindViewHolder for the worked
     * value.
     */
    public int screenWidth;



    /**
     * The count is the number of items, and is never above five. For example, 6 or 40 items give
     * 5 rows, while 3 items give 3 rows.
     */
    @Override
    public final int getItemCount() {
        Integer num;
        List list = items;
        if (list != null) {
            num = Integer.valueOf(list.size());
        } else {
            num = null;
        }
        // A null list gives zero rows instead of throwing.
        if (num == null) {
            return 0;
        }
        return Math.min(num.intValue(), 5);
    }

    /**
     * Ids are positions, so they name slots rather than items: after an insert at the front, every
     * later item has a new id.
     */
    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    /**
     * Returning the position gives each row its own view type. A holder made for one position is
     * therefore only rebound to that same position, and onCreateViewHolder runs for each new
     * position shown.
     */
    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    /**
     * The binding is taken from the holder's item view; if it has none, Kotlin's
     * uninitialized-property exception is thrown. A field whose JSON value is missing or empty is
     * skipped, so the view keeps its earlier text.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String optString;
        String optString2;

        // This local shadows the field of the same name, so every later read of binding in this
        // method, including the repeated null checks, refers to this holder's binding and not the
        // one last created.
        CardHeaderBinding binding = DataBindingUtil.getBinding(holder.itemView);

        CardHeaderBinding cardHeaderBinding = binding;


        if (cardHeaderBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The card is two thirds of screenWidth, truncated: 1080 gives 720.0 and so 720 px, and
        // 1000 gives 666.67 and so 666 px. The existing layout params object is changed in place.
        cardHeaderBinding.cardRoot.getLayoutParams().width = (int) (((double) screenWidth) / 1.5d);
        List list = items;
        // position must be below the list size. A null list gives a null object here, which the
        // later checks allow for, except the checkNotNull calls in the period branches.
        JSONObject jSONObject = list != null ? (JSONObject) list.get(position) : null;
        // Besides missing and empty values, text equal to null in any letter case is skipped. This
        // includes a JSON null, because optString turns it into the text null.
        if (!TextUtils.isEmpty(jSONObject != null ? jSONObject.optString("schemeGroupName") : null) && !StringsKt.equals(jSONObject != null ? jSONObject.optString("schemeGroupName") : null, "null", true)) {
            CardHeaderBinding cardHeaderBinding2 = binding;


            if (cardHeaderBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (jSONObject != null) {
                optString2 = jSONObject.optString("schemeGroupName");
            } else {
                optString2 = null;
            }
            cardHeaderBinding2.titleText.setText(optString2);
        }
        // The category passes the same two tests as the title and fills valueText, the second text
        // view of the card.
        if (!TextUtils.isEmpty(jSONObject != null ? jSONObject.optString("category") : null) && !StringsKt.equals(jSONObject != null ? jSONObject.optString("category") : null, "null", true)) {
            CardHeaderBinding cardHeaderBinding3 = binding;


            if (cardHeaderBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (jSONObject != null) {
                optString = jSONObject.optString("category");
            } else {
                optString = null;
            }
            cardHeaderBinding3.valueText.setText(optString);
        }
        // Unlike the two checks above, a null object is tested first here. A missing, empty or
        // null-text fundName loads nothing, so the icon view keeps whatever it showed before.
        if (!(jSONObject == null || TextUtils.isEmpty(jSONObject.optString("fundName")) || StringsKt.equals(jSONObject.optString("fundName"), "null", true))) {
            // The icon address is built from the image base URL, the fund name and the .png
            // suffix; the clean-up steps that follow work on that whole string.
            String url = DateUtils2.buildUrl(ApiUrls.imageBaseUrl, jSONObject.optString("fundName"), ".png");
            // Every ampersand is removed from the whole address, not just the name part: a segment
            // such as "X & Y" becomes "X  Y" here and "XY" after the whitespace step below.
            if (StringsKt.contains(url, "&", false)) {
                url = StringsKt.replace(url, "&", "", false);
            }
            // The pattern \s matches spaces, tabs and line breaks, so all of them are removed
            // anywhere in the address before it is handed to Picasso.
            Pattern compile = Pattern.compile("\\s");
            String replaceAll = compile.matcher(url).replaceAll("");
            // Picasso.get() returns the shared instance. fit() waits until the image view has been
            // measured and scales the image to its size, and the placeholder shows until the image
            // arrives.
            RequestCreator load = Picasso.get().load(replaceAll);
            load.fit();
            load.placeholder(R.mipmap.p9_mm_fund_question_adapter_269);
            CardHeaderBinding cardHeaderBinding4 = binding;


            if (cardHeaderBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A null callback means no code of this adapter runs when the load succeeds or fails.
            load.into(cardHeaderBinding4.iconImage, null);
        }
        String str = mSelectedData;


        // This check comes after the title, category and icon are set, so a null selection throws
        // with those already written but with no return shown.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
            throw null;
        }
        // Shows the return of the selected period; negative values get their own text color
        if (!TextUtils.isEmpty(str)) {
            String str2 = mSelectedData;


            if (str2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                throw null;
            } else if (!str2.equalsIgnoreCase("1Day")) {
                String str3 = mSelectedData;


                if (str3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                    throw null;
                } else if (str3.equalsIgnoreCase("7Day")) {
                    String optString3 = jSONObject != null ? jSONObject.optString("7Day") : null;
                    // Throws NullPointerException only when the object itself is null, because
                    // optString returns an empty string for a missing key. That empty string has
                    // no minus sign and so gets the second color.
                    Intrinsics.checkNotNull(optString3);
                    CardHeaderBinding cardHeaderBinding5 = binding;
                    if (cardHeaderBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Context context5 = mContext;
                    if (context5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    // The color is picked from the text, not the number: a minus sign anywhere in
                    // the raw value selects the first color id, so "-0.4" takes it and "0.4" or an
                    // empty value does not.
                    if (StringsKt.contains(optString3, "-", false)) {
                        cardHeaderBinding5.subtitleText.setTextColor(ContextCompat.getColor(context5, 2131099716));
                    } else {
                        cardHeaderBinding5.subtitleText.setTextColor(ContextCompat.getColor(context5, 2131099736));
                    }
                    // The printed number comes from JsonHelper.readValue, separate from the string
                    // tested for the minus sign. %.2f keeps two decimals in the default locale, so
                    // 3.14159 prints as 3.14, or as 3,14 where the locale uses a decimal comma.
                    String format = String.format("%.2f", Arrays.copyOf(new Object[]{JsonHelper.readValue("7Day", "optString(...)", jSONObject)}, 1));
                    // A space goes before the percent sign: 3.14 becomes "3.14 %".
                    cardHeaderBinding5.subtitleText.setText(format + " %");
                } else {
                    String str4 = mSelectedData;


                    if (str4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                        throw null;
                    } else if (str4.equalsIgnoreCase("15Day")) {
                        String optString4 = jSONObject != null ? jSONObject.optString("15Day") : null;
                        Intrinsics.checkNotNull(optString4);
                        CardHeaderBinding cardHeaderBinding6 = binding;
                        if (cardHeaderBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Context context6 = mContext;
                        if (context6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        if (StringsKt.contains(optString4, "-", false)) {
                            cardHeaderBinding6.subtitleText.setTextColor(ContextCompat.getColor(context6, 2131099716));
                        } else {
                            cardHeaderBinding6.subtitleText.setTextColor(ContextCompat.getColor(context6, 2131099736));
                        }
                        String format2 = String.format("%.2f", Arrays.copyOf(new Object[]{JsonHelper.readValue("15Day", "optString(...)", jSONObject)}, 1));
                        cardHeaderBinding6.subtitleText.setText(format2 + " %");
                    } else {
                        String str5 = mSelectedData;


                        if (str5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                            throw null;
                        } else if (str5.equalsIgnoreCase("30Day")) {
                            String optString5 = jSONObject != null ? jSONObject.optString("30Day") : null;
                            Intrinsics.checkNotNull(optString5);
                            CardHeaderBinding cardHeaderBinding7 = binding;
                            if (cardHeaderBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Context context7 = mContext;
                            if (context7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;
                            }
                            if (StringsKt.contains(optString5, "-", false)) {
                                cardHeaderBinding7.subtitleText.setTextColor(ContextCompat.getColor(context7, 2131099716));
                            } else {
                                cardHeaderBinding7.subtitleText.setTextColor(ContextCompat.getColor(context7, 2131099736));
                            }
                            String format3 = String.format("%.2f", Arrays.copyOf(new Object[]{JsonHelper.readValue("30Day", "optString(...)", jSONObject)}, 1));
                            cardHeaderBinding7.subtitleText.setText(format3 + " %");
                        } else {
                            String str6 = mSelectedData;


                            if (str6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                throw null;
                            } else if (str6.equalsIgnoreCase("3Month")) {
                                String optString6 = jSONObject != null ? jSONObject.optString("3Month") : null;
                                Intrinsics.checkNotNull(optString6);
                                CardHeaderBinding cardHeaderBinding8 = binding;
                                if (cardHeaderBinding8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Context context8 = mContext;
                                if (context8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                if (StringsKt.contains(optString6, "-", false)) {
                                    cardHeaderBinding8.subtitleText.setTextColor(ContextCompat.getColor(context8, 2131099716));
                                } else {
                                    cardHeaderBinding8.subtitleText.setTextColor(ContextCompat.getColor(context8, 2131099736));
                                }
                                String format4 = String.format("%.2f", Arrays.copyOf(new Object[]{JsonHelper.readValue("3Month", "optString(...)", jSONObject)}, 1));
                                cardHeaderBinding8.subtitleText.setText(format4 + " %");
                            } else {
                                String str7 = mSelectedData;


                                if (str7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                    throw null;
                                } else if (str7.equalsIgnoreCase("6Month")) {
                                    String optString7 = jSONObject != null ? jSONObject.optString("6Month") : null;
                                    Intrinsics.checkNotNull(optString7);
                                    CardHeaderBinding cardHeaderBinding9 = binding;
                                    if (cardHeaderBinding9 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Context context9 = mContext;
                                    if (context9 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                        throw null;
                                    }
                                    if (StringsKt.contains(optString7, "-", false)) {
                                        cardHeaderBinding9.subtitleText.setTextColor(ContextCompat.getColor(context9, 2131099716));
                                    } else {
                                        cardHeaderBinding9.subtitleText.setTextColor(ContextCompat.getColor(context9, 2131099736));
                                    }
                                    String format5 = String.format("%.2f", Arrays.copyOf(new Object[]{JsonHelper.readValue("6Month", "optString(...)", jSONObject)}, 1));
                                    cardHeaderBinding9.subtitleText.setText(format5 + " %");
                                } else {
                                    String str8 = mSelectedData;


                                    if (str8 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                        throw null;
                                    } else if (str8.equalsIgnoreCase("1Year")) {
                                        String optString8 = jSONObject != null ? jSONObject.optString("1Year") : null;
                                        Intrinsics.checkNotNull(optString8);
                                        CardHeaderBinding cardHeaderBinding10 = binding;
                                        if (cardHeaderBinding10 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Context context10 = mContext;
                                        if (context10 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        if (StringsKt.contains(optString8, "-", false)) {
                                            cardHeaderBinding10.subtitleText.setTextColor(ContextCompat.getColor(context10, 2131099716));
                                        } else {
                                            cardHeaderBinding10.subtitleText.setTextColor(ContextCompat.getColor(context10, 2131099736));
                                        }
                                        String format6 = String.format("%.2f", Arrays.copyOf(new Object[]{JsonHelper.readValue("1Year", "optString(...)", jSONObject)}, 1));
                                        cardHeaderBinding10.subtitleText.setText(format6 + " %");
                                    } else {
                                        String str9 = mSelectedData;


                                        if (str9 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                            throw null;
                                        } else if (str9.equalsIgnoreCase("2Year")) {
                                            String optString9 = jSONObject != null ? jSONObject.optString("2Year") : null;
                                            Intrinsics.checkNotNull(optString9);
                                            CardHeaderBinding cardHeaderBinding11 = binding;
                                            if (cardHeaderBinding11 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Context context11 = mContext;
                                            if (context11 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                throw null;
                                            }
                                            if (StringsKt.contains(optString9, "-", false)) {
                                                cardHeaderBinding11.subtitleText.setTextColor(ContextCompat.getColor(context11, 2131099716));
                                            } else {
                                                cardHeaderBinding11.subtitleText.setTextColor(ContextCompat.getColor(context11, 2131099736));
                                            }
                                            String format7 = String.format("%.2f", Arrays.copyOf(new Object[]{JsonHelper.readValue("2Year", "optString(...)", jSONObject)}, 1));
                                            cardHeaderBinding11.subtitleText.setText(format7 + " %");
                                        } else {
                                            String str10 = mSelectedData;


                                            if (str10 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                                throw null;
                                            } else if (str10.equalsIgnoreCase("3Year")) {
                                                String optString10 = jSONObject != null ? jSONObject.optString("3Year") : null;
                                                Intrinsics.checkNotNull(optString10);
                                                CardHeaderBinding cardHeaderBinding12 = binding;
                                                if (cardHeaderBinding12 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Context context12 = mContext;
                                                if (context12 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                    throw null;
                                                }
                                                if (StringsKt.contains(optString10, "-", false)) {
                                                    cardHeaderBinding12.subtitleText.setTextColor(ContextCompat.getColor(context12, 2131099716));
                                                } else {
                                                    cardHeaderBinding12.subtitleText.setTextColor(ContextCompat.getColor(context12, 2131099736));
                                                }
                                                String format8 = String.format("%.2f", Arrays.copyOf(new Object[]{JsonHelper.readValue("3Year", "optString(...)", jSONObject)}, 1));
                                                cardHeaderBinding12.subtitleText.setText(format8 + " %");
                                            } else {
                                                String str11 = mSelectedData;


                                                if (str11 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                                    throw null;
                                                } else if (str11.equalsIgnoreCase("5Year")) {
                                                    String optString11 = jSONObject != null ? jSONObject.optString("5Year") : null;
                                                    Intrinsics.checkNotNull(optString11);
                                                    CardHeaderBinding cardHeaderBinding13 = binding;
                                                    if (cardHeaderBinding13 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    Context context13 = mContext;
                                                    if (context13 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                        throw null;
                                                    }
                                                    if (StringsKt.contains(optString11, "-", false)) {
                                                        cardHeaderBinding13.subtitleText.setTextColor(ContextCompat.getColor(context13, 2131099716));
                                                    } else {
                                                        cardHeaderBinding13.subtitleText.setTextColor(ContextCompat.getColor(context13, 2131099736));
                                                    }
                                                    String format9 = String.format("%.2f", Arrays.copyOf(new Object[]{JsonHelper.readValue("5Year", "optString(...)", jSONObject)}, 1));
                                                    cardHeaderBinding13.subtitleText.setText(format9 + " %");
                                                } else {
                                                    String str12 = mSelectedData;


                                                    if (str12 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                                        throw null;
                                                    } else if (str12.equalsIgnoreCase("10Year")) {
                                                        String optString12 = jSONObject != null ? jSONObject.optString("10Year") : null;
                                                        Intrinsics.checkNotNull(optString12);
                                                        CardHeaderBinding cardHeaderBinding14 = binding;
                                                        if (cardHeaderBinding14 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        Context context14 = mContext;
                                                        if (context14 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                            throw null;
                                                        }
                                                        if (StringsKt.contains(optString12, "-", false)) {
                                                            cardHeaderBinding14.subtitleText.setTextColor(ContextCompat.getColor(context14, 2131099716));
                                                        } else {
                                                            cardHeaderBinding14.subtitleText.setTextColor(ContextCompat.getColor(context14, 2131099736));
                                                        }
                                                        String format10 = String.format("%.2f", Arrays.copyOf(new Object[]{JsonHelper.readValue("10Year", "optString(...)", jSONObject)}, 1));
                                                        cardHeaderBinding14.subtitleText.setText(format10 + " %");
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
            } else {
                // Reached when the selection equals 1Day, ignoring case; the 1Day field then goes
                // through the same color and format steps as the other periods.
                String optString13 = jSONObject != null ? jSONObject.optString("1Day") : null;
                Intrinsics.checkNotNull(optString13);
                CardHeaderBinding cardHeaderBinding15 = binding;
                if (cardHeaderBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Context context15 = mContext;
                if (context15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // As in the other branches, any minus sign in the raw 1Day text selects the first
                // color id, and anything else selects the second.
                if (StringsKt.contains(optString13, "-", false)) {
                    cardHeaderBinding15.subtitleText.setTextColor(ContextCompat.getColor(context15, 2131099716));
                } else {
                    cardHeaderBinding15.subtitleText.setTextColor(ContextCompat.getColor(context15, 2131099736));
                }
                // Formatted the same way as the other periods; if readValue yields -2.5, the card
                // shows "-2.50 %".
                String format11 = String.format("%.2f", Arrays.copyOf(new Object[]{JsonHelper.readValue("1Day", "optString(...)", jSONObject)}, 1));
                cardHeaderBinding15.subtitleText.setText(format11 + " %");
            }
        }
    }

    /**
     * Every call inflates a new card and also overwrites the shared context and binding fields;
     * onBindViewHolder reads the context.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Context context2 = viewGroup.getContext();

        // Later binds resolve colors against whichever context was stored last, since each new
        // card overwrites this field.
        mContext = context2;


        // attachToRoot is false because RecyclerView adds the item view itself. Inflating through
        // DataBindingUtil is what lets onBindViewHolder find the binding again from the item view.
        binding = (CardHeaderBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131559069, viewGroup, false);
        CardHeaderBinding cardHeaderBinding = binding;


        if (cardHeaderBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = cardHeaderBinding.getRoot();
        // The holder only wraps the root view; all card content is filled in later by
        // onBindViewHolder.
        EmptySchemeViewHolder emptySchemeViewHolder = new EmptySchemeViewHolder(root);
        // The click listener is set once when the holder is created, not on each bind, and
        // receives the adapter and the holder rather than a fixed position.
        emptySchemeViewHolder.itemView.setOnClickListener(new FactSheetClickListener(this, emptySchemeViewHolder));
        return emptySchemeViewHolder;
    }
}
