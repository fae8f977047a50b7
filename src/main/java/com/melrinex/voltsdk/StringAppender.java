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

    /** Appends the four parts in order, e.g. a value, a label, a value and the next label. */
    public static void append(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /** The same as append, for the callers that build URLs. */
    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        append(builder, first, second, third, fourth);
    }
}
