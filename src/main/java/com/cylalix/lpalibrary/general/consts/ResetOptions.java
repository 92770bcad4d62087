/*
 * Gives reset choices as ints: delete_operational is 0 and delete_test is 1.
 */
package com.cylalix.lpalibrary.general.consts;

public interface ResetOptions {
    public static final int delete_operational = 0;
    public static final int delete_test = 1;
}
