package app.broker.form

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollPaginationListener(paramSchemeSearchFragment: SchemeSearchFragment) : RecyclerView.OnScrollListener() {
    val f: SchemeSearchFragment = paramSchemeSearchFragment

    override fun onScrolled(recyclerView: RecyclerView, i: Int, i2: Int) {
        val layoutManager: LinearLayoutManager = recyclerView.getLayoutManager() as LinearLayoutManager
        val totalItems: Int = layoutManager.B()
        val lastVisible: Int = layoutManager.O0()
        // While loading is true, no further page is requested. It stays true until something
        // clears it.
        if (!f.loading) {
            // The next page loads when totalItems is at most lastVisible + 5. For example, 20
            // items with lastVisible 15 triggers a load.
            val i3: Int = lastVisible + 5
            if (totalItems <= i3) {
                f.loading = true
                f.page++
                f.loadResults(f.page, f.query)
            }
        }
    }
}
