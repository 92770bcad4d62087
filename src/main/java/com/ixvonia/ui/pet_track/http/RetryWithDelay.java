/*
 * Turns each upstream error into a fixed-delay timer so that retryWhen resubscribes, until the
 * error count passes the limit and the error itself is emitted instead.
 */
package com.ixvonia.ui.pet_track.http;

import com.ixvonia.ui.pet_track.ui.base.LogUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * RxJava2 失败后延时重连
 */
public class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {
    private final int mMaxRetries;
    private final int mRetryDelayMillis;
    /**
     * Shared by every subscription that uses this instance and never reset, so retries add up
     * across them.
     */
    private int mRetryCount;

    public RetryWithDelay(final int maxRetries, final int retryDelayMillis) {
        this.mMaxRetries = maxRetries;
        this.mRetryDelayMillis = retryDelayMillis;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> observable) throws Exception {
        return observable.flatMap((Function<Throwable, Observable<?>>) throwable -> {
            // With maxRetries 2, the first and second errors are retried, and the third ends the
            // stream.
            if (++mRetryCount <= mMaxRetries) {

                LogUtil.d("RetryWithDelay error:" + throwable + ", " + this.mRetryDelayMillis + " 毫秒后重试, 已重试次数：" + mRetryCount);

                return Observable.timer(this.mRetryDelayMillis, TimeUnit.MILLISECONDS);
            }
            // 如果超出重试次数也抛出错误，否则默认是会进入onCompleted
            return Observable.error(throwable);
        });
    }
}
