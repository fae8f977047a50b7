package app.util2;

import java.util.Comparator;

import org.json.JSONObject;

// orders JSON objects by one string field in natural order
public final class NaturalOrderComparator implements Comparator {

    // the JSON key whose values are compared
    public final String fieldName;

    // returns the character at the given index in the string, or \u0000 if out of bounds
    public static char charAtOrNul(int i, String str) {
        if (i >= str.length()) {
            return '\u0000';
        }
        return str.charAt(i);
    }

    // digit runs compare by numeric value, leading spaces and zeros are skipped;
    // when all else is equal the leading zero counts decide
    @Override
    public final int compare(Object o1, Object o2) {
        JSONObject jSONObject = (JSONObject) o1;
        String str = this.fieldName;
        String value1 = jSONObject.optString(str);
        String value2 = ((JSONObject) o2).optString(str);
        int i = 0;
        int index2 = 0;
        while (true) {
            char c1 = charAtOrNul(i, value1);
            char c2 = charAtOrNul(index2, value2);
            int k = 0;
            while (Character.isSpaceChar(c1) || c1 == '0') {
                if (c1 == '0') {
                    k++;
                } else {
                    k = 0;
                }
                c1 = charAtOrNul(++i, value1);
            }
            int j = 0;
            while (Character.isSpaceChar(c2) || c2 == '0') {
                if (c2 == '0') {
                    j++;
                } else {
                    j = 0;
                }
                c2 = charAtOrNul(++index2, value2);
            }
            if (Character.isDigit(c1) && Character.isDigit(c2)) {
                String substring = value1.substring(i);
                String substring2 = value2.substring(index2);
                int i2 = 0;
                int i3 = 0;
                int bias = 0;
                while (true) {
                    char c3 = charAtOrNul(i2, substring);
                    char c4 = charAtOrNul(i3, substring2);
                    if (!Character.isDigit(c3) && !Character.isDigit(c4)) {
                        break;
                    }
                    // the shorter digit run is the smaller number
                    if (!Character.isDigit(c3)) {
                        bias = -1;
                        break;
                    }
                    if (!Character.isDigit(c4)) {
                        bias = 1;
                        break;
                    }
                    // with equal lengths the first differing digit decides
                    if (c3 < c4) {
                        if (bias == 0) {
                            bias = -1;
                        }
                    } else if (c3 > c4) {
                        if (bias == 0) {
                            bias = 1;
                        }
                    } else if (c3 == 0 && c4 == 0) {
                        break;
                    }
                    i2++;
                    i3++;
                }
                if (bias != 0) {
                    return bias;
                }
            }
            if (c1 == 0 && c2 == 0) {
                return k - j;
            }
            if (c1 < c2) {
                return -1;
            }
            if (c1 > c2) {
                return 1;
            }
            i++;
            index2++;
        }
    }

    public NaturalOrderComparator(String fieldName) {
        this.fieldName = fieldName;
    }
}
