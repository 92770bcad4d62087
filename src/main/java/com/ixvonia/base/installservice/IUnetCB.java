/*
 * Defines a Binder callback that passes a single string argument, named json, across processes.
 * Stub receives transactions and verifies the descriptor token, then hands the string to the
 * subclass's callback. Proxy packs the same string for a remote binder. Calls that the remote side
 * leaves unhandled are redirected to a one-time, process-wide default implementation. Default is
 * an empty implementation returning no binder.
 */
package com.ixvonia.base.installservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IUnetCB extends IInterface {
    void callback(String json) throws RemoteException;

    abstract class Stub extends Binder implements IUnetCB {
        /**
         * Used as both the outgoing token and the expected token, so sender and receiver must
         * share this exact value.
         */
        private static final String DESCRIPTOR = "com.ixvonia.base.installservice.IUnetCB";
        /**
         * Proxy.callback and onTransact must use this same code.
         */
        static final int TRANSACTION_callback = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // After this, queryLocalInterface on this object yields it directly, avoiding
            // parceling within one process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local implementation when one is attached, and a new
         * Proxy for each remote binder passed in.
         */
        public static IUnetCB asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IUnetCB) {
                return (IUnetCB) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_callback:
                    // Stops processing when the token written by the sender differs from
                    // DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    callback(data.readString());
                    // Signals success so the caller's readException does not throw.
                    reply.writeNoException();
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Can succeed only once per process: a second non-null registration throws. A null
         * argument reports false without storing anything.
         */
        public static boolean setDefaultImpl(IUnetCB impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IUnetCB getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements IUnetCB {
            /**
             * One static slot read by every Proxy instance.
             */
            public static IUnetCB sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void callback(String json) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(json);
                    // Blocking transaction (flag 0); false means the target did not recognise the
                    // code.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_callback, _data, _reply, 0);
                    // Falls back only when the call went unhandled and a default exists; otherwise
                    // the reply is checked for a remote exception.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().callback(json);
                        return;
                    }
                    _reply.readException();
                } finally {
                    // Both parcels are recycled on every path, including the early return.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    class Default implements IUnetCB {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void callback(String json) throws RemoteException {

        }
    }
}
