/*
 * Use-case contract: execute takes varargs and returns a use case, while cancel and stop end the
 * work.
 */
package com.ixvonia.ui.pet_track.ui.base;

public interface MvpBaseUsecase<T> {
    MvpBaseUsecase execute(T... args);

    void cancel();

    //停止加载loading
    void stop();

}
