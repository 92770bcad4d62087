/*
 * Integer selectors 0, 1 and 2 for three LPA variants, plus an app id and key pair for each; every
 * pair is declared null.
 */
package com.cylalix.lpalibrary.general.packets.message;

public class Const {

    public static final int YKL_LPA = 2;
    public static final int Common_LPA = 1;
    public static final int TEST_LPA = 0;

    public static final String test_app_id = null;
    public static final String test_app_key = null;

    public static final String ykl_app_id = null;
    public static final String ykl_app_key = null;

    public static final String app_id = null;
    public static final String app_key = null;
}
