/*
 * Builds an AppCompat alert dialog with a Material look. The constructor resolves a themed
 * context, reads four inset sizes and a fill color from the MaterialAlertDialog styleable, and
 * prepares a shape drawable that may have rounded corners. create() then sets that drawable, inset
 * by those margins, as the window background and attaches an OutsideTouchListener to the decor
 * view. The insets and background fields are set once in the constructor and only read afterwards,
 * so create() relies on construction having finished.
 */
package app.dialog;

import com.google.android.material.internal.ThemeEnforcement;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import androidx.core.view.ViewCompat;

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

import androidx.appcompat.app.AlertDialog;
import app.ui.callbacks.ActivityHolder;

import androidx.appcompat.view.ContextThemeWrapper;

public final class MaterialDialogBuilder extends AlertDialog.Builder {

    /**
     * Pixel margins between the window edge and the visible dialog surface, with left and right
     * already swapped for right-to-left layouts. create() uses the same values for the
     * InsetDrawable and for the outside-touch test, so the two stay aligned.
     */
    public final Rect insets;
    /**
     * Filled shape drawn behind the dialog content; create() copies the decor view's elevation
     * into it.
     */
    public final MaterialShapeDrawable background;

    /**
     * A theme of 0 means the theme resolved from the holder's attribute is used; any other id is
     * passed to the base builder unchanged.
     */
    public MaterialDialogBuilder(ActivityHolder activityHolder, int theme) {
        // themedContext and resolveThemeResId resolve the same attribute, so when theme is 0 the
        // context and the theme id handed to super agree.
        super(MaterialDialogBuilder.themedContext(activityHolder), MaterialDialogBuilder.resolveThemeResId(activityHolder, theme));

        androidx.appcompat.app.AlertController.AlertParams params = this.a;
        Context context = params.a;

        Resources.Theme resolvedTheme = context.getTheme();

        int[] attributeSet = com.google.android.material.R.styleable.MaterialAlertDialog;

        // Both checks run before any attribute is read, so an incompatible theme fails here
        // instead of producing wrong values further down.
        ThemeEnforcement.checkCompatibleTheme(context, null, 2130968625, 2132017481);
        ThemeEnforcement.checkTextAppearance(context, null, attributeSet, 2130968625, 2132017481, new int[0]);

        TypedArray materialDialogTypedArray = context.obtainStyledAttributes(null, attributeSet, 2130968625, 2132017481);

        // Each inset falls back to a dimension resource when the style leaves the attribute unset;
        // the array is recycled right after the fourth read and must not be used again.
        int insetLeft = materialDialogTypedArray.getDimensionPixelSize(2, context.getResources().getDimensionPixelSize(2131165867));
        int insetTop = materialDialogTypedArray.getDimensionPixelSize(3, context.getResources().getDimensionPixelSize(2131165868));
        int insetRight = materialDialogTypedArray.getDimensionPixelSize(1, context.getResources().getDimensionPixelSize(2131165866));
        int insetBottom = materialDialogTypedArray.getDimensionPixelSize(0, context.getResources().getDimensionPixelSize(2131165865));
        materialDialogTypedArray.recycle();

        // Example: left 24 and right 16 under a right-to-left layout become left 16 and right 24,
        // so each margin keeps its side relative to the reading direction.
        if (context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            int temp = insetLeft;
            insetLeft = insetRight;
            insetRight = temp;
        }

        this.insets = new Rect(insetLeft, insetTop, insetRight, insetBottom);

        TypedValue colorSurface = com.google.android.material.resources.MaterialAttributes.resolveTypedValueOrThrow(2130968898, context, MaterialDialogBuilder.class.getCanonicalName());
        // A non-zero resourceId means the attribute points at a color resource, which is loaded;
        // otherwise data already holds the color int.
        int defaultFillColor = colorSurface.resourceId != 0 ? androidx.core.content.ContextCompat.getColor(context, colorSurface.resourceId) : colorSurface.data;
        TypedArray materialDialogAttributes = context.obtainStyledAttributes(null, attributeSet, 2130968625, 2132017481);

        // Index 4 of the style overrides the surface color; when it is unset, the surface color
        // from above is used.
        int dialogBackground = materialDialogAttributes.getColor(4, defaultFillColor);
        materialDialogAttributes.recycle();

        MaterialShapeDrawable background = new MaterialShapeDrawable(context, null, 2130968625, 2132017481);
        // Enabling the elevation overlay here is what lets the setElevation call in create()
        // change the drawn color.
        background.initializeElevationOverlay(context);
        background.setFillColor(ColorStateList.valueOf(dialogBackground));

        // On API 28 and later, the platform dialogCornerRadius replaces all four corners of the
        // shape when it resolves to a non-negative dimension; for example 8dp at density 2.0 gives
        // 16px corners. In any other case the corners from the shape appearance are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            float dialogCornerRadius = 0;
            TypedValue tv = new TypedValue();
            // resolveRefs is true, so tv holds the final value even when the theme points at
            // another resource.
            boolean success = resolvedTheme.resolveAttribute(android.R.attr.dialogCornerRadius, tv, true);
            if (success) {
                dialogCornerRadius = tv.getDimension(this.a.a.getResources().getDisplayMetrics());
                // The type check excludes values that are not dimensions, since getDimension only
                // gives a meaningful size for dimension values.
                if (tv.type == TypedValue.TYPE_DIMENSION && dialogCornerRadius >= 0) {
                    ShapeAppearanceModel.Builder shapeAppearanceBuilder = background.getShapeAppearanceModel().toBuilder();
                    shapeAppearanceBuilder.setTopLeftCornerSize(new AbsoluteCornerSize(tv.getDimension(this.a.a.getResources().getDisplayMetrics())));
                    shapeAppearanceBuilder.setTopRightCornerSize(new AbsoluteCornerSize(tv.getDimension(this.a.a.getResources().getDisplayMetrics())));
                    shapeAppearanceBuilder.setBottomRightCornerSize(new AbsoluteCornerSize(tv.getDimension(this.a.a.getResources().getDisplayMetrics())));
                    shapeAppearanceBuilder.setBottomLeftCornerSize(new AbsoluteCornerSize(tv.getDimension(this.a.a.getResources().getDisplayMetrics())));
                    background.setShapeAppearanceModel(shapeAppearanceBuilder.build());
                }
            }
        }
        this.background = background;
    }

    /**
     * Returns theme unchanged when it is non-zero; otherwise the resolved attribute's data, or 0
     * when the attribute is not set in the holder's theme.
     */
    static int resolveThemeResId(ActivityHolder activityHolder, int theme) {
        if (theme == 0) {
            TypedValue typedValue = com.google.android.material.resources.MaterialAttributes.resolve(activityHolder, 2130969415);
            theme = typedValue == null ? 0 : typedValue.data;
        }

        return theme;
    }

    /**
     * Wraps the holder with the Material theme overlay first. If the attribute resolves to a
     * non-zero theme id, that theme is layered on top with a ContextThemeWrapper.
     */
    private static Context themedContext(ActivityHolder activityHolder) {
        TypedValue typedValue = com.google.android.material.resources.MaterialAttributes.resolve(activityHolder, 2130969415);
        int themeResId = typedValue == null ? 0 : typedValue.data;
        Context context = com.google.android.material.theme.overlay.MaterialThemeOverlay.wrap(activityHolder, null, 2130968625, 2132017481);

        if (themeResId != 0) {
            context = new ContextThemeWrapper(context, themeResId);
        }

        return context;
    }

	@Override
	public final AlertDialog create() {
		AlertDialog result = super.create();
		Window window = result.getWindow();
		View container = window.getDecorView();

		if (background != null) {
			// Matches the surface's elevation to the decor view's, so the overlay tint fits the
			// dialog's real elevation.
			background.setElevation(ViewCompat.getElevation(container));
		}

		// The InsetDrawable leaves transparent margins around the surface. Touches in those
		// margins fall outside the content rectangle that OutsideTouchListener builds from the
		// same insets.
		window.setBackgroundDrawable(new InsetDrawable(background, insets.left, insets.top, insets.right, insets.bottom));
		container.setOnTouchListener(new OutsideTouchListener(result, insets));

		return result;
	}

	/**
	 * Returns void instead of the builder, so unlike the base setters this call cannot be chained.
	 */
	public final void setButton(String text, DialogInterface.OnClickListener listener) {
		this.a.g = text;
		this.a.h = listener;
	}

	@Override
	public final AlertDialog.Builder b(CharSequence text, DialogInterface.OnClickListener listener) {
		// Direct use is not supported; setCancelButton calls the base implementation.
		throw null;
	}


	/**
	 * The label text is fixed; this method also returns void and cannot be chained.
	 */
	public final void setCancelButton(DialogInterface.OnClickListener listener) {
		super.b("Cancel", listener);
	}
}
