package app.broker.client;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Rejects any input that is not made up only of digits.
public final class NumericFilter implements InputFilter {
	@Override
	public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		String specialPattern = "[0-9]+";
		Matcher matcher = Pattern.compile(specialPattern).matcher(source);
		// A mismatch returns "", so a paste such as "12a" is dropped whole, not just its letter.
		return !matcher.matches() ? "" : source;
	}
}
