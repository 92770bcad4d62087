/*
 * Declares the pet profile screen. The presenter adds, updates or deletes a pet and uploads a
 * photo bitmap after first asking for an upload URL. The view reflects sex, sterilization, the add
 * result and the upload outcome.
 */
package com.ixvonia.ui.pet_track.ui.main.contract;

import android.graphics.Bitmap;

import com.ixvonia.ui.pet_track.bean.request.UpdatePetRequest;

public interface PetInfoActivityContract {

    interface View {
        void init();

        void setSex(String sex);

        void setIsSterilization(boolean isSterilization);

        void addPetResult(boolean result);

        void showUIByState();

        void setUploadUrl(String uploadUrl, String currentUrl);

        void uploadSuccess();
    }

    interface Presenter {
        void addPet(String mac, String months, String petName, String petSex, String petType, String petBreed, String petWeight, boolean isSterilization);

        void delPet(String petName, UpdatePetRequest request);

        /**
         * The add flag lets one update call also act as the final step of adding a pet.
         */
        void updatePet(String petName, UpdatePetRequest request, boolean add);

        void upload(String mac, String fileName, Bitmap photoBitmapForUpload);

        void getUploadUrl(String fileName);
    }

}
