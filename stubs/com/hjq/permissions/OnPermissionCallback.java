package com.hjq.permissions;

import java.util.List;

/** Stand-in for XXPermissions (served by no registry): receives the outcome of a permission request. */
public interface OnPermissionCallback {
    /** @param all whether every permission asked for was granted */
    void onGranted(List<String> permissions, boolean all);

    /** @param never whether some denied permission may no longer be asked for (only the settings page can grant it) */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
