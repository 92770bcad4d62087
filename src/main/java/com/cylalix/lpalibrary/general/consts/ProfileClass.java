/*
 * Gives profile class values as ints: test 0, blank 1, operational 2.
 */
package com.cylalix.lpalibrary.general.consts;

public interface ProfileClass {
    public static final int OperationalProfiles = 2;
    public static final int BlankProfiles = 1;
    public static final int TestProfiles = 0;
}
