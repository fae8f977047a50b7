package app.broker.client;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Rejects any input that is not made up only of upper-case letters and digits.
public final class AlphanumericFilter implements InputFilter {
	@Override
	public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		String specialPattern = "[A-Z0-9]+";
		Matcher matcher = Pattern.compile(specialPattern).matcher(source);
		// A mismatch returns "", which drops the whole inserted text; lower-case letters are
		// rejected too, e.g. "ab1".
		return !matcher.matches() ? "" : source;
	}
}
