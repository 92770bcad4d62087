/*
 * Declares the history track screen. The presenter fetches positions between two timestamps and
 * the device's fences. The view draws the path, fences and a pet marker, with the isBaidu flag
 * saying which map the marker is for.
 */
package com.ixvonia.ui.pet_track.ui.main.contract;

import com.ixvonia.ui.pet_track.bean.response.QueryDeviceHistoryPositionResponse;
import com.ixvonia.ui.pet_track.bean.response.QueryFenceResponse;

import java.util.List;

public interface HistoryTrackActivityContract {

    interface View {
        void init();

        void setFencesList(List<QueryFenceResponse.InfoBean> list);

        void drawPath(List<QueryDeviceHistoryPositionResponse.InfoBean> infoBeans);

        void addPetMarkerOnMap(boolean isBaidu, double latti, double longti, String petName, String address);

        void initLocation();

        void changeMode();

        void drawFence(Double latti, Double longti, int raduis);
    }

    interface Presenter {
        /**
         * The start and end times are longs passed through unchanged; their unit is set by the
         * implementation.
         */
        void getData(String mac, long startTime, long endTime);

        void setMyLocationCoorTypeBaidu(String mac);

        void getFences(String mac);
    }

}
