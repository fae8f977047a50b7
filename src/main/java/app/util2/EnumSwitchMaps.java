/*
 * Static tables that map each enum constant's ordinal to a fixed case number counting from 1, so a
 * switch over AuthStage or HttpMethod can branch on a plain int. Both tables are filled once, when
 * the class is first initialized. Each entry is written inside its own try, so a constant missing
 * at run time leaves its slot at 0 instead of failing the whole initializer.
 */
package app.util2;

// ordinal lookup tables for switches over AuthStage and HttpMethod
public abstract class EnumSwitchMaps {

    public static final int[] $SwitchMap$common$AuthStage;
    public static final int[] $SwitchMap$common$HttpMethod;

    static {
        // Sized from values(), so every ordinal has a slot; a slot that no line below writes stays
        // 0.
        int[] iArr = new int[AuthStage.values().length];
        try {
            iArr[AuthStage.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AuthStage.OPEN_API.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AuthStage.LOGIN.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // The case number is fixed by this line rather than by declaration order: AFTER_LOGIN
            // always maps to 4.
            iArr[AuthStage.AFTER_LOGIN.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AuthStage.LOGOUT.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$common$AuthStage = iArr;
        // The HttpMethod table follows the same scheme, for example GET maps to 1 and PUT maps to
        // 5.
        int[] iArr2 = new int[HttpMethod.values().length];
        try {
            iArr2[HttpMethod.GET.ordinal()] = 1;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr2[HttpMethod.POST.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr2[HttpMethod.DELETE.ordinal()] = 3;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr2[HttpMethod.PATCH.ordinal()] = 4;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr2[HttpMethod.PUT.ordinal()] = 5;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$common$HttpMethod = iArr2;
    }
}
