package app.util2;

public final class MinLengthValidator implements D8.c_2 {
    @Override
    public final Object j(Object obj) {
        E8.n_2.e((String) obj, "string");
        // Length 10 or more passes. For example, 9 characters fail and 10 pass.
        return Boolean.valueOf(((String) obj).length() >= 10);
    }
}
