package app.portfolio;

import java.util.Comparator;

import org.json.JSONObject;

public final class SchemeNameComparator implements Comparator {
    public static char charOrNull(int position, String str) {
        return position >= str.length() ? '\u0000' : str.charAt(position);
    }
  @Override
  public final int compare(Object object, Object object2) {
    JSONObject jSONObject = (JSONObject) object;
      String schemeName1 = jSONObject.optString("schemeName");
    JSONObject jSONObject2 = (JSONObject) object2;
      String schemeName2 = jSONObject2.optString("schemeName");
    // Compare the two strings in chunks
    int s1pos = 0;
    int s2pos = 0;
    while (true) {
      // Fetch the chars at the current position for both strings
      char s1char = charOrNull(s1pos, schemeName1);
      char s2char = charOrNull(s2pos, schemeName2);
      // Skip over space chars and leading zeros, counting the zeros
      int zeros1 = 0;
      while (Character.isSpaceChar(s1char) || (s1char == '0')) {
        if (s1char == '0') {
          ++zeros1;
        } else {
          // A space char - reset the zero counter
          zeros1 = 0;
        }
          s1char = charOrNull(++s1pos, schemeName1);
      }
      // Do the same again on s2
      int zeros2 = 0;
      while (Character.isSpaceChar(s2char) || (s2char == '0')) {
        if (s2char == '0') {
          ++zeros2;
        } else {
          // A space char - reset the zero counter
          zeros2 = 0;
        }
          s2char = charOrNull(++s2pos, schemeName2);
      }
      // If both strings currently have numbers
      if (Character.isDigit(s1char) && Character.isDigit(s2char)) {
        // Compare the strings as long as there are digits to read
        String subStr1 = schemeName1.substring(s1pos);
        String subStr2 = schemeName2.substring(s2pos);
        int delta = 0;
        int left1=0;
        int left2=0;
        while (true) {
          // Read the next digit of each number
           char c1 = charOrNull(left1++, subStr1);
           char c2 = charOrNull(left2++, subStr2);
          if (!Character.isDigit(c1) && !Character.isDigit(c2)) {
            // Both strings ran out of digits at the same length
            break;
          } else if (!Character.isDigit(c1)) {
            // The first number has fewer digits, so it is the lesser
            delta = -1;
            break;
          } else if (!Character.isDigit(c2)) {
            // The second number has fewer digits, so it is the lesser
            delta = 1;
            break;
          } else {
            // Keep reading digits and tracking the difference
            if (c1 < c2) {
              if (delta == 0) {
                // the first difference is this one, tentatively the first is less than the second
                delta = -1;
              }
            } else if (c1 > c2) {
              if (delta == 0) {
                // the first difference is this one, tentatively the first is greater than the second
                delta = 1;
              }
            } else if (c1 == '\u0000' && c2 == '\u0000') {
              // When chars ran to NULL in both strings
              break;
            }
          }
        }
        // Return the difference of the numbers if it's nonzero
        if (delta != 0) {
          return delta;
        }
      }
      // If both strings reached the end
      if (s1char == '\u0000' && s2char == '\u0000') {
        // Equal so far; the string with fewer skipped zeros sorts first
        return zeros1 - zeros2;
      } else if (s1char < s2char) {
        // Different characters at the same position
        return -1;
      } else if (s1char > s2char) {
        // Different characters at the same position
        return 1;
      }
      ++s1pos;
      ++s2pos;
    }
  }
}
