/*
 * Declares a view with only init() and an empty presenter interface.
 */
package com.ixvonia.ui.pet_track.ui.main.contract;

public interface ServiceActivityContract {

    interface View {
        void init();
    }

    interface Presenter {

    }

}
