/*
 * Serves the pet profile screen: deleting, updating and adding a pet, plus an avatar path in two
 * calls. getUploadUrl asks the server for an address and passes preUrl and fileUrl to the view.
 * upload compresses a bitmap to JPEG and sends it to a given URL. Each request fetches a token for
 * the device mac from TrackTokenManager and passes through the RxUtils scheduler and exception
 * transformers. addPet copies mSceneType into its request, so setSceneType must run first or the
 * scene goes out as null. Loading handling differs per call: addPet always shows it, updatePet
 * only on request, and getUploadUrl and upload only dismiss it on some paths.
 */
package com.ixvonia.ui.pet_track.ui.main.presenter;

import android.graphics.Bitmap;

import com.ixvonia.sdk.base.ServiceEnvironment;
import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.token.TrackTokenManager;
import com.ixvonia.ui.pet_track.bean.BaseResult;
import com.ixvonia.ui.pet_track.bean.request.AddPetRequest;
import com.ixvonia.ui.pet_track.bean.request.GetUploadAddressRequest;
import com.ixvonia.ui.pet_track.bean.request.UpdatePetRequest;
import com.ixvonia.ui.pet_track.bean.response.GetUploadAddressResponse;
import com.ixvonia.ui.pet_track.http.ApiService;
import com.ixvonia.ui.pet_track.http.RetrofitClient;
import com.ixvonia.ui.pet_track.ui.base.LogUtil;
import com.ixvonia.ui.pet_track.ui.base.presenter.BaseActivityPresenter;
import com.ixvonia.ui.pet_track.ui.main.activity.PetInfoActivity;
import com.ixvonia.ui.pet_track.ui.main.contract.PetInfoActivityContract;
import com.ixvonia.ui.pet_track.utils.RxUtils;
import com.ixvonia.ui.pet_track.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

import java.io.ByteArrayOutputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PetInfoActivityPresenter extends BaseActivityPresenter<PetInfoActivity> implements PetInfoActivityContract.Presenter {
    private ApiService apiService;
    /**
     * Null until setSceneType runs; read only by addPet.
     */
    private String mSceneType;

    public void setSceneType(String sceneType) {
        mSceneType = sceneType;
    }

    public PetInfoActivityPresenter(PetInfoActivity view) {
        super(view);

        apiService = RetrofitClient.setBaseUrl(ServiceEnvironment.INSTANCE.getBASE_URL()).create(ApiService.class);
    }

    @Override
    public void delPet(String mac, UpdatePetRequest updatePetRequest) {
        String token = TrackTokenManager.instance.getToken(mac);
        // Results and errors are not passed to the view, so the caller gets no signal of success
        // or failure.
        apiService.delPet(token, updatePetRequest)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void updatePet(String mac, UpdatePetRequest updatePetRequest, final boolean isShowLoading) {
        // The same flag gates the dismissals below, so the indicator is hidden only if it was
        // shown. onNext dismisses regardless of the result code.
        if (isShowLoading) showLoading();
        String token = TrackTokenManager.instance.getToken(mac);
        apiService.updatePet(token, updatePetRequest)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {

                        if (getView() != null && isShowLoading) {
                            dismissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // The network-error toast also depends on the flag, so a silent update
                        // fails without any message.
                        if (getView() != null && isShowLoading) {
                            ToastUtils.showLong(getString(R.string.gy_network_error));
                            dismissLoading();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void addPet(String mac, String petPath, String petName, String petType, String petWeight, String petAge, String sex, boolean isSterilization) {
        // Both onNext and onError below dismiss this indicator.
        showLoading();
        AddPetRequest addPetRequest = new AddPetRequest();
        addPetRequest.setPetName(petName);
        // petType goes into the breed field and petPath into the avatar field.
        addPetRequest.setBreed(petType);
        addPetRequest.setAvatar(petPath);
        addPetRequest.setSex(sex);
        addPetRequest.setWeight(petWeight);
        addPetRequest.setAge(petAge);
        addPetRequest.setMac(mac);
        addPetRequest.setScene(mSceneType);
        String token = TrackTokenManager.instance.getToken(mac);
        apiService.addPet(token, addPetRequest)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {

                        if (getView() != null) {
                            dismissLoading();
                            // Any non-zero code gives the view false, with no toast; only code 0
                            // gives true.
                            getView().addPetResult(result.getCode() == 0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (getView() != null) {
                            ToastUtils.showLong(getString(R.string.gy_network_error));
                            dismissLoading();
                            // A network failure also gives false, after the toast and dismissal.
                            getView().addPetResult(false);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    @Override
    public void getUploadUrl(String mac) {
        String token = TrackTokenManager.instance.getToken(mac);
        // Every address request uses the same fixed file name.
        apiService.getUploadAddress(token, new GetUploadAddressRequest("avatar.png"))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<GetUploadAddressResponse>() {
                    @Override
                    public void onNext(GetUploadAddressResponse result) {

                        // A non-zero code dismisses any loading indicator the caller showed.
                        if (getView() != null && result.getCode() == 0) {
                            getView().setUploadUrl(result.getInfo().getPreUrl(), result.getInfo().getFileUrl());
                            LogUtil.d(result.getInfo().getFileUrl());
                        } else if (getView() != null) {
                            getView().dismissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d("onError");

                        if (getView() != null) {
                            ToastUtils.showLong(getString(R.string.gy_network_error));
                            getView().dismissLoading();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void upload(String mac, String url, Bitmap bitmap) {
        String token = TrackTokenManager.instance.getToken(mac);

        // Wrapping the URL in a stream defers the compression and request building until
        // subscription, so they are not done when upload is called.
        Observable.just(url)
                .flatMap(new Function<String, ObservableSource<BaseResult>>() {
                    @Override
                    public ObservableSource<BaseResult> apply(String uploadUrl) throws Exception {
                        //压缩图片
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // Quality 20 on the 0–100 JPEG scale trades detail for a smaller body.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 20, baos);

                        byte[] bytes = baos.toByteArray();
                        // The compressed bytes are sent as an image/jpeg body.
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), bytes);
                        // uploadUrl is the url argument, used as the upload target.
                        return apiService.upload(token, uploadUrl, requestBody);
                    }
                })
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {

                        if (getView() != null) {
                            // onNext does not inspect the result code or dismiss the loading
                            // indicator, unlike onError.
                            getView().uploadSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // On failure the indicator is dismissed before uploadSuccess is called, so
                        // the view moves on whether or not the upload went through.
                        if (getView() != null) {
                            getView().dismissLoading();
                            getView().uploadSuccess();
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
