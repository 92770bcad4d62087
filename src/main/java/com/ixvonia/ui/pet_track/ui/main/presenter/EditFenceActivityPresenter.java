/*
 * Sends create, update and list requests for one device's geofences through Retrofit and RxJava
 * and reports the results to the edit screen. Each request looks up a per-device token by MAC and
 * switches threads with RxUtils. On a response it first checks that the view still exists. Code 0
 * means success, and any other code becomes a message through HttpsUtils.parseErrorCode. The
 * language field is filled by an asynchronous callback started in the constructor and is attached
 * to new fences. useGoogleMap() decides whether coordinates are tagged wgs84 or bd09.
 */
package com.ixvonia.ui.pet_track.ui.main.presenter;

import android.text.TextUtils;

import com.ixvonia.sdk.base.ServiceEnvironment;
import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.base.MyApplication;
import com.ixvonia.ui.common.token.TrackTokenManager;
import com.ixvonia.ui.pet_track.GranwinCallback;
import com.ixvonia.ui.pet_track.bean.BaseResult;
import com.ixvonia.ui.pet_track.bean.request.AddOrEditFenceRequest;
import com.ixvonia.ui.pet_track.bean.request.BindRequest;
import com.ixvonia.ui.pet_track.bean.response.QueryFenceResponse;
import com.ixvonia.ui.pet_track.http.ApiService;
import com.ixvonia.ui.pet_track.http.RetrofitClient;
import com.ixvonia.ui.pet_track.http.utils.HttpsUtils;
import com.ixvonia.ui.pet_track.ui.GranwinAgent;
import com.ixvonia.ui.pet_track.ui.base.presenter.BaseActivityPresenter;
import com.ixvonia.ui.pet_track.ui.main.activity.EditFenceActivity;
import com.ixvonia.ui.pet_track.ui.main.contract.EditFenceActivityContract;
import com.ixvonia.ui.pet_track.utils.RxUtils;
import com.ixvonia.ui.pet_track.utils.SharedPreferencesUtil;
import com.ixvonia.ui.pet_track.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

public class EditFenceActivityPresenter extends BaseActivityPresenter<EditFenceActivity> implements EditFenceActivityContract.Presenter {
    /**
     * Stays null until the language callback succeeds, and a failure leaves it null, so requests
     * built earlier carry a null language.
     */
    private String language;
    /**
     * Built during field initialisation, before the constructor body runs, from the base URL that
     * ServiceEnvironment reports at that moment.
     */
    private ApiService apiService = RetrofitClient.setBaseUrl(ServiceEnvironment.INSTANCE.getBASE_URL()).create(ApiService.class);

    public EditFenceActivityPresenter(EditFenceActivity activity) {
        super(activity);
        // Runs asynchronously; the presenter does not wait for it before requests can be made.
        GranwinAgent.getInstance().getGranwinListener().onQueryLanguage(new GranwinCallback() {
            @Override
            public void onSuccess(String mLanguage) {
                language = mLanguage;
            }

            @Override
            public void onFail(String result) {

            }
        });
    }

    public String getLanguage() {
        return language;
    }


    @Override
    public void addFence(String mac, String fenceName, String address, String latti, String longti, String radius) {
        // Shows the loading indicator before the request is built; the callbacks below report only
        // through onSuccess or onFail.
        getView().showLoading();
        AddOrEditFenceRequest request = new AddOrEditFenceRequest();
        request.setMac(mac);
        request.setFenceName(fenceName);
        request.setAddress(address);
        request.setLatitude(latti);
        request.setLongitude(longti);
        request.setRadius(radius);
        // The coordinate system follows the map in use: if Play services are present and ISABROAD
        // is 1, points are sent as "wgs84", otherwise as "bd09" (for example ISABROAD 0 gives
        // bd09).
        request.setCoordinateType(useGoogleMap() ? "wgs84" : "bd09");
        // Only fence creation sends the language; editFence leaves it unset.
        request.setLang(language);
        // Tokens are kept per MAC, so the fence must belong to the device whose MAC is passed.
        String token = TrackTokenManager.instance.getToken(mac);
        // The schedulers transformer is applied before the exception transformer, and the
        // doOnSubscribe consumer does nothing with the disposable.
        apiService.addFence(token, request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        // The response can arrive after the activity is gone, and getView() then
                        // returns null, so the result is dropped.
                        if (getView() == null) {
                            return;
                        }

                        // The server reports success as code 0; any other code is mapped to a
                        // localized message before reaching the view.
                        if (result.getCode() == 0) {
                            getView().onSuccess();
                        } else {
                            getView().onFail(HttpsUtils.parseErrorCode(getContext(), result.getCode()));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() == null) {
                            return;
                        }
                        // Transport failures get one generic network-error string, whatever the
                        // exception was.
                        getView().onFail(getString(R.string.gy_network_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void editFence(String id, String mac, String fenceName, String address, String latti, String longti, String radius) {
        getView().showLoading();
        AddOrEditFenceRequest request = new AddOrEditFenceRequest();
        request.setMac(mac);
        request.setFenceId(id);
        request.setFenceName(fenceName);
        request.setAddress(address);
        request.setLatitude(latti);
        request.setLongitude(longti);
        request.setRadius(radius);
        request.setCoordinateType(useGoogleMap() ? "wgs84" : "bd09");
        String token = TrackTokenManager.instance.getToken(mac);
        apiService.updateFence(token, request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        if (getView() == null) {
                            return;
                        }

                        if (result.getCode() == 0) {
                            getView().onSuccess();
                        } else {
                            getView().onFail(HttpsUtils.parseErrorCode(getContext(), result.getCode()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onFail(getString(R.string.gy_network_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void getFences(String mac) {
        String token = TrackTokenManager.instance.getToken(mac);
        // Fences are requested with a BindRequest holding only the MAC, so no language is sent
        // here.
        apiService.getFence(token, new BindRequest(mac))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<QueryFenceResponse>() {
                    @Override
                    public void onNext(QueryFenceResponse result) {
                        if (getView() == null) {
                            return;
                        }
                        if (result.getCode() == 0) {
                            getView().setFencesList(result.getList());
                        } else {
                            // A non-zero code shows a toast and leaves the view's list unchanged.
                            showErrorToast(result.getCode());
                            return;
                        }
                    }

                    // Transport errors are ignored here, so the screen keeps whatever fence list
                    // it had.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Maps a server error code to text and shows it as a long toast, skipping codes that map to an
     * empty or null message.
     */
    private void showErrorToast(int errorCode) {
        String msg = HttpsUtils.parseErrorCode(getContext(), errorCode);
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showLong(msg);
        }
    }

    @Override
    public boolean useGoogleMap() {
        // Both conditions must hold. It reads the ISABROAD flag through the application instance,
        // so it works without an activity context.
        return onCheckGooglePlayServices() && SharedPreferencesUtil.getInt(MyApplication.Companion.getInstance(), "ISABROAD") == 1;
    }
}
