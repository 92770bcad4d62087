/*
 * Presenter base bound to an AbsBaseActivity, giving subclasses string lookups through that
 * activity and a Play services check that uses the activity as its Context.
 */
package com.ixvonia.ui.pet_track.ui.base.presenter;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.ixvonia.ui.pet_track.ui.base.activity.AbsBaseActivity;

/**
 * description: 基类Presenter 所有业务Presenter都应该继承此类
 */

public class BaseActivityPresenter<V extends AbsBaseActivity> extends BasePresenter<V> {

    public BaseActivityPresenter(V view) {
        super(view);
    }

    protected String getString(int resId) {
        return ((AbsBaseActivity) getView()).getString(resId);
    }

    protected String getString(int resId, Object... formatArgs) {
        return ((AbsBaseActivity) getView()).getString(resId, formatArgs);
    }

    public boolean onCheckGooglePlayServices() {
        // Unlike the fragment presenter, exceptions are not caught here; only SUCCESS returns
        // true.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable((Context) getView()) == ConnectionResult.SUCCESS;
    }
}
