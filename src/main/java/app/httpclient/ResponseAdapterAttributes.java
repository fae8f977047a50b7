package app.httpclient;

import E8.w_2;

import M8.s_2;

public abstract class ResponseAdapterAttributes {
    public static final int defaultPriority;

    static {
        // defaultPriority is always 0.
        defaultPriority = 0;
        w_2.a(ResponseAdapter.class);
        // Anything thrown by w_2.c is ignored, so class initialization still finishes.
        try {
            w_2.c(ResponseAdapter.class);
        } catch (Throwable e) {
        }
        if (s_2.R("ResponseAdapterAttributeKey")) {
            throw new IllegalArgumentException("Name can't be blank");
        }
    }
}
