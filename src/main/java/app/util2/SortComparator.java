package app.util2;

import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public final class SortComparator implements Comparator<JSONObject> {

    public final String sortKey;
    public final boolean ascending;

    public SortComparator(String sortKey, boolean ascending) {
        this.sortKey = sortKey;
        this.ascending = ascending;
    }

    @Override
    public final int compare(JSONObject o1, JSONObject o2) {
        int result;

        // Switching on a String throws NullPointerException when sortKey is null.
        switch (sortKey) {
            // Both keys sort by the asset name
            case "fixedAssetName":
            case "issuer": {
                // Upper-casing with the default locale makes the order case-insensitive, but the
                // result can change with the device locale.
                String value1 = o1.optString("fixedAssetName", "");

                Locale locale = Locale.getDefault();

                String upper1 = value1.toUpperCase(locale);

                String value2 = o2.optString("fixedAssetName", "");

                Locale locale2 = Locale.getDefault();

                String upper2 = value2.toUpperCase(locale2);

                // compareTo orders by UTF-16 code units, not by locale-aware collation.
                result = upper1.compareTo(upper2);

                return ascending ? result : -result;
            }

            case "purchaseValue": {
                // Missing or non-numeric values count as 0, and Double.compare keeps a consistent
                // order even for NaN.
                double d1 = o1.optDouble(sortKey, 0d);
                double d2 = o2.optDouble(sortKey, 0d);

                result = Double.compare(d1, d2);

                // For a descending sort, d1 5 and d2 3 give 1, which is negated to -1, so o1 sorts
                // first.
                return ascending ? result : -result;
            }

            case "allotmentDate":
            case "maturityDate": {
                String date1 = o1.optString(sortKey);
                Date parsed1;

                if (date1 != null) {
                    parsed1 = AppUtils2.parseUtcDate(date1);
                } else {
                    parsed1 = new Date(0);
                }

                String date2 = o2.optString(sortKey);
                Date parsed2;

                if (date2 != null) {
                    parsed2 = AppUtils2.parseUtcDate(date2);
                } else {
                    parsed2 = new Date(0);
                }

                result = parsed1.compareTo(parsed2);

                return ascending ? result : -result;
            }

            case "currentValue": {
                double d1 = o1.optDouble(sortKey, 0d);
                double d2 = o2.optDouble(sortKey, 0d);

                result = Double.compare(d1, d2);

                return ascending ? result : -result;
            }

            default:
                // Every pair compares equal, so a stable sort keeps the input order, and negating
                // 0 changes nothing.
                result = 0;

                return ascending ? result : -result;
        }
    }
}
