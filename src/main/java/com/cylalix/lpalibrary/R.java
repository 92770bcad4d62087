package com.cylalix.lpalibrary;

public final class R {
    private R() {}

    public static final class string {
        public static int is_lpa_test_suite = 0x7f1001f1;

        private string() {}
    }
}
