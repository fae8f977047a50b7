/*
 * Runs one of two lists, fixed by the constructor: mode 0 shows funds as rows with a name and a
 * logo, and mode 1 shows question and answer rows. Both modes read the same items list of JSON
 * objects, which setItemList replaces by reference and setItems refills in place. Every override
 * switches on viewType, and in mode 1 each position gets its own view type and id. The binding
 * field is scratch storage shared by the create and bind calls in mode 1, so it only means
 * something right after one of them.
 */
package app.clientlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import app.melrovia.InvestorSearchFragment;
import app.databinding.IconRowBinding;
import app.databinding.QuestionItemBinding;
import app.onboarding.InflaterUtils;
import app.onboarding.ListUtils;
import app.text.DateUtils2;
import app.util2.ApiUrls;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import riskprofile.ui.PlaceholderViewHolder;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONObject;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class FundQuestionAdapter extends RecyclerView.Adapter {
    /**
     * Null until setItemList or setItems is called. Mode 0 then counts zero rows, while mode 1
     * needs a list before RecyclerView asks for the count.
     */
    public ArrayList items;

    /**
     * Returns the live list, so edits made through it show only after a notify call.
     */
    public ArrayList getItemList() {
        return items;
    }

    /** Shows the given rows (the list is kept, not copied). */
    public void setItemList(ArrayList list) {
        this.items = list;
        notifyDataSetChanged();
    }
    /**
     * 0 for the fund list and 1 for the question list; this is not the viewType argument
     * RecyclerView passes in.
     */
    public final int viewType;
    /**
     * In mode 0 this holds the fragment. In the other mode it holds the binding of the row most
     * recently created or bound.
     */
    public Object binding;

    // Constructor for type 0
    public FundQuestionAdapter(Context context, InvestorSearchFragment fragment) {
        this.viewType = 0;
        this.binding = fragment;
    }

    // Constructor for type 1 (question list)
    public FundQuestionAdapter() {
        this.viewType = 1;
    }

    /**
     * Copies data into items, creating the list on first use. The list is cleared before the null
     * check on data, so null data leaves it empty, throws, and skips the notify. If data is items
     * itself, as after setItemList(x) and then setItems(x), clear empties both and the list stays
     * empty.
     */
    public void setItems(ArrayList data) {
        if (items == null) items = new ArrayList<>();
        if (items != null) items.clear();
        if (items != null) {
            Intrinsics.checkNotNull(data);
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                return items != null ? items.size() : 0;
            default:
                return items.size();
        }
    }

    @Override
    public long getItemId(int position) {
        // The superclass returns NO_ID, so only mode 1 has ids, and those follow the position
        // rather than the item.
        switch (viewType) {
            case 1:
                return position;
            default:
                return super.getItemId(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type: with three rows the types are 0, 1 and 2. So
        // onCreateViewHolder runs once per position, and a holder is only reused for the same
        // position.
        switch (viewType) {
            case 1:
                return position;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0: {
                FundViewHolder fundViewHolder = (FundViewHolder) holder;
                JSONObject fundItem = (JSONObject) ListUtils.getListItem(items, position, "get(...)");

                fundViewHolder.binding.labelText.setText(fundItem.optString("fundName"));

                // A Ref box, so SchemeClickListener gets the same holder of the URL that the steps
                // below clean.
                Ref.ObjectRef urlRef = new Ref.ObjectRef();
                urlRef.element = DateUtils2.buildImageUrl(
                        ApiUrls.IMAGE_BASE_URL,
                        fundItem.optString("fundName"),
                        ".png"
                );

                // Every "&" is dropped and then every whitespace run, so "A & B Fund" in the URL
                // becomes "ABFund".
                if (StringsKt.contains((String) urlRef.element, "&", false)) {
                    urlRef.element = StringsKt.replace((String) urlRef.element, "&", "", false);
                }

                CharSequence input = (CharSequence) urlRef.element;
                Pattern pattern = Pattern.compile("\\s+");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");

                Intrinsics.checkNotNullParameter(input, "input");
                String noSpaces = pattern.matcher(input).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(noSpaces, "replaceAll(...)");

                urlRef.element = noSpaces;

                // Picasso loads in the background. The same drawable shows while loading and on
                // failure, and fit() waits until the image view has a size.
                RequestCreator imageRequest = Picasso.get().load((String) urlRef.element);
                imageRequest.placeholder(2131755277);
                imageRequest.fit();
                imageRequest.error(2131755277);
                imageRequest.into(fundViewHolder.binding.iconImage, null);

                // A new listener is made on each bind, holding this row's fund JSON and URL.
                View.OnClickListener clickListener = new SchemeClickListener(fundItem, urlRef, this);
                fundViewHolder.binding.rowLayout.setOnClickListener(clickListener);
                break;
            }
            default: {
                PlaceholderViewHolder placeholderViewHolder = (PlaceholderViewHolder) holder;
                Object obj = items.get(position);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                JSONObject jSONObject = (JSONObject) obj;
                // Points binding at this row's own binding, found through its root view, before
                // the branches cast and use it. A row with no attached binding throws below.
                this.binding = DataBindingUtil.getBinding(placeholderViewHolder.itemView);

                // A question row shows questionText and questionLayout and hides answerText (0 is
                // VISIBLE, 8 is GONE); any other type shows only answerText. desc goes into
                // whichever text is visible, and both branches set all three views.
                if (Intrinsics.areEqual(jSONObject.optString("type"), "isQuestion")) {
                    QuestionItemBinding questionItemBinding = (QuestionItemBinding) this.binding;
                    if (questionItemBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    questionItemBinding.questionText.setVisibility(0);

                    QuestionItemBinding questionItemBinding2 = (QuestionItemBinding) this.binding;
                    if (questionItemBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    questionItemBinding2.answerText.setVisibility(8);

                    QuestionItemBinding questionItemBinding3 = (QuestionItemBinding) this.binding;
                    if (questionItemBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    questionItemBinding3.questionLayout.setVisibility(0);

                    QuestionItemBinding questionItemBinding4 = (QuestionItemBinding) this.binding;
                    if (questionItemBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    questionItemBinding4.questionText.setText(jSONObject.optString("desc"));
                } else {
                    QuestionItemBinding questionItemBinding5 = (QuestionItemBinding) this.binding;
                    if (questionItemBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    questionItemBinding5.questionText.setVisibility(8);

                    QuestionItemBinding questionItemBinding6 = (QuestionItemBinding) this.binding;
                    if (questionItemBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    questionItemBinding6.answerText.setVisibility(0);

                    QuestionItemBinding questionItemBinding7 = (QuestionItemBinding) this.binding;
                    if (questionItemBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    questionItemBinding7.questionLayout.setVisibility(8);

                    QuestionItemBinding questionItemBinding8 = (QuestionItemBinding) this.binding;
                    if (questionItemBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    questionItemBinding8.answerText.setText(jSONObject.optString("desc"));
                }
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on the mode field, not on the viewType argument, which in mode 1 equals the
        // position.
        switch (this.viewType) {
            case 0: {
                LayoutInflater layoutInflater = InflaterUtils.inflaterFor(parent, "parent");


                // Not attached to the parent, since RecyclerView adds the row itself.
                IconRowBinding binding = (IconRowBinding) DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.item_amc_list,
                        parent,
                        false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

                return new FundViewHolder(binding);
            }
            default: {
                LayoutInflater layoutInflater = InflaterUtils.inflaterFor(parent, "parent");


                QuestionItemBinding binding = (QuestionItemBinding) DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.onboarding_main_menu_list_item,
                        parent,
                        false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                // Each new row overwrites this field; binding a row points it at that row's
                // binding first.
                this.binding = binding;

                QuestionItemBinding questionItemBinding = (QuestionItemBinding) this.binding;
                ViewDataBinding viewDataBinding = questionItemBinding;
                if (viewDataBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The root becomes the holder's item view, which is how onBindViewHolder later
                // finds this binding with DataBindingUtil.getBinding.
                View rootView = viewDataBinding.getRoot();
                return new PlaceholderViewHolder(rootView);
            }
        }
    }
}
