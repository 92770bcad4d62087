/*
 * Presenter base bound to an AbsBaseFragment, giving subclasses string lookups through the
 * fragment and a Play services check that returns false instead of throwing.
 */
package com.ixvonia.ui.pet_track.ui.base.presenter;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.ixvonia.ui.pet_track.ui.base.fragment.AbsBaseFragment;

/**
 * description: 基类Presenter 所有业务Presenter都应该集成此类
 */

public class BaseFragmentPresenter<V extends AbsBaseFragment> extends BasePresenter<V> {

    public BaseFragmentPresenter(V view) {
        super(view);
    }

    protected String getString(int resId) {
        // Fragment.getString needs an attached fragment and throws IllegalStateException after it
        // is detached.
        return ((AbsBaseFragment) getView()).getString(resId);

    }

    protected String getString(int resId, Object... formatArgs) {
        return ((AbsBaseFragment) getView()).getString(resId, formatArgs);
    }


    public boolean onCheckGooglePlayServices() {
        try {
            // Any exception during the check becomes false, so callers see "unavailable" rather
            // than a crash.
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext()) == ConnectionResult.SUCCESS;
        } catch (Exception e) {
            return false;
        }
    }
}
