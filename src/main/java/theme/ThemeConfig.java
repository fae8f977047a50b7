package theme;

import android.content.Context;

import attrs.AttrUtils;

import resources.ThemeAttrs;

public final class ThemeConfig {
	public final boolean enableFeature;
	public final int columnCount;
	public final int rowCount;
	public final int maxItems;
	public final float density;
	/**
	 * Math.round gives 5 here, so DEFAULT_SPAN is 5.
	 */
	public static final int DEFAULT_SPAN = (int)Math.round(5.1000000000000005);
	
	public ThemeConfig(Context context) {
		this.enableFeature = ThemeAttrs.getBoolean(context, 2130969065, false);
		this.columnCount = AttrUtils.getInt(context, 2130969064, 0);
		this.rowCount = AttrUtils.getInt(context, 2130969063, 0);
		this.maxItems = AttrUtils.getInt(context, 2130968898, 0);
		// Density is read once at construction; a later change in display metrics is not
		// reflected.
		float density = context.getResources().getDisplayMetrics().density;
		this.density = density;
	}
}
