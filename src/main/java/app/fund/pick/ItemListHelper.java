/*
 * Appends a FactSheetYearReturn to the list and returns a new, empty one for the caller to fill
 * next.
 */
package app.fund.pick;

import java.util.ArrayList;

public abstract class ItemListHelper {
    public static FactSheetYearReturn addItem(ArrayList arrayList, FactSheetYearReturn factSheetYearReturn) {
        arrayList.add(factSheetYearReturn);
        return new FactSheetYearReturn();
    }
}
