package app.dialog;

import G3.u_2;

import O3.AbsoluteCornerSize;
import O3.MaterialShapeDrawable;
import O3.m_2;

import T0.g0_2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import app.ui.callbacks.j;
import app.ui.callbacks.n_2;
import app.ui.callbacks.o_2;
import app.ui.callbacks.r_2;

import m.ContextThemeWrapper;

/**
 * Builds dialogs whose window background is a shape drawable inset by themed margins, with touches
 * outside the content passed on to the dialog.
 */
public final class MaterialDialogBuilder extends n_2 {

    public final Rect insets;
    public final MaterialShapeDrawable background;

    public MaterialDialogBuilder(r_2 activityHolder, int theme) {
        // A theme of 0 is replaced by the activity's theme attribute, and the context is wrapped
        // with that same theme.
        super(MaterialDialogBuilder.themedContext(activityHolder), MaterialDialogBuilder.resolveThemeResId(activityHolder, theme));

        j params = this.a;
        Context context = params.a;

        Resources.Theme resolvedTheme = context.getTheme();

        int[] attributeSet = n3.a_2.s;

        u_2.a(context, null, 2130968625, 2132017481);
        u_2.b(context, null, attributeSet, 2130968625, 2132017481, new int[0]);

        TypedArray materialDialogTypedArray = context.obtainStyledAttributes(null, attributeSet, 2130968625, 2132017481);

        // Each inset falls back to a dimension resource when the style leaves it unset.
        int insetLeft = materialDialogTypedArray.getDimensionPixelSize(2, context.getResources().getDimensionPixelSize(2131165867));
        int insetTop = materialDialogTypedArray.getDimensionPixelSize(3, context.getResources().getDimensionPixelSize(2131165868));
        int insetRight = materialDialogTypedArray.getDimensionPixelSize(1, context.getResources().getDimensionPixelSize(2131165866));
        int insetBottom = materialDialogTypedArray.getDimensionPixelSize(0, context.getResources().getDimensionPixelSize(2131165865));
        // The array must not be read after recycle; the fill color needs a second
        // obtainStyledAttributes call.
        materialDialogTypedArray.recycle();

        // In right-to-left layouts left and right swap, so left 24 and right 16 become left 16 and
        // right 24.
        if (context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            int temp = insetLeft;
            insetLeft = insetRight;
            insetRight = temp;
        }

        this.insets = new Rect(insetLeft, insetTop, insetRight, insetBottom);

        TypedValue colorSurface = L3.b_2.c(2130968898, context, MaterialDialogBuilder.class.getCanonicalName());
        // A color attribute that points to a resource is loaded from it; otherwise its inline data
        // is the color.
        int defaultFillColor = colorSurface.resourceId != 0 ? J0.b_2.a(context, colorSurface.resourceId) : colorSurface.data;
        TypedArray materialDialogAttributes = context.obtainStyledAttributes(null, attributeSet, 2130968625, 2132017481);

        int dialogBackground = materialDialogAttributes.getColor(4, defaultFillColor);
        materialDialogAttributes.recycle();

        MaterialShapeDrawable background = new MaterialShapeDrawable(context, null, 2130968625, 2132017481);
        background.j(context);
        background.m(ColorStateList.valueOf(dialogBackground));

        // dialogCornerRadius exists only from API 28, so older versions keep the drawable's
        // default shape.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            float dialogCornerRadius = 0;
            TypedValue tv = new TypedValue();
            boolean success = resolvedTheme.resolveAttribute(android.R.attr.dialogCornerRadius, tv, true);
            if (success) {
                dialogCornerRadius = tv.getDimension(this.a.a.getResources().getDisplayMetrics());
                // Only a non-negative dimension is applied, and all four corners get the same
                // radius.
                if (tv.type == TypedValue.TYPE_DIMENSION && dialogCornerRadius >= 0) {
                    m_2 shapeAppearanceBuilder = background.d.a.f();
                    shapeAppearanceBuilder.e = new AbsoluteCornerSize(tv.getDimension(this.a.a.getResources().getDisplayMetrics()));
                    shapeAppearanceBuilder.f = new AbsoluteCornerSize(tv.getDimension(this.a.a.getResources().getDisplayMetrics()));
                    shapeAppearanceBuilder.g = new AbsoluteCornerSize(tv.getDimension(this.a.a.getResources().getDisplayMetrics()));
                    shapeAppearanceBuilder.h = new AbsoluteCornerSize(tv.getDimension(this.a.a.getResources().getDisplayMetrics()));
                    background.setShapeAppearanceModel(shapeAppearanceBuilder.a());
                }
            }
        }
        this.background = background;
    }

    /**
     * Zero stands for no explicit theme and stays 0 when the attribute does not resolve.
     */
    static int resolveThemeResId(r_2 activityHolder, int theme) {
        if (theme == 0) {
            TypedValue typedValue = L3.b_2.a(activityHolder, 2130969415);
            theme = typedValue == null ? 0 : typedValue.data;
        }

        return theme;
    }

    private static Context themedContext(r_2 activityHolder) {
        TypedValue typedValue = L3.b_2.a(activityHolder, 2130969415);
        int themeResId = typedValue == null ? 0 : typedValue.data;
        Context context = U3.a_2.a(activityHolder, null, 2130968625, 2132017481);

        // The context is wrapped only when the attribute resolved to a nonzero resource.
        if (themeResId != 0) {
            context = new ContextThemeWrapper(context, themeResId);
        }

        return context;
    }

	@Override
	public final o_2 a() {
		o_2 result = super.a();
		Window window = result.getWindow();
		View container = window.getDecorView();

		if (background != null) {
			background.l(g0_2.i(container));
		}

		// The listener gets the same insets as the drawable, so the transparent margin and the
		// touch bounds line up.
		window.setBackgroundDrawable(new InsetDrawable(background, insets.left, insets.top, insets.right, insets.bottom));
		container.setOnTouchListener(new OutsideTouchListener(result, insets));

		return result;
	}

	public final void setButton(String text, DialogInterface.OnClickListener listener) {
		this.a.g = text;
		this.a.h = listener;
	}

	/**
	 * throw null raises a NullPointerException, so every call to this override fails.
	 */
	@Override
	public final n_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
		// Direct use is not supported; setCancelButton calls the base implementation.
		throw null;
	}


	/**
	 * The label is always "Cancel" and the call goes to the base implementation, bypassing the
	 * override above.
	 */
	public final void setCancelButton(DialogInterface.OnClickListener listener) {
		super.b("Cancel", listener);
	}
}
