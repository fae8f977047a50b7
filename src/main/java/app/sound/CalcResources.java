package app.sound;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.R;

/**
 * The colours the calculator knobs are drawn with, read from the app's theme colours once a host
 * activity is known. One shared instance serves every calculator screen.
 */
public final class CalcResources {

    private static CalcResources instance;

    private int color;
    private int dialColor;
    private int knobColor;

    private CalcResources() {
    }

    public static synchronized CalcResources getInstance() {
        if (instance == null) {
            instance = new CalcResources();
        }
        return instance;
    }

    /**
     * Reads the colours from the host's resources: the primary colour for the knob pointer and
     * ring, a light grey for the dial face.
     */
    public void load(Context context) {
        color = ContextCompat.getColor(context, R.color.colorPrimary);
        knobColor = color;
        dialColor = ContextCompat.getColor(context, R.color.calc_dial_face);
    }

    public void bind(Context context) {
        load(context);
    }

    public void init(Context context) {
        load(context);
    }

    public int getColor() {
        return color;
    }

    public int getDialResource() {
        return dialColor;
    }

    public int getKnobResource() {
        return knobColor;
    }
}
