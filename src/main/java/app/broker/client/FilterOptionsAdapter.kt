/*
 * Shows each given field as a single-choice row labelled from string resources, checks the one
 * equal to selectedItem and reports a tap through onSelect. The adapter never moves the check
 * itself, so a new choice shows only after a new adapter or a rebind.
 */
package app.broker.client

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import app.R

/**
 * The search-field choices of ClientFilterBottomSheet, one checkable row each, with the current
 * field checked. A tap hands the chosen field to onSelect.
 */
class FilterOptionsAdapter(
    private val items: List<FieldType>,
    private val selectedItem: FieldType,
    private val onSelect: (Any?) -> Unit
) : RecyclerView.Adapter<FilterOptionsAdapter.OptionHolder>() {

    class OptionHolder(val label: CheckedTextView) : RecyclerView.ViewHolder(label)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionHolder {
        /**
         * The platform single-choice row's root view is a CheckedTextView, which this cast relies
         * on.
         */
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
        return OptionHolder(view)
    }

    override fun onBindViewHolder(holder: OptionHolder, position: Int) {
        val type = items[position]
        val context = holder.label.context
        holder.label.text = when (type) {
            FieldType.NAME -> context.getString(R.string.name)
            FieldType.FAMILY_HEAD -> context.getString(R.string.FamilyHead)
            FieldType.PAN -> context.getString(R.string.PAN)
            FieldType.MOBILE -> context.getString(R.string.MobileNoSearch)
        }
        // Set on every bind, so a recycled row drops an old check.
        holder.label.isChecked = type == selectedItem
        holder.label.setOnClickListener { onSelect(type) }
    }

    override fun getItemCount(): Int = items.size
}
