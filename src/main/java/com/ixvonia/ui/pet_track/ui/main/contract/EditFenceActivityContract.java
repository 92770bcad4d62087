/*
 * Declares the fence editor: the presenter adds, edits and lists fences and picks a map provider,
 * and the view gets the fence list, success or a failure message.
 */
package com.ixvonia.ui.pet_track.ui.main.contract;

import com.ixvonia.ui.pet_track.bean.response.QueryFenceResponse;

import java.util.List;

public interface EditFenceActivityContract {

    interface View {
        void init();

        void setFencesList(List<QueryFenceResponse.InfoBean> list);

        void onSuccess();

        void onFail(String message);

        void initLocation();
    }

    interface Presenter {

        void addFence(String mac, String fenceName, String address, String latti, String longti, String radius);

        /**
         * Here the first parameter is called name, but EditFenceActivityPresenter treats it as the
         * fence id.
         */
        void editFence(String name, String mac, String fenceName, String address, String latti, String longti, String radius);

        void getFences(String mac);

        boolean useGoogleMap();
    }


}
