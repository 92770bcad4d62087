package com.ixvonia.ui.pet_track.utils;

import com.ixvonia.ui.pet_track.http.factory.ResultException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * Transformers every tracker request is composed with.
 */
public final class RxUtils {

    private RxUtils() {
    }

    /**
     * Runs the request on the io scheduler and delivers results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Hands an HTTP error status on as a ResultException carrying the status code; other errors
     * pass unchanged.
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return upstream -> upstream.onErrorResumeNext((Throwable throwable) -> {
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                return Observable.error(new ResultException(httpException.message(), httpException.code()));
            }
            return Observable.error(throwable);
        });
    }
}
