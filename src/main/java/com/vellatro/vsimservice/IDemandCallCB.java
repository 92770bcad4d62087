/*
 * Carries two strings, name and then data, across a binder to an implementing object, with no
 * return value. IDemandCall.setCB sends one of these to the service as a binder. Whoever holds
 * that binder calls demandCallCB through a Proxy, which writes the token and both strings; the
 * Stub on the other side reads them in the same order and calls the subclass. A process-wide
 * default can be set once to handle calls the remote side does not process.
 */
package com.vellatro.vsimservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDemandCallCB extends IInterface {
    void demandCallCB(String name, String data) throws RemoteException;

    /**
     * Subclasses supply demandCallCB. The constructor registers the object under DESCRIPTOR, so
     * same-process lookups return it directly.
     */
    public static abstract class Stub extends Binder implements IDemandCallCB {
        private static final String DESCRIPTOR = "com.vellatro.vsimservice.IDemandCallCB";
        static final int TRANSACTION_demandCallCB = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object for a binder owned by a Stub in this
         * process, and otherwise a new Proxy.
         */
        public static IDemandCallCB asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
                return (iInterface != null && iInterface instanceof IDemandCallCB) ? (IDemandCallCB)iInterface : new IDemandCallCB.Stub.Proxy(binder);
            }
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                default:
                    return super.onTransact(code, data, reply, flags);
                // Returns the descriptor without a token check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_demandCallCB:
                    data.enforceInterface(DESCRIPTOR);
                    // Arguments are evaluated left to right, so the first string read becomes name
                    // and the second becomes data, as the Proxy wrote them.
                    this.demandCallCB(data.readString(), data.readString());
                    // Only the no-exception marker is written, because the call has no result.
                    reply.writeNoException();
                    return true;
            }
        }

        /**
         * Once a default is set, a second call throws, even with a null argument. A null argument
         * before that returns false.
         */
        public static boolean setDefaultImpl(IDemandCallCB demandCallCB) {
            if (IDemandCallCB.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (demandCallCB != null) {
                IDemandCallCB.Stub.Proxy.sDefaultImpl = demandCallCB;
                return true;
            } else {
                return false;
            }
        }

        public static IDemandCallCB getDefaultImpl() {
            return IDemandCallCB.Stub.Proxy.sDefaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements IDemandCallCB {
            private IBinder mRemote;
            /**
             * A single slot shared by every Proxy of this interface in the process.
             */
            public static IDemandCallCB sDefaultImpl = null;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return IDemandCallCB.Stub.DESCRIPTOR;
            }

            public void demandCallCB(String name, String data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(IDemandCallCB.Stub.DESCRIPTOR);
                    _data.writeString(name);
                    _data.writeString(data);

                    // When the remote side did not handle the code and a default exists, the
                    // default gets the call and the reply is not read.
                    if (!this.mRemote.transact(IDemandCallCB.Stub.TRANSACTION_demandCallCB, _data, _reply, 0) && IDemandCallCB.Stub.getDefaultImpl() != null) {
                        IDemandCallCB.Stub.getDefaultImpl().demandCallCB(name, data);
                    } else {
                        // Flags 0 makes the transaction two-way, so the call waits for the
                        // receiver's reply. readException then rethrows any exception the receiver
                        // wrote.
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Its asBinder returns null. If it is passed to IDemandCall.setCB through a Proxy, the service
     * therefore receives a null callback.
     */
    public class Default implements IDemandCallCB {
        public IBinder asBinder() {
            return null;
        }

        public void demandCallCB(String name, String data) throws RemoteException {

        }
    }
}
