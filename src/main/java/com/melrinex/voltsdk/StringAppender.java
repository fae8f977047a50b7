package com.melrinex.voltsdk;

public abstract class StringAppender {
    /**
     * A null Boolean is appended as the text "null".
     */
    public static void appendFields(StringBuilder builder, String firstLabel, Boolean firstValue, String secondLabel, Boolean secondValue) {
        builder.append(firstLabel);
        builder.append(firstValue);
        builder.append(secondLabel);
        builder.append(secondValue);
    }
}
