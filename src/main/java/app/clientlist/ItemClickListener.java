package app.clientlist;

/**
 * Callback taking two strings; BannerAdapter hands one to its banner rows.
 */
public interface ItemClickListener {
   void onItemClick(String item1, String item2);
}
