/*
 * Defines a Binder callback that carries two strings from one process to another. The receiving
 * side subclasses Stub, and its onTransact checks the interface token, then reads the strings in
 * the same order that Proxy writes them. The calling side gets an object from asInterface: the
 * local Stub itself when the binder lives in this process, otherwise a Proxy that sends each call
 * as a transaction. If the remote side reports the code as unhandled, Proxy falls back to a
 * process-wide default set once through setDefaultImpl. Default is a no-op implementation that has
 * no binder.
 */
package com.ixvonia.base.installservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDemandCallCB extends IInterface {
    void demandCallCB(String demand, String msg) throws RemoteException;

    abstract class Stub extends Binder implements IDemandCallCB {
        /**
         * Proxy writes this value as the interface token and onTransact enforces it, so both ends
         * must use the same string or every call is rejected.
         */
        private static final String DESCRIPTOR = "com.ixvonia.base.installservice.IDemandCallCB";
        /**
         * The only call code; Proxy and onTransact must agree on it.
         */
        static final int TRANSACTION_demandCallCB = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface return it, so
            // asInterface skips Proxy for callers in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        public static IDemandCallCB asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof test keeps a local object registered under the same descriptor but of
            // another type from being cast.
            if (iin != null && iin instanceof IDemandCallCB) {
                return (IDemandCallCB) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    // Answers the framework's descriptor query so a peer can learn which interface
                    // this binder implements.
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_demandCallCB:
                    // A parcel whose token is not DESCRIPTOR is rejected before any argument is
                    // read.
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the first string read becomes
                    // demand and the second becomes msg, matching Proxy's write order.
                    demandCallCB(data.readString(), data.readString());
                    // Writes an exception header with no exception, so Proxy's readException
                    // returns normally.
                    reply.writeNoException();
                    return true;
            }
            // Codes not listed here go to Binder's own handling, which reports them as not
            // handled.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * A successful set is final: any later call throws IllegalStateException. A null argument
         * returns false and leaves the slot empty, so another call can still set it.
         */
        public static boolean setDefaultImpl(IDemandCallCB impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IDemandCallCB getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements IDemandCallCB {
            /**
             * Static, so the one fallback is shared by every Proxy in the process.
             */
            public static IDemandCallCB sDefaultImpl;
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
            public void demandCallCB(String demand, String msg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(demand);
                    _data.writeString(msg);
                    // Flag 0 makes this a blocking call that waits for the reply. A false result
                    // means the remote side did not handle the code.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_demandCallCB, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().demandCallCB(demand, msg);
                        return;
                    }
                    // Rethrows any exception that the remote onTransact wrote into the reply.
                    _reply.readException();
                } finally {
                    // Runs on every exit, including the fallback return and thrown exceptions, so
                    // both parcels go back to the pool and must not be touched afterwards.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    class Default implements IDemandCallCB {
        @Override
        public IBinder asBinder() {
            // Default is not backed by a binder, so it has none to return.
            return null;
        }

        @Override
        public void demandCallCB(String demand, String msg) throws RemoteException {

        }
    }
}
