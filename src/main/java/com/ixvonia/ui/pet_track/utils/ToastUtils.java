/*
 * Thin wrappers over the core showToast that pass a duration in milliseconds and null as the third
 * argument. Plain short toasts use 2000 ms and long ones 3500 ms.
 */
package com.ixvonia.ui.pet_track.utils;

import com.ixvonia.app_core.toast.ExtensionFunctionKt;

/**
 * 吐司工具
 */

public final class ToastUtils {

    public static void showShort(String msg) {
        ExtensionFunctionKt.showToast(msg, 2000L, null);
    }

    public static void showShort(int sId) {
        ExtensionFunctionKt.showToast(sId, 2000L, null);
    }

    public static void showLongToast(int msg) {
        ExtensionFunctionKt.showToast(msg, 3500L, null);
    }

    public static void showLongToast(String msg) {
        ExtensionFunctionKt.showToast(msg, 3500L, null);
    }

    /**
     * This formatting overload passes 3500 ms, not 2000.
     */
    public static void showShort(String msg, Object... variable) {
        // String.format uses the default locale and throws if the arguments don't match the
        // format.
        ExtensionFunctionKt.showToast(String.format(msg, variable), 3500L, null);
    }

    public static void showLong(String msg) {
        ExtensionFunctionKt.showToast(msg, 3500L, null);
    }
}
