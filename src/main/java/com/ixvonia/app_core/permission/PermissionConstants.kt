package com.ixvonia.app_core.permission

/**
 * Maps a requested permission param to the manifest permissions it stands for. The callers pass
 * platform permission names (Manifest.permission.*), each of which stands for itself.
 */
object PermissionConstants {

    fun getPermissions(permission: String): Array<String> {
        return arrayOf(permission)
    }
}
