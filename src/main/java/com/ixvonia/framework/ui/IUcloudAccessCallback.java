package com.ixvonia.framework.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback the app registers on the engine (IUcloudAccess.registerCallback): progress,
 * errors, success/stop of the cloud-SIM business, exception/recovery states, the seed PLMN and
 * common messages. All calls are one-way.
 */
public interface IUcloudAccessCallback extends IInterface {
    void errorUpdate(int errorCode, String message) throws RemoteException;

    void processUpdate(int persent) throws RemoteException;

    void eventCloudsimServiceStop(int reason, String message) throws RemoteException;

    void eventCloudsimServiceSuccess() throws RemoteException;

    void enterExceptionState() throws RemoteException;

    void exitExceptionState() throws RemoteException;

    void updateSeedPlmn(PlmnInfo plmn) throws RemoteException;

    void enterRecoveryState() throws RemoteException;

    void exitRecoveryState() throws RemoteException;

    void updateCommMessage(int code, String msg) throws RemoteException;

    public static abstract class Stub extends Binder implements IUcloudAccessCallback {
        private static final String DESCRIPTOR = "com.ixvonia.framework.ui.IUcloudAccessCallback";
        static final int TRANSACTION_errorUpdate = 1;
        static final int TRANSACTION_processUpdate = 2;
        static final int TRANSACTION_eventCloudsimServiceStop = 3;
        static final int TRANSACTION_eventCloudsimServiceSuccess = 4;
        static final int TRANSACTION_enterExceptionState = 5;
        static final int TRANSACTION_exitExceptionState = 6;
        static final int TRANSACTION_updateSeedPlmn = 7;
        static final int TRANSACTION_enterRecoveryState = 8;
        static final int TRANSACTION_exitRecoveryState = 9;
        static final int TRANSACTION_updateCommMessage = 10;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IUcloudAccessCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IUcloudAccessCallback) {
                return (IUcloudAccessCallback) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code < TRANSACTION_errorUpdate || code > TRANSACTION_updateCommMessage) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_errorUpdate:
                    errorUpdate(data.readInt(), data.readString());
                    break;
                case TRANSACTION_processUpdate:
                    processUpdate(data.readInt());
                    break;
                case TRANSACTION_eventCloudsimServiceStop:
                    eventCloudsimServiceStop(data.readInt(), data.readString());
                    break;
                case TRANSACTION_eventCloudsimServiceSuccess:
                    eventCloudsimServiceSuccess();
                    break;
                case TRANSACTION_enterExceptionState:
                    enterExceptionState();
                    break;
                case TRANSACTION_exitExceptionState:
                    exitExceptionState();
                    break;
                case TRANSACTION_updateSeedPlmn:
                    updateSeedPlmn(data.readInt() != 0 ? PlmnInfo.CREATOR.createFromParcel(data) : null);
                    break;
                case TRANSACTION_enterRecoveryState:
                    enterRecoveryState();
                    break;
                case TRANSACTION_exitRecoveryState:
                    exitRecoveryState();
                    break;
                default:
                    updateCommMessage(data.readInt(), data.readString());
                    break;
            }
            return true;
        }

        private static class Proxy implements IUcloudAccessCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            private void call(int code, Parcel data) throws RemoteException {
                try {
                    mRemote.transact(code, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            private Parcel obtain() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            public void errorUpdate(int errorCode, String message) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(errorCode);
                data.writeString(message);
                call(TRANSACTION_errorUpdate, data);
            }

            public void processUpdate(int persent) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(persent);
                call(TRANSACTION_processUpdate, data);
            }

            public void eventCloudsimServiceStop(int reason, String message) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(reason);
                data.writeString(message);
                call(TRANSACTION_eventCloudsimServiceStop, data);
            }

            public void eventCloudsimServiceSuccess() throws RemoteException {
                call(TRANSACTION_eventCloudsimServiceSuccess, obtain());
            }

            public void enterExceptionState() throws RemoteException {
                call(TRANSACTION_enterExceptionState, obtain());
            }

            public void exitExceptionState() throws RemoteException {
                call(TRANSACTION_exitExceptionState, obtain());
            }

            public void updateSeedPlmn(PlmnInfo plmn) throws RemoteException {
                Parcel data = obtain();
                if (plmn != null) {
                    data.writeInt(1);
                    plmn.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                call(TRANSACTION_updateSeedPlmn, data);
            }

            public void enterRecoveryState() throws RemoteException {
                call(TRANSACTION_enterRecoveryState, obtain());
            }

            public void exitRecoveryState() throws RemoteException {
                call(TRANSACTION_exitRecoveryState, obtain());
            }

            public void updateCommMessage(int code, String msg) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(code);
                data.writeString(msg);
                call(TRANSACTION_updateCommMessage, data);
            }
        }
    }
}
