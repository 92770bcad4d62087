package com.ixvonia.framework.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder callback for soft-SIM downloads (IUcloudAccess.registerDownloadSoftsimCallback). The
 * engine of this app does not download soft SIMs, so no call is defined on it; it is passed
 * across as a binder only.
 */
public interface IUcloudDownloadSoftsimCallback extends IInterface {

    public static abstract class Stub extends Binder implements IUcloudDownloadSoftsimCallback {
        private static final String DESCRIPTOR = "com.ixvonia.framework.ui.IUcloudDownloadSoftsimCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IUcloudDownloadSoftsimCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IUcloudDownloadSoftsimCallback) {
                return (IUcloudDownloadSoftsimCallback) iin;
            }
            final IBinder remote = obj;
            return () -> remote;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
