package com.ixvonia.ui.pet_track.ui.base.presenter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ixvonia.ui.pet_track.ui.base.activity.AbsBaseActivity;
import com.ixvonia.ui.pet_track.ui.base.fragment.AbsBaseFragment;

/**
 * Holds the presenter's view (an AbsBaseActivity or an AbsBaseFragment) until detachView, so replies
 * that arrive later find getView() == null.
 */
public class BasePresenter<V> {
    private V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public void detachView() {
        view = null;
    }

    /**
     * The activity itself, or the fragment's context; null once detached.
     */
    public Context getContext() {
        if (view instanceof Context) {
            return (Context) view;
        }
        if (view instanceof Fragment) {
            return ((Fragment) view).getContext();
        }
        return null;
    }

    public void showLoading() {
        if (view instanceof AbsBaseActivity) {
            ((AbsBaseActivity) view).showLoading();
        } else if (view instanceof AbsBaseFragment) {
            ((AbsBaseFragment) view).showLoading();
        }
    }

    public void dismissLoading() {
        if (view instanceof AbsBaseActivity) {
            ((AbsBaseActivity) view).dismissLoading();
        } else if (view instanceof AbsBaseFragment) {
            ((AbsBaseFragment) view).dismissLoading();
        }
    }
}
