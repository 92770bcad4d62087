/*
 * Static, mutable product settings shared across the process: UI package name, privacy flag and
 * custom version name.
 */
package com.ixvonia.refact.system;

public class ProductHelper {
    //UI包名
    public static String UI_PKG_NAME="com.ixvonia.cloudsim";
    public static boolean PRIVACY_SHIELD;
    //自定义名字
    public static String CUSTOM_VERSION_NAME;
}
