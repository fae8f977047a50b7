package app.httpclient;

import E8.E_2;
import E8.h_2;
import E8.w_2;

public abstract class BodyTypeAttributes {
    public static final e8.a_2 bodyTypeAttributeKey;

    static {
        h_2 classRef = w_2.a(j8.a_2.class);
        E_2 typeRef = null;
        try {
            // If w_2.c throws, typeRef stays null and the key carries only the class reference.
            typeRef = w_2.c(j8.a_2.class);
        } catch (Throwable e) {
        }
        j8.a_2 typeInfo = new j8.a_2(classRef, typeRef);
        bodyTypeAttributeKey = new e8.a_2("BodyTypeAttributeKey", typeInfo);
    }
}
