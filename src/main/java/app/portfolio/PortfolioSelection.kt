package app.portfolio

/**
 * The choices of the portfolio view sheet: the value mode ("0", "1" or "2") and the second
 * toggle. The sheet compares the state it opened with against the current one to tell whether
 * anything changed.
 */
data class PortfolioSelection(var valueMode: String = "", var isFamilyHead: Boolean = false)
