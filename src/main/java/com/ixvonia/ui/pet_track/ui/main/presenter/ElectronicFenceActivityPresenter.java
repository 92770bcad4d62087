/*
 * Loads and deletes a device's geofences and feeds the list to the fence screen. getFences shows
 * the loading indicator and fetches with the device token and the current language. It hides the
 * indicator when a response or error arrives while the view exists. delFence deletes by fence id,
 * and on success calls getFences again so the list reflects the deletion. Failure codes become
 * toasts through showErrorToast, network errors give a generic toast, and responses that arrive
 * after the view is gone are dropped.
 */
package com.ixvonia.ui.pet_track.ui.main.presenter;

import android.text.TextUtils;

import com.ixvonia.sdk.base.ServiceEnvironment;
import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.token.TrackTokenManager;
import com.ixvonia.ui.pet_track.GranwinCallback;
import com.ixvonia.ui.pet_track.bean.BaseResult;
import com.ixvonia.ui.pet_track.bean.request.DelFenceRequest;
import com.ixvonia.ui.pet_track.bean.request.GetFenceRequest;
import com.ixvonia.ui.pet_track.bean.response.QueryFenceResponse;
import com.ixvonia.ui.pet_track.http.ApiService;
import com.ixvonia.ui.pet_track.http.RetrofitClient;
import com.ixvonia.ui.pet_track.http.utils.HttpsUtils;
import com.ixvonia.ui.pet_track.ui.GranwinAgent;
import com.ixvonia.ui.pet_track.ui.base.presenter.BaseActivityPresenter;
import com.ixvonia.ui.pet_track.ui.main.activity.ElectronicFenceActivity;
import com.ixvonia.ui.pet_track.ui.main.contract.ElectronicFenceActivityContract;
import com.ixvonia.ui.pet_track.utils.RxUtils;
import com.ixvonia.ui.pet_track.utils.SharedPreferencesUtil;
import com.ixvonia.ui.pet_track.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

public class ElectronicFenceActivityPresenter extends BaseActivityPresenter<ElectronicFenceActivity> implements ElectronicFenceActivityContract.Presenter {
    /**
     * Filled asynchronously by the language callback started in the constructor; until then
     * getFences sends null as the language.
     */
    private String language;
    private ApiService apiService = RetrofitClient.setBaseUrl(ServiceEnvironment.INSTANCE.getBASE_URL()).create(ApiService.class);

    public ElectronicFenceActivityPresenter(ElectronicFenceActivity activity) {
        super(activity);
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

    @Override
    public void getFences(String mac) {
        // Loading is shown through the view here, while delFence uses the presenter's own
        // showLoading.
        getView().showLoading();
        String token = TrackTokenManager.instance.getToken(mac);
        // GetFenceRequest carries the MAC and the language, so the server can localize fence data.
        apiService.getFence(token, new GetFenceRequest(mac, language))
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
                        // Hiding the indicator before the code check means both success and error
                        // codes clear it.
                        getView().dismissLoading();

                        if (result.getCode() == 0) {
                            getView().setFencesList(result.getList());
                        } else {
                            // The list keeps its previous contents when the server reports an
                            // error code.
                            showErrorToast(result.getCode());
                            return;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() == null) {
                            return;
                        }
                        // Network errors toast a generic message and also clear the loading
                        // indicator.
                        ToastUtils.showLong(getString(R.string.gy_network_error));
                        getView().dismissLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Maps a server error code to text and toasts it only when the text is non-empty.
     */
    private void showErrorToast(int errorCode) {
        String msg = HttpsUtils.parseErrorCode(getContext(), errorCode);
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showLong(msg);
        }
    }

    @Override
    public void delFence(String mac, String fenceId) {
        // Shows loading for the delete; on success, getFences shows it again for the reload.
        showLoading();
        String token = TrackTokenManager.instance.getToken(mac);
        // The delete request holds only the fence id; the MAC serves only to pick the token.
        apiService.delFence(token, new DelFenceRequest(fenceId))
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
                            // Reloads with the MAC from the activity's "mac" intent extra, not
                            // with the mac argument, so both must name the same device.
                            getFences(getView().getIntent().getStringExtra("mac"));
                        } else {
                            // A failed delete leaves the list as is, and onComplete still clears
                            // the indicator.
                            showErrorToast(result.getCode());
                            return;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() == null) {
                            return;
                        }
                        // The indicator is cleared here because onComplete is not called after
                        // onError.
                        ToastUtils.showLong(getString(R.string.gy_network_error));
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext, so on success it comes after the reload has started;
                        // the reload's own response clears the indicator again.
                        dismissLoading();
                    }
                });

    }

    @Override
    public boolean useGoogleMap() {
        // Same rule as the editor presenter, but it reads ISABROAD through getContext(), so it
        // needs the presenter's context.
        return onCheckGooglePlayServices() && SharedPreferencesUtil.getInt(getContext(), "ISABROAD") == 1;
    }
}
