/*
 * Loads a device's track for a time window, then its geofences, and pushes both to the
 * history-track screen. It also chooses which of the three coordinate sets in each track point to
 * plot. getData sends the history request with a per-device token. Only on result code 0 does it
 * draw the path and then call getFences, so fences load only after a successful track.
 * getRealLatLng asks getCoorType for a type, which depends on useGoogleMap (stored ISABROAD flag
 * plus a Play services check) or on isBaiduMapAbroadByIso2. The last reads deviceIso2 and
 * mMyLocationCoorTypeBaidu, so both setters must run before points are converted to affect the
 * result.
 */
package com.ixvonia.ui.pet_track.ui.main.presenter;

import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.ixvonia.log.ULog;
import com.ixvonia.sdk.base.ServiceEnvironment;
import com.ixvonia.ui.common.token.TrackTokenManager;
import com.ixvonia.ui.pet_track.bean.request.BindRequest;
import com.ixvonia.ui.pet_track.bean.request.GetHistoryTrackRequest;
import com.ixvonia.ui.pet_track.bean.response.QueryDeviceHistoryPositionResponse;
import com.ixvonia.ui.pet_track.bean.response.QueryFenceResponse;
import com.ixvonia.ui.pet_track.constant.CoorType;
import com.ixvonia.ui.pet_track.http.ApiService;
import com.ixvonia.ui.pet_track.http.RetrofitClient;
import com.ixvonia.ui.pet_track.http.utils.HttpsUtils;
import com.ixvonia.ui.pet_track.ui.base.presenter.BaseActivityPresenter;
import com.ixvonia.ui.pet_track.ui.main.activity.HistoryTrackActivity;
import com.ixvonia.ui.pet_track.ui.main.contract.HistoryTrackActivityContract;
import com.ixvonia.ui.pet_track.utils.RxUtils;
import com.ixvonia.ui.pet_track.utils.SharedPreferencesUtil;
import com.ixvonia.ui.pet_track.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

public class HistoryTrackActivityPresenter extends BaseActivityPresenter<HistoryTrackActivity> implements HistoryTrackActivityContract.Presenter {
    private ApiService apiService;
    /**
     * Read by getCoorType only in the Baidu branch and the Google "CN" check; it stays null until
     * setDeviceIso2 runs, and the Baidu branch treats null as domestic unless the my-location type
     * is WGS84.
     */
    String deviceIso2;
    //默认是BD09LL
    String mMyLocationCoorTypeBaidu = CoorType.INSTANCE.getBD09LL();

    public void setDeviceIso2(String deviceIso2) {
        this.deviceIso2 = deviceIso2;
    }

    public HistoryTrackActivityPresenter(HistoryTrackActivity view) {
        super(view);

        // The service is bound to the base URL once, at construction, and reused by both requests.
        apiService = RetrofitClient.setBaseUrl(ServiceEnvironment.INSTANCE.getBASE_URL()).create(ApiService.class);
    }

    @Override
    public void getData(final String mac, long startTime, long endTime) {
        GetHistoryTrackRequest getHistoryTrackRequest = new GetHistoryTrackRequest();
        getHistoryTrackRequest.setMac(mac);
        // Times are sent as decimal strings by concatenation, e.g. 1500 becomes "1500", in
        // whatever unit the caller passed.
        getHistoryTrackRequest.setStartTime(startTime + "");
        getHistoryTrackRequest.setEndTime(endTime + "");

        getView().showLoading();

        String token = TrackTokenManager.instance.getToken(mac);
        apiService.queryHistoryTrack(
                token,
                getHistoryTrackRequest)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<QueryDeviceHistoryPositionResponse>() {
                    @Override
                    public void onNext(QueryDeviceHistoryPositionResponse result) {

                        // The view can be gone by the time the response arrives, so nothing is
                        // touched then. Loading is dismissed before branching, so both the
                        // error-code path and the success path clear it.
                        if (getView() != null) {
                            getView().dismissLoading();

                            if (result.getCode() != 0) {
                                showErrorToast(result.getCode());
                            } else {
                                getView().drawPath(result.getInfo().getDatas());

                                // Fences are requested only after a path has been drawn from a
                                // code-0 response.
                                getFences(mac);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The code is mapped to a message; an empty message means no toast at all.
     */
    private void showErrorToast(int code) {
        String errorMsg = HttpsUtils.parseErrorCode(getContext(), code);
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.showLong(errorMsg);
        }
    }

    /**
     * Runs without a loading indicator; the list is handed to the view as returned, and failures
     * are dropped without notice.
     */
    @Override
    public void getFences(final String mac) {
        BindRequest bindRequest = new BindRequest(mac);
        String token = TrackTokenManager.instance.getToken(mac);
        apiService.getFence(token, bindRequest)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<QueryFenceResponse>() {
                    @Override
                    public void onNext(QueryFenceResponse result) {

                        if (getView() != null) {
                            getView().setFencesList(result.getList());
                        }

                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }

    @Override
    public void setMyLocationCoorTypeBaidu(String coorType) {
        mMyLocationCoorTypeBaidu = coorType;
    }

    /**
     * Only a stored value of exactly 1 counts as abroad; any other value returned by getInt counts
     * as not abroad.
     */
    public boolean isAbroad() {
        int abroad = SharedPreferencesUtil.getInt(getContext(), "ISABROAD");
        return abroad == 1;
    }

    public boolean useGoogleMap() {
        int abroad = SharedPreferencesUtil.getInt(getContext(), "ISABROAD");
        ULog.INSTANCE.d("abroad = " + abroad);

        // Google maps need both a passing Play services check and the flag equal to 1. Otherwise
        // the Baidu branch of getCoorType is used.
        return onCheckGooglePlayServices() && abroad == 1;
    }

    /**
     * Coordinates arrive as strings and go through Double.parseDouble, which throws on null or
     * non-numeric text. Example: Google map, locationInChina 1 and deviceIso2 "CN" give type 2, so
     * the GCJ02 fields are read.
     */
    public LatLng getRealLatLng(QueryDeviceHistoryPositionResponse.InfoBean data) {
        int coorType = getCoorType(data.getLocationInChina());

        if (coorType == 2) {
            return new LatLng(Double.parseDouble(data.getGcj02Latitude()), Double.parseDouble(data.getGcj02Longitude()));
        } else if (coorType == 3) {
            return new LatLng(Double.parseDouble(data.getBd09Latitude()), Double.parseDouble(data.getBd09Longitude()));
        }

        // Type 1, and any other value, falls back to the WGS84 fields.
        return new LatLng(Double.parseDouble(data.getWsg84Latitude()), Double.parseDouble(data.getWsg84Longitude()));
    }

    /**
     * @param locationInChina 是否在国内，0在海外，1在国内 字段值为0时，可根据deviceIso2字段来判断坐标类型
     * @return 1 为 WGS84，2 为 GCJ02，3 为 BD09LL
     */
    public int getCoorType(int locationInChina) {

        if (useGoogleMap()) {// 使用google地图
            // Both conditions are needed: a point in China on a device with iso2 "HK" still gets 1
            // (WGS84).
            if (locationInChina == 1 && "CN".equals(deviceIso2)) {
                return 2;
            } else {
                return 1;
            }
        } else {//使用baidu地图
            //isoCode 地址所在国家+3级行政区划+xxx
            //海外手表国家码：HK(中国香港)、TW(中国台湾)、CN(中国国内)、OTH（其他，其他则认为是海外手表）
            if (isBaiduMapAbroadByIso2(deviceIso2)) {//为海外
                return 1;
            } else {//为国内
                return 3;
            }
        }
    }

    /**
     * 根据设备的iso2字段，判断是否使用百度海外地址
     */
    public boolean isBaiduMapAbroadByIso2(String iso2) {

        // This must come before the next check, which would treat an empty iso2 as domestic. Here
        // an empty code with a WGS84 my-location type counts as abroad.
        if (TextUtils.isEmpty(iso2) && mMyLocationCoorTypeBaidu.equals(CoorType.INSTANCE.getWGS84())) {
            return true;
        }

        // Examples: "HK" gives false, hence BD09LL (3); "US" gives true, hence WGS84 (1).
        if (TextUtils.isEmpty(iso2) || "CN".equals(iso2) || "HK".equals(iso2) || "TW".equals(iso2)) {
            return false;
        }
        return true;
    }


}
