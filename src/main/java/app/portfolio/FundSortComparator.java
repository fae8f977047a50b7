/*
 * Orders fund JSON rows for PortfolioFragment by the column named in sortKey. Each compare first
 * pulls one value from each row. In XIRR mode these are top-level fields, otherwise fields under
 * "summary", and numbers become four-decimal strings with missing values as "0". A natural-order
 * string comparison then follows, in which digit runs compare by numeric value, so "9.5000" sorts
 * before "10.0000". The session mode is read on every call, so it must stay fixed during one sort
 * for the ordering to stay consistent.
 */
package app.portfolio;

import java.util.Comparator;

import org.json.JSONObject;

// Comparator that sorts fund rows by a numeric/string extracted from the active sort key.
public final class FundSortComparator implements Comparator {
    /**
     * Only its userSession is read, to choose between top-level and summary fields.
     */
    public final PortfolioFragment owner;
    /**
     * Recognised keys are investedValue, oneDayChange, gain, name, currentValue and return. Any
     * other key leaves both values at "0", so every pair compares equal.
     */
    public final String sortKey;

    public FundSortComparator(PortfolioFragment portfolioFragment, String sortKey) {
        this.owner = portfolioFragment;
        this.sortKey = sortKey;
    }

    /**
     * Past the end of str it returns the NUL char, which the comparison loops treat as the end
     * marker instead of checking lengths.
     */
    public static char charAtOrZero(int i, String str) {
        if (i >= str.length()) {
            return (char) 0;
        }
        return str.charAt(i);
    }

    @Override
    public final int compare(Object o1, Object o2) {
        String sortKey = this.sortKey;
        String first = "0";
        String second = "0";
        switch (sortKey) {
            case "investedValue":
                // In XIRR mode the value sits on the row itself. Otherwise it is read from the
                // row's "summary" object, and a row without one makes the chained optString call
                // throw NullPointerException.
                if (owner.userSession.isXirrMode()) {
                    String firstRaw = ((JSONObject) o1).optString("purchaseValue");
                    // optString gives "" for a missing key and "null" for a JSON null, and both
                    // become "0". Other values are parsed and reformatted to four decimals, so
                    // "1234.5" becomes "1234.5000". Text that is not a number makes parseDouble
                    // throw NumberFormatException.
                    first = !firstRaw.equals("null") && !firstRaw.isEmpty() ? String.format("%.4f", new Object[]{Double.valueOf(Double.parseDouble(firstRaw))}) : "0";
                    String secondRaw = ((JSONObject) o2).optString("purchaseValue");
                    second = (secondRaw.equals("null") || secondRaw.isEmpty()) ? "0" : String.format("%.4f", new Object[]{Double.valueOf(Double.parseDouble(secondRaw))});
                } else {
                    String firstRaw = ((JSONObject) o1).optJSONObject("summary").optString("purchaseValue");
                    first = !firstRaw.equals("null") && !firstRaw.isEmpty() ? String.format("%.4f", new Object[]{Double.valueOf(Double.parseDouble(firstRaw))}) : "0";
                    String secondRaw = ((JSONObject) o2).optJSONObject("summary").optString("purchaseValue");
                    second = (secondRaw.equals("null") || secondRaw.isEmpty()) ? "0" : String.format("%.4f", new Object[]{Double.valueOf(Double.parseDouble(secondRaw))});
                }
                break;
            case "oneDayChange":
                if (owner.userSession.isXirrMode()) {
                    String firstRaw = ((JSONObject) o1).optString("oneDayChange");
                    first = !firstRaw.equals("null") && !firstRaw.isEmpty() ? String.format("%.4f", new Object[]{Double.valueOf(Double.parseDouble(firstRaw))}) : "0";
                    String secondRaw = ((JSONObject) o2).optString("oneDayChange");
                    second = (secondRaw.equals("null") || secondRaw.isEmpty()) ? "0" : String.format("%.4f", new Object[]{Double.valueOf(Double.parseDouble(secondRaw))});
                } else {
                    String firstRaw = ((JSONObject) o1).optJSONObject("summary").optString("oneDayChange");
                    first = !firstRaw.equals("null") && !firstRaw.isEmpty() ? String.format("%.4f", new Object[]{Double.valueOf(Double.parseDouble(firstRaw))}) : "0";
                    String secondRaw = ((JSONObject) o2).optJSONObject("summary").optString("oneDayChange");
                    second = (secondRaw.equals("null") || secondRaw.isEmpty()) ? "0" : String.format("%.4f", new Object[]{Double.valueOf(Double.parseDouble(secondRaw))});
                }
                break;
            case "gain":
                if (owner.userSession.isXirrMode()) {
                    String firstRaw = ((JSONObject) o1).optString("gain");
                    first = !firstRaw.equals("null") && !firstRaw.isEmpty() ? String.format("%.4f", new Object[]{Double.valueOf(Double.parseDouble(firstRaw))}) : "0";
                    String secondRaw = ((JSONObject) o2).optString("gain");
                    second = (secondRaw.equals("null") || secondRaw.isEmpty()) ? "0" : String.format("%.4f", new Object[]{Double.valueOf(Double.parseDouble(secondRaw))});
                } else {
                    String firstRaw = ((JSONObject) o1).optJSONObject("summary").optString("gain");
                    first = !firstRaw.equals("null") && !firstRaw.isEmpty() ? String.format("%.4f", new Object[]{Double.valueOf(Double.parseDouble(firstRaw))}) : "0";
                    String secondRaw = ((JSONObject) o2).optJSONObject("summary").optString("gain");
                    second = (secondRaw.equals("null") || secondRaw.isEmpty()) ? "0" : String.format("%.4f", new Object[]{Double.valueOf(Double.parseDouble(secondRaw))});
                }
                break;
            case "name":
                // Names are compared as given, with no number formatting or sign handling; a
                // missing fundName is "".
                first = ((JSONObject) o1).optString("fundName");
                second = ((JSONObject) o2).optString("fundName");
                break;
            case "currentValue":
                if (owner.userSession.isXirrMode()) {
                    String firstRaw = ((JSONObject) o1).optString("currentValue");
                    first = !firstRaw.equals("null") && !firstRaw.isEmpty() ? String.format("%.4f", new Object[]{Double.valueOf(Double.parseDouble(firstRaw))}) : "0";
                    String secondRaw = ((JSONObject) o2).optString("currentValue");
                    second = (secondRaw.equals("null") || secondRaw.isEmpty()) ? "0" : String.format("%.4f", new Object[]{Double.valueOf(Double.parseDouble(secondRaw))});
                } else {
                    String firstRaw = ((JSONObject) o1).optJSONObject("summary").optString("currentValue");
                    first = !firstRaw.equals("null") && !firstRaw.isEmpty() ? String.format("%.4f", new Object[]{Double.valueOf(Double.parseDouble(firstRaw))}) : "0";
                    String secondRaw = ((JSONObject) o2).optJSONObject("summary").optString("currentValue");
                    second = (secondRaw.equals("null") || secondRaw.isEmpty()) ? "0" : String.format("%.4f", new Object[]{Double.valueOf(Double.parseDouble(secondRaw))});
                }
                break;
            // The return column compares XIRR in XIRR mode and the summary's CAGR otherwise.
            case "return":
                if (owner.userSession.isXirrMode()) {
                    String firstRaw = ((JSONObject) o1).optString("XIRR");
                    first = !firstRaw.equals("null") && !firstRaw.isEmpty() ? String.format("%.4f", new Object[]{Double.valueOf(Double.parseDouble(firstRaw))}) : "0";
                    String secondRaw = ((JSONObject) o2).optString("XIRR");
                    second = (secondRaw.equals("null") || secondRaw.isEmpty()) ? "0" : String.format("%.4f", new Object[]{Double.valueOf(Double.parseDouble(secondRaw))});
                } else {
                    String firstRaw = ((JSONObject) o1).optJSONObject("summary").optString("CAGR");
                    first = !firstRaw.equals("null") && !firstRaw.isEmpty() ? String.format("%.4f", new Object[]{Double.valueOf(Double.parseDouble(firstRaw))}) : "0";
                    String secondRaw = ((JSONObject) o2).optJSONObject("summary").optString("CAGR");
                    second = (secondRaw.equals("null") || secondRaw.isEmpty()) ? "0" : String.format("%.4f", new Object[]{Double.valueOf(Double.parseDouble(secondRaw))});
                }
                break;
            default:
                break;
        }

        // Two negative numbers order by reversed magnitude, so the signs are dropped and the sides swapped.
        if (!sortKey.equals("name") && first.startsWith("-") && second.startsWith("-")) {
            // For "-5.0000" against "-12.0000", the comparison runs on "12.0000" against "5.0000"
            // and returns a positive result, so -5 sorts after -12.
            String swapped = first.substring(1);
            first = second.substring(1);
            second = swapped;
        }

        // Natural-order comparison: runs of digits compare by value, leading zeros and spaces are skipped.
        int firstIndex = 0;
        int secondIndex = 0;
        while (true) {
            char firstChar = charAtOrZero(firstIndex, first);
            char secondChar = charAtOrZero(secondIndex, second);
            // Counts the zeros skipped in this pass, and a space resets the count. The counts are
            // redeclared on every pass, so only the zeros skipped in the final pass can break a
            // tie.
            int firstZeros = 0;
            while (Character.isSpaceChar(firstChar) || firstChar == '0') {
                if (firstChar == '0') {
                    firstZeros++;
                } else {
                    firstZeros = 0;
                }
                firstIndex++;
                firstChar = charAtOrZero(firstIndex, first);
            }
            int secondZeros = 0;
            while (Character.isSpaceChar(secondChar) || secondChar == '0') {
                if (secondChar == '0') {
                    secondZeros++;
                } else {
                    secondZeros = 0;
                }
                secondIndex++;
                secondChar = charAtOrZero(secondIndex, second);
            }
            if (Character.isDigit(firstChar) && Character.isDigit(secondChar)) {
                // Whole digit runs are compared here. A longer run wins outright, and for runs of
                // equal length the first differing digit decides. For "12.0000" against "5.0000",
                // '1' < '5' first sets -1, but the second run ends first, so the result becomes 1.
                String firstRest = first.substring(firstIndex);
                String secondRest = second.substring(secondIndex);
                int bias = 0;
                int firstPos = 0;
                int secondPos = 0;
                while (true) {
                    char firstDigit = charAtOrZero(firstPos, firstRest);
                    char secondDigit = charAtOrZero(secondPos, secondRest);
                    // Both runs ended together with no difference in length, so any bias comes
                    // only from a differing digit.
                    if (!Character.isDigit(firstDigit) && !Character.isDigit(secondDigit)) {
                        break;
                    }
                    // A run that ends first is the shorter number, and this overrides any bias set
                    // by earlier digits.
                    if (!Character.isDigit(firstDigit)) {
                        bias = -1;
                        break;
                    }
                    if (!Character.isDigit(secondDigit)) {
                        bias = 1;
                        break;
                    }
                    if (firstDigit < secondDigit) {
                        // Only the first differing digit sets bias; later differences matter only
                        // if the run lengths differ.
                        if (bias == 0) {
                            bias = -1;
                        }
                    } else if (firstDigit > secondDigit) {
                        if (bias == 0) {
                            bias = 1;
                        }
                    } else if (firstDigit == 0 && secondDigit == 0) {
                        break;
                    }
                    firstPos++;
                    secondPos++;
                }
                // With bias 0 the runs are equal, and the outer loop goes on one character at a
                // time.
                if (bias != 0) {
                    return bias;
                }
            }
            // Both strings are exhausted, so leading-zero counts break the tie: "1.00" against
            // "1.0" skips two zeros against one in the last pass and returns 1.
            if (firstChar == 0 && secondChar == 0) {
                return firstZeros - secondZeros;
            }
            // Outside digit runs, characters compare by char code. '-' sorts below every digit and
            // '.', so a lone negative value sorts before a positive one.
            if (firstChar < secondChar) {
                return -1;
            }
            if (firstChar > secondChar) {
                return 1;
            }
            // Equal characters, including equal digit runs already checked, advance both strings
            // by one character.
            firstIndex++;
            secondIndex++;
        }
    }
}
