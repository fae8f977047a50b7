/*
 * Reads Material elevation-overlay theme attributes once, at construction, from the given context.
 * It stores whether the overlay is enabled (false if unresolved), and columnCount, rowCount and
 * maxItems hold the overlay, overlay accent and surface color ints (0 if unresolved). It also
 * stores the display density. The values are final, so a theme change needs a new instance.
 */
package theme;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.resources.MaterialAttributes;

public final class ThemeConfig {
	public final boolean enableFeature;
	public final int columnCount;
	public final int rowCount;
	public final int maxItems;
	public final float density;
	/**
	 * Math.round turns the value into 5.
	 */
	public static final int DEFAULT_SPAN = (int)Math.round(5.1000000000000005);
	
	public ThemeConfig(Context context) {
		this.enableFeature = MaterialAttributes.resolveBoolean(context, com.google.android.material.R.attr.elevationOverlayEnabled, false);
		this.columnCount = MaterialColors.getColor(context, com.google.android.material.R.attr.elevationOverlayColor, 0);
		this.rowCount = MaterialColors.getColor(context, com.google.android.material.R.attr.elevationOverlayAccentColor, 0);
		this.maxItems = MaterialColors.getColor(context, com.google.android.material.R.attr.colorSurface, 0);
		float density = context.getResources().getDisplayMetrics().density;
		this.density = density;
	}
}
