/*
 * Base fragment that creates its presenter and inflates its layout, keeping the root view so later
 * view recreations reuse it instead of inflating again. Lifecycle and visibility changes are
 * forwarded to the analytics helper, and it keeps the same lazily built loading toast as the
 * activity base.
 */
package com.ixvonia.ui.pet_track.ui.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.ixvonia.app_core.toast.UToast;
import com.ixvonia.ui.common.R;
import com.ixvonia.ui.pet_track.ui.base.activity.AbsBaseActivity;
import com.ixvonia.ui.pet_track.ui.base.presenter.BaseFragmentPresenter;

/**
 * 基础Base Fragment
 * 实现通用MVP框架 可以把通用逻辑放到这里面实现
 */
public abstract class AbsBaseFragment<P extends BaseFragmentPresenter> extends Fragment {

    protected P presenter;

    //加载动画
    private UToast loadingToast;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs on every onCreateView, so a new presenter is created even when the cached view is
        // reused.
        presenter = createPresenter();
        // Inflates only the first time; later calls return the cached root view.
        if (null == view) {
            view = inflater.inflate(initLayoutID(), container, false);
        }
        // A reused view may still belong to its old container; detaching it avoids the "child
        // already has a parent" error when the fragment adds it again.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (null != parent) {
            parent.removeView(view);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Any exception is swallowed, including the one raised when createPresenter returned null.
        try {
            super.onDestroyView();
            presenter.detachView();
        }catch (Exception ignored){}

    }

    public AbsBaseActivity getAct() {
        // Returns null when the fragment is not attached, and throws ClassCastException if the
        // host is not an AbsBaseActivity.
        return (AbsBaseActivity) getActivity();
    }

    abstract protected int initLayoutID();

    abstract protected P createPresenter();

    /**
     * Cached root view that outlives onDestroyView.
     */
    private View view;

    public void showLoading() {
        showLoading(true, true);
    }

    public void showLoading(boolean cancelTouchShow, boolean userTouchBackHidden) {
        if (loadingToast == null) {
            loadingToast = UToast.Companion.makeLoading(R.string.ui_common_loading, com.ixvonia.app_core.toast.R.drawable.toast_icon_loading);
        }
        // Calls made while the loader is already showing leave its cancel flags unchanged.
        if (!loadingToast.isShow()) {
            loadingToast.setCancelByBack(userTouchBackHidden);
            loadingToast.setCancelByTouch(cancelTouchShow);
            loadingToast.show();
        }
    }

    public void dismissLoading() {
        if ((loadingToast != null) && (loadingToast.isShow())) {
            loadingToast.dismiss();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
