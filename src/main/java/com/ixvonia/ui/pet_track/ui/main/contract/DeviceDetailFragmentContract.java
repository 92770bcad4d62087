/*
 * Declares both sides of the device detail screen. The presenter runs oauth, sets up the AWS
 * connection, queries position, properties, pet info and fences, and starts or stops the find-pet
 * and follow modes. The view draws what comes back: online state, battery, signal, remaining days,
 * map markers, fences and paths. It also shows dialogs and handles error codes. Only signatures
 * are declared here, so the call order and threading come from the classes that implement them.
 */
package com.ixvonia.ui.pet_track.ui.main.contract;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.google.android.gms.maps.GoogleMap;
import com.ixvonia.sdk.client.device.entity.FenceInfo;
import com.ixvonia.sdk.client.device.entity.TrackerDeviceInfo;
import com.ixvonia.ui.pet_track.bean.device_function.DeviceFunction;
import com.ixvonia.ui.pet_track.ui.main.presenter.DeviceDetailFragmentPresenter;

import java.util.List;
import java.util.Map;

public interface DeviceDetailFragmentContract {

    interface View {
        void init();

        void initLocation();

        void showByMode(int mode);

        void openMap(double lat, double lng, int serviceState);

        void setIsOnline(boolean isOnline, boolean isOnBody);

        void setBattery(int battery);

        void setFrq(int frq);

        void showPetInfo(TrackerDeviceInfo deviceInfo);

        void setSignal(int signal);

        void setLeftDay(int leftDay);

        void changeToNormalMode(boolean fromFindPet);

        /**
         * The pet marker gets two separate booleans, gpsProvider and isLocationGps, with battery,
         * last time and moving state, so one call renders the whole marker.
         */
        void addPetMarkerOnMap(double latti, double longti, String petName, String petUrl, boolean gpsProvider, boolean isLocationGps, int battery, String lastTime, boolean isMoving);

        /**
         * Coordinates are boxed Double while the radius is an int, so an implementation that
         * unboxes a null coordinate throws NullPointerException.
         */
        void drawFence(Double latti, Double longti, int raduis);

        void drawPath(List<LatLng> points);

        void drawPathStart(Double latti, Double longti);

        void accuracyPosition(int index, int total);

        void setFencesList(List<FenceInfo> fences);

        void showFindDeviceTipDialog();

        void checkSafe();

        void onGranted();

        void autoJump2EmergencyNet(boolean is2G);

        void showDistanceView(boolean show, int finalDistance);

        void handleError(int code);

    }

    interface Presenter {
        void oauth();

        /**
         * Takes the AWS access key, secret key, session token, region, identity id and IoT
         * endpoint as plain strings.
         */
        void initAws(String accessKey, String secretKey, String sessionToken, String region, String identityId, String iotEndpoint);

        void parseProps(Map<String, Object> map);

        void queryDevicePosition(boolean force);

        void queryPetInfo();

        void queryDeviceProps(boolean force);

        /**
         * Takes both a BaiduMap and a GoogleMap, and useGoogleMap() is the contract's way to tell
         * which provider applies.
         */
        void startFindPetMode(BaiduMap baiduMap, GoogleMap googleMap);

        void stopFindPetMode();

        void startFollowMode();

        void stopFollowMode();

        /**
         * The callback type is nested in DeviceDetailFragmentPresenter, so this contract depends
         * on that concrete class.
         */
        void setDeviceProps(Map<String, Object> params, DeviceDetailFragmentPresenter.ControlCallback controlCallback);

        boolean useGoogleMap();

        void getFences(String mac);

        void setDeviceIso2(String iso2);

        void setMac(String mac);

        List<DeviceFunction> getDeviceFunctionList();

        void bindDevice();

        void init();

        void initPositionPermission();

        /**
         * All five arguments are boxed Double, so passing null breaks any implementation that
         * unboxes them.
         */
        boolean inInCircle(Double latti, Double longti, Double latti2, Double longti2, Double raduis);
    }

}
