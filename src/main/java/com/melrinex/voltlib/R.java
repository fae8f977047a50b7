package com.melrinex.voltlib;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int slide_in_right = 2130772028;
        public static final int slide_out_right = 2130772029;

        private anim() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int purple_200 = 2131100561;
        public static final int purple_500 = 2131100562;
        public static final int purple_700 = 2131100563;
        public static final int teal_200 = 2131100585;
        public static final int teal_700 = 2131100586;
        public static final int volt_primary = 2131100600;
        public static final int white = 2131100601;

        private color() {
        }
    }

    public static final class drawable {
        public static final int arrow_back = 2131230858;

        private drawable() {
        }
    }

    public static final class id {
        public static final int toolbar = 2131364985;
        public static final int web_view = 2131366307;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_volt_main = 2131558505;

        private layout() {
        }
    }

    public static final class string {
        public static final int sdk_title = 2131953622;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_VoltTheme = 2132017842;

        private style() {
        }
    }

    public static final class xml {
        public static final int provider_paths = 2132148229;

        private xml() {
        }
    }
}
