package app.clientlist;

/**
 * Callback taking two strings; BannerAdapter hands one to its banner rows.
 */
public interface ItemClickListener {
   void onItemClick(String item1, String item2);

   /** A banner row was tapped: its scheme id and name (LinkClickListener2). */
   default void onBannerClick(String schemeId, String schemeName) {
      onItemClick(schemeId, schemeName);
   }
}
