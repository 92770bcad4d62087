/*
 * Declares the fence list screen: the presenter lists or deletes a device's fences and picks a map
 * provider for the view.
 */
package com.ixvonia.ui.pet_track.ui.main.contract;

import com.ixvonia.ui.pet_track.bean.response.QueryFenceResponse;

import java.util.List;

public interface ElectronicFenceActivityContract {

    interface View {
        void init();

        void setFencesList(List<QueryFenceResponse.InfoBean> list);
    }

    interface Presenter {
        void getFences(String mac);

        void delFence(String mac, String fenceId);

        boolean useGoogleMap();
    }

}
