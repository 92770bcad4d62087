/*
 * Base activity that sets up each screen: the base context is wrapped with the user's chosen
 * locale before creation, onCreate inflates the subclass layout and then builds its presenter,
 * every onStart overlays the status bar, and onDestroy detaches the presenter. It also holds one
 * lazily built loading toast that showLoading and dismissLoading share, helpers for hiding the
 * soft keyboard, and a Google Play services availability check.
 */
package com.ixvonia.ui.pet_track.ui.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.ixvonia.app_core.toast.UToast;
import com.ixvonia.ui.common.R;
import com.ixvonia.ui.pet_track.http.utils.LanguageUtil;
import com.ixvonia.ui.pet_track.ui.base.ContextWrapper;
import com.ixvonia.ui.pet_track.ui.base.StatusBarCompat;
import com.ixvonia.ui.pet_track.ui.base.presenter.BaseActivityPresenter;

import java.util.Locale;

/**
 * 基础Base Activity
 * 实现MVP功能 Presenter在onCreate()中通过createPresenter()创建
 */
public abstract class AbsBaseActivity<P extends BaseActivityPresenter> extends AppCompatActivity {

    /**
     * May be null, because subclasses are allowed to return null from createPresenter.
     */
    protected P presenter;
    //加载动画
    private UToast loadingToast;

    @Override
    protected void onStart() {
        //沉浸式状态栏
        StatusBarCompat.appOverlayStatusBar(this, true, true);
        super.onStart();
    }

    //界面初始化
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the presenter is created, so the presenter is built after the
        // content view is in place.
        setContentView(getLayoutId());
        presenter = createPresenter();
    }

    /**
     * 设置ToolBar上按钮监听事件
     *
     * @param item ToolBar上菜单
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int i = item.getItemId();
        // The Up button finishes the activity, running a shared-element return transition if one
        // is set; both branches report the item to analytics after handling it.
        if (i == android.R.id.home) {
            supportFinishAfterTransition();
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        } else {
            // Other items go to the superclass, and its result is passed back unchanged.
            boolean isSuper = super.onOptionsItemSelected(item);
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return isSuper;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 创建Presenter  是否创建presenter 由子类决定 因为是在onCreate()方法中创建的 所以如果不创建的话 就直接返回null
     *
     * @return p
     */
    protected abstract P createPresenter();

    /**
     * 不同继承activity获取不同的布局layout
     *
     * @return id
     */
    protected abstract int getLayoutId();

    /**
     * 在activity销毁时解绑视图
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers subclasses whose createPresenter returned null.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    //    是否支持选择变暗模式
    protected abstract boolean isDarkMode();

    @Override
    protected void attachBaseContext(Context newBase) {
        Context context = null;
        // With a null base, no locale wrapping happens and null is passed to the superclass.
        if (newBase != null) {
            LanguageUtil languageUtil = LanguageUtil.INSTANCE;
            Locale selectLanguage = languageUtil.getUserLocale();
            // Applies the locale from LanguageUtil, so resources in this activity resolve in the
            // user's selected language.
            context = ContextWrapper.Companion.wrap(newBase, selectLanguage);
        }
        super.attachBaseContext(context);

    }


    /**
     * 判断点击坐标是否在EditText外
     * 在EditText外 返回true
     *
     * @param v
     * @param event
     * @return
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            // Gets the view's window position; for example, an EditText at (100,200) sized 300x50
            // spans x 100 to 400 and y 200 to 250.
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            // Strict comparisons, so a touch at x=250, y=220 counts as inside (false), while x=50
            // or a touch exactly on an edge counts as outside (true).
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;//点击在EditText外
            }
        }
        // A null view or a view that is not an EditText never asks for the keyboard to be hidden.
        return false;
    }

    /**
     * 是否自动隐藏键盘 默认是true
     *
     * @return 是否隐藏
     */
    public boolean isAutoHideKeyboard() {
        // Subclasses override this to return false and keep the keyboard open.
        return true;
    }

    /**
     * 隐藏输入法
     *
     * @param tokenWindow
     */
    public void hideKeyboard(IBinder tokenWindow) {
        // A null window token is ignored.
        if (tokenWindow != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard open if it was force-shown.
            im.hideSoftInputFromWindow(tokenWindow,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Stored by setOnHideKeyListener; package-private, so classes in this package can reach it.
     */
    HideKeyListener hideKeyListener;

    public interface HideKeyListener {
        void onKeyHide();
    }

    public void setOnHideKeyListener(HideKeyListener hideKeyListener) {
        this.hideKeyListener = hideKeyListener;
    }

    public void showLoading() {
        // The default lets both a touch and the back key cancel the loader.
        showLoading(true, true);
    }

    public void showLoading(boolean cancelTouchShow, boolean userTouchBackHidden) {
        // Built once and reused by later show and dismiss calls.
        if (loadingToast == null) {
            loadingToast = UToast.Companion.makeLoading(R.string.ui_common_loading, com.ixvonia.app_core.toast.R.drawable.toast_icon_loading);
        }
        // If the loader is already showing, the new cancel flags are not applied.
        if (!loadingToast.isShow()) {
            loadingToast.setCancelByBack(userTouchBackHidden);
            loadingToast.setCancelByTouch(cancelTouchShow);
            loadingToast.show();
        }
    }

    public void dismissLoading() {
        // Does nothing if the loader was never built or is already hidden.
        if ((loadingToast != null) && (loadingToast.isShow())) {
            loadingToast.dismiss();
        }
    }

    public boolean onCheckGooglePlayServices() {
        // Only SUCCESS gives true; any other status, such as a required update, counts as
        // unavailable.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(AbsBaseActivity.this) == ConnectionResult.SUCCESS;
    }
}
