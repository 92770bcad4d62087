/*
 * Walks the user through turning on Bluetooth and then Wi-Fi before a mode switch, and reports
 * through SwitchCallback when ready. changeToFindMode stores the callback and requests Bluetooth
 * enable if it is off. Whether that request succeeds, is refused or cannot start, the Wi-Fi check
 * runs next. That check either proceeds at once, or asks the user and may open the system Wi-Fi
 * settings, and the callback fires whichever choice is made. The lifecycle overrides only forward
 * events to the analytics auto-track helper.
 */
package com.ixvonia.ui.pet_track.find.util;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.ixvonia.ui.common.R;
import com.ixvonia.ui.pet_track.ble.BleManager;
import com.ixvonia.ui.pet_track.find.wifi.WifiHelper;
import com.ixvonia.ui.pet_track.ui.base.LogUtil;
import com.ixvonia.ui.pet_track.ui.dialog.AppDialog;

/**
 * Extends Fragment so it can register activity result launchers and use requireActivity.
 */
public class SwitchFindHelper extends Fragment {

    /**
     * Must be called while attached to an activity, because the Wi-Fi check calls requireActivity,
     * which throws otherwise. Each call replaces the previous callback.
     */
    public void changeToFindMode(SwitchFindHelper.SwitchCallback callback) {
        this.switchCallback = callback;
        if (BleManager.getInstance().isBlueEnable()) {
            // 检查Wifi开关
            checkWifiSwitch();
        } else {
            Intent actionOpenBleIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            try {
                // If no activity can handle the enable request, launch throws and the flow falls
                // back to the Wi-Fi check.
                this.actionOpenBleLauncher.launch(actionOpenBleIntent);
            } catch (Exception e) {
                LogUtil.d("跳转开启蓝牙开关界面异常:" + e);
                checkWifiSwitch();
            }
        }
    }

    /**
     * Registered in a field initializer so registration happens while the fragment is being
     * created, as registerForActivityResult requires. The result is ignored, so the switch
     * proceeds even if Wi-Fi stays off.
     */
    private final ActivityResultLauncher<Intent> actionOpenWifiLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            LogUtil.d("Wifi设置页面切回，准备切换");
                            notifySwitchMode();
                        }
                    });

    /**
     * The user's answer to the Bluetooth prompt is only logged; the Wi-Fi check runs either way.
     */
    private final ActivityResultLauncher<Intent> actionOpenBleLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            LogUtil.d("操作蓝牙结果：" + result + "，准备检查wifi状态");
                            checkWifiSwitch();
                        }
                    });
    
    /**
     * If no callback is set, the readiness signal is dropped.
     */
    private void notifySwitchMode() {
        if (this.switchCallback != null) {
            this.switchCallback.readyToSwitch();
        }
    }
    
    private SwitchFindHelper.SwitchCallback switchCallback;
    
    private void checkWifiSwitch() {
        // Initializes the Wi-Fi helper with the current activity before each query.
        WifiHelper.getInstance().init(requireActivity());
        if (!WifiHelper.getInstance().isWifiEnabled()) {
            // 打开Wifi开关
            AppDialog
                    .alertWithNoTitle(
                            requireActivity(),
                            getString(R.string.gy_alert_open_wifi),
                            getString(R.string.gy_cancel),
                            getString(R.string.gy_alert_goto_setting),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    LogUtil.d("拒绝打开Wifi，准备切换");
                                    // Declining still proceeds with the switch, without Wi-Fi.
                                    notifySwitchMode();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            },
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent actionOpenWifi;
                                    actionOpenWifi = new Intent(Settings.ACTION_WIFI_SETTINGS);
                                    // notifySwitchMode runs when the settings screen returns,
                                    // through actionOpenWifiLauncher.
                                    actionOpenWifiLauncher.launch(actionOpenWifi);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            })
                    .show();
        } else {
            LogUtil.d("Wifi 已打开，准备切换");
            notifySwitchMode();
        }
    }
    
    /**
     * Signals that the radio checks are finished and the caller may switch modes.
     */
    public interface SwitchCallback {
        void readyToSwitch();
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
