/*
 * Carries an APDU command, with a transaction ID and a channel number, across a binder to an
 * implementing object, and brings a response byte array back. A caller turns an IBinder into an
 * IVSIMCallback with Stub.asInterface. A Stub in the same process is returned as is; otherwise a
 * Proxy writes the three arguments into a Parcel and sends them. On the receiving side
 * Stub.onTransact reads them in the same order and calls the subclass's uploadAPDU. One
 * process-wide default can be set once to handle calls the remote side does not process.
 */
package com.vellatro.vsiminterface;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IVSIMCallback extends IInterface {
    byte[] uploadAPDU(int transactionID, byte[] command, int channel) throws RemoteException;

    /**
     * Subclasses supply uploadAPDU, and this class turns each incoming transaction into a call on
     * it.
     */
    public static abstract class Stub extends Binder implements IVSIMCallback {
        private static final String DESCRIPTOR = "com.vellatro.vsiminterface.IVSIMCallback";
        /**
         * onTransact and the Proxy both use this code, so both sides must agree on it.
         */
        static final int TRANSACTION_uploadAPDU = IBinder.FIRST_CALL_TRANSACTION;

        /**
         * Registering this object under DESCRIPTOR makes queryLocalInterface on this binder return
         * it, so same-process callers call it directly and skip parceling.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder and the local object when a Stub in this process owns the
         * binder. Any other binder is wrapped in a new Proxy.
         */
        public static IVSIMCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
                return (iInterface != null && iInterface instanceof IVSIMCallback) ? (IVSIMCallback)iInterface : new IVSIMCallback.Stub.Proxy(binder);
            }
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                // Java takes default only when no case label matches, so putting it first does not
                // change dispatch. Unknown codes go to Binder's own handling, which returns false
                // for codes it does not know.
                default:
                    return super.onTransact(code, data, reply, flags);
                // Returns the descriptor without checking any interface token.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_uploadAPDU:
                    // Throws before any argument is read if the sender's interface token is not
                    // DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    // The reads must follow the Proxy's write order: int, byte array, int.
                    int transactionID = data.readInt();
                    byte[] command = data.createByteArray();
                    int channel = data.readInt();
                    byte[] response = this.uploadAPDU(transactionID, command, channel);
                    // The no-exception marker goes ahead of the result. A null response is written
                    // as a null array, which createByteArray on the Proxy side turns back into
                    // null.
                    reply.writeNoException();
                    reply.writeByteArray(response);
                    return true;
            }
        }

        /**
         * Only one default can ever be set. Once one is set, any later call throws, even with a
         * null argument. A null argument before that returns false and leaves the slot empty.
         */
        public static boolean setDefaultImpl(IVSIMCallback vsimCallback) {
            if (IVSIMCallback.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (vsimCallback != null) {
                IVSIMCallback.Stub.Proxy.sDefaultImpl = vsimCallback;
                return true;
            } else {
                return false;
            }
        }

        public static IVSIMCallback getDefaultImpl() {
            return IVSIMCallback.Stub.Proxy.sDefaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements IVSIMCallback {
            /**
             * One slot shared by every Proxy of this interface in the process, written only
             * through Stub.setDefaultImpl.
             */
            public static IVSIMCallback sDefaultImpl = null;
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return IVSIMCallback.Stub.DESCRIPTOR;
            }

            public byte[] uploadAPDU(int transactionID, byte[] command, int channel) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(IVSIMCallback.Stub.DESCRIPTOR);
                    _data.writeInt(transactionID);
                    _data.writeByteArray(command);
                    _data.writeInt(channel);
                    // transact returns false when the remote side did not handle the code. Only
                    // then, and only if a default is registered, the same arguments go to that
                    // default.
                    if (!this.mRemote.transact(IVSIMCallback.Stub.TRANSACTION_uploadAPDU, _data, _reply, 0) && IVSIMCallback.Stub.getDefaultImpl() != null) {
                        return IVSIMCallback.Stub.getDefaultImpl().uploadAPDU(transactionID, command, channel);
                    }

                    _reply.readException();
                    return _reply.createByteArray();
                } finally {
                    // This runs on every path, exceptions included, so the result must already be
                    // copied out by createByteArray.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Nested in an interface, this class is implicitly static and public. Each method does nothing
     * and returns null.
     */
    public class Default implements IVSIMCallback {
        public byte[] uploadAPDU(int transactionID, byte[] command, int channel) throws RemoteException {
            return null;
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
