/*
 * Filters the adapter's allItems by case-insensitive substring match on their string forms and
 * replaces the adapter's items with the result; a null or empty constraint restores the full list.
 */
package app.member.search

import android.widget.Filter

class SearchFilter(
    val adapter: SuggestionAdapter
) : Filter() {

    override fun performFiltering(constraint: CharSequence?): FilterResults {

        val results = FilterResults()

        val filtered = mutableListOf<String>()

        if (constraint.isNullOrEmpty()) {

            filtered.addAll(adapter.allItems.map { it.toString() })

        } else {

            // Only the typed text is trimmed, so " AB " matches an item "Tab".
            val filterText = constraint.toString()
                .lowercase()
                .trim()

            adapter.allItems
                .filter { it.toString().lowercase().contains(filterText) }
                .forEach { filtered.add(it.toString()) }
        }

        results.values = filtered
        results.count = filtered.size

        return results
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {

        // items is cleared even when the results hold no list, which leaves the suggestions empty.
        adapter.items.clear()

        if (results?.values is List<*>) {

            adapter.items.addAll(results.values as List<String>)
        }

        adapter.notifyDataSetChanged()
    }
}
