/*
 * Update target that reads its current version from the system info, accepts any new version and
 * installs the downloaded APK through a bound install service. startUpdate only starts the bind
 * and returns 0 at once. The install runs later in onServiceConnected, which unbinds whether the
 * call succeeds or throws.
 */
package com.ixvonia.refact.update;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.ixvonia.base.baseservice.IInstall;
import com.ixvonia.refact.ServiceManager;
import com.ixvonia.refact.utils.JLog;

import java.io.File;

public class UServiceUpdateAction implements IUpdateAction {

    /**
     * installApkByService
     */
    private static boolean installApkByService(final File apkFile) {
        // Made readable by every user so that the install service in another process can open the
        // file.
        apkFile.setReadable(true, false);
        Intent service = new Intent("com.ixvonia.base.installservice");
        service.setPackage("com.ixvonia.base.installservice");

        // The result tells only whether binding started, not whether the install succeeded;
        // startUpdate logs it.
        return ServiceManager.appContext.bindService(service, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                try {
                    JLog.logd(this, "install start");
                    IInstall.Stub.asInterface(service).install(apkFile.getAbsolutePath(), false);
                    JLog.logd(this, "install over");
                } catch (RemoteException e) {
                    JLog.loge(this, Log.getStackTraceString(e));
                } finally {
                    ServiceManager.appContext.unbindService(this);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // DO NOTHING
            }
        }, Context.BIND_AUTO_CREATE);
    }

    @Override
    public String getVersionName() {
        String versionName = ServiceManager.system.getSystemInfo().getUServiceVersionName();
        JLog.logd(this, "versionName-" + versionName);
        // Keeps up to 12 characters from the last 'V'. For example, "X_V1.2.3.4567890" becomes
        // "V1.2.3.45678". A name with no 'V', or with its last 'V' at position 0, is returned
        // whole.
        int index = versionName.lastIndexOf('V');
        if (index > 0) {
            versionName = versionName.substring(index);
            if (versionName.length() >= 12)
                versionName = versionName.substring(0, 12);
        }
        JLog.logd(this, "versionName -- " + versionName);
        return versionName;
    }

    @Override
    public String getSidType() {
        return "Connect_SER_";
    }

    @Override
    public int startUpdate(FTPParams ftpParams) {
        JLog.logd(this, "installApk -- " + installApkByService(ftpParams.ftpFile));

        return 0;
    }

    @Override
    public int checkFTPParams(String newName) {
        // Always 0, so every version that passes FTPParams' own checks is accepted.
        return 0;
    }
}
