/*
 * Groups the SDK's integer codes and string keys. The WakeupType, PermissionType and SwitchType
 * values are the codes that Callback's methods receive, as Callback's own documentation points
 * out.
 */
package com.ixvonia.ui.sdk_wakeup

object Constant {


    object WakeupType{
        val WAKEUP_IBEACON = 1;
        val WAKEUP_BLE = 2;
        val WAKEUP_COMPANION = 3;
    }

    object PermissionType{
        val PERMISSION_LOCATION_DISALLOWED = 1;
        val PERMISSION_BLUETOOTH_SCAN_DISALLOWED = 2;
        val PERMISSION_BLUETOOTH_CONNECT_DISALLOWED = 3;
    }

    object SwitchType{
        val SWITCH_BLUETOOTH_OFF = 1;
        val SWITCH_LOCATION_OFF = 2;

    }

    /**
     * String names for device attributes, kept apart from the integer codes above.
     */
    object Device{
        val MAJOR = "major";
        val MINOR = "minor";
        val UUID = "uuid";
        val MAC = "mac";
        val NAME = "name";
    }
}
