/*
 * Gives int options for profile operations: REFRESH_NOT_SET 0 and REFRESH_SET 1, then OPR_MARK_A1
 * to OPR_MARK_A3 as 2 to 4, and OPR_MARK_NULL as 5.
 */
package com.cylalix.lpalibrary.general.consts;

public interface ProfileOptParam {
    public static final int REFRESH_NOT_SET = 0;
    public static final int REFRESH_SET = 1;
    public static final int OPR_MARK_A1 = 2;
    public static final int OPR_MARK_A2 = 3;
    public static final int OPR_MARK_A3 = 4;
    public static final int OPR_MARK_NULL = 5;
}
