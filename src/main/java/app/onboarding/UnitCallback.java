package app.onboarding;

import lorvabex.common.checkkyc.DoKycForm;

public final class UnitCallback implements D8.c_2 {

    public final int kind;

    public UnitCallback(int i) {
        this.kind = i;
    }

    @Override
    public final Object j(Object obj) {
        p8.G_2 unit = p8.G_2.a;
        switch (this.kind) {
            case 0:
                ((Boolean) obj).getClass();
                return unit;
            default:
                ((Integer) obj).getClass();
                int requestCode = DoKycForm.requestCode;
                return unit;
        }
    }
}
