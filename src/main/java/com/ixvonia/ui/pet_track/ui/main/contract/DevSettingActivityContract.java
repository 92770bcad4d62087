/*
 * Pairs a view that shows a device's name and number with a presenter that loads or renames a
 * device by its MAC.
 */
package com.ixvonia.ui.pet_track.ui.main.contract;

public interface DevSettingActivityContract {

    interface View {
        void init();

        void setDeviceDetailUI(String deviceName, String deviceNumber );
    }

    interface Presenter {
        void updateName(String mac, String name);
        void getDeviceDetail(String mac);
    }

}
