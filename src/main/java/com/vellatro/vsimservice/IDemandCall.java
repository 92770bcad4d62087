package com.vellatro.vsimservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ixvonia.base.installservice.IUnetCB;

/**
 * Binder contract for commands, a callback and path-based file operations. Each call blocks on the
 * remote object unless asInterface found a local one.
 */
public interface IDemandCall extends IInterface {
    boolean sendCmd(String command, String values) throws RemoteException;

    void setCB(IDemandCallCB IDemandCallCB) throws RemoteException;

    boolean sendUnetCmd(String command, int flags, IUnetCB callback) throws RemoteException;

    byte[] readFile(String filePath) throws RemoteException;

    int writeFile(String filePath, byte[] data) throws RemoteException;

    boolean delete(String filePath) throws RemoteException;

    String[] deleteDir(String path) throws RemoteException;

    boolean isExist(String filePath) throws RemoteException;

    boolean isDir(String filePath) throws RemoteException;

    boolean isFile(String filePath) throws RemoteException;

    String[] listDir(String path) throws RemoteException;

    boolean createDir(String path) throws RemoteException;

    public static abstract class Stub extends Binder implements IDemandCall {
        private static final String DESCRIPTOR = "com.vellatro.vsimservice.IDemandCall";

        /**
         * Codes are positional from FIRST_CALL_TRANSACTION. Inserting or reordering a method
         * renumbers every later code, so both sides must be built from the same list.
         */
        static final int TRANSACTION_sendCmd = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_setCB = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_sendUnetCmd = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_readFile = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_writeFile = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_delete = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_deleteDir = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_isExist = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_isDir = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_isFile = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_listDir = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_createDir = IBinder.FIRST_CALL_TRANSACTION + 11;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. In the same process queryLocalInterface yields the Stub
         * itself, so calls skip parceling. Otherwise a Proxy wraps the binder.
         */
        public static IDemandCall asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }

            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof IDemandCall) {
                return (IDemandCall) iInterface;
            }

            return new Proxy(binder);
        }

        @Override
        public boolean onTransact(int serviceId, Parcel parcel1, Parcel parcel2, int flags)
                throws RemoteException {
            boolean res;

            switch (serviceId) {
                // Handled before any token check, so descriptor queries need no interface token.
                case INTERFACE_TRANSACTION:
                    parcel2.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_sendCmd:
                    // Every call case checks the token first. A caller that wrote a different
                    // descriptor gets a SecurityException before any argument is read.
                    parcel1.enforceInterface(DESCRIPTOR);
                    // Both strings are read in argument order. A null sent by the Proxy arrives as
                    // null.
                    res = this.sendCmd(parcel1.readString(), parcel1.readString());
                    parcel2.writeNoException();
                    // Booleans travel as 1 or 0, and the Proxy treats any nonzero int as true.
                    parcel2.writeInt(res ? 1 : 0);
                    return true;
                case TRANSACTION_setCB:
                    parcel1.enforceInterface(DESCRIPTOR);
                    // A null binder from the caller arrives here as a null callback.
                    setCB(IDemandCallCB.Stub.asInterface(parcel1.readStrongBinder()));
                    parcel2.writeNoException();
                    return true;
                case TRANSACTION_sendUnetCmd:
                    parcel1.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so these inline reads keep the
                    // Proxy's write order: string, int, binder.
                    res = this.sendUnetCmd(parcel1.readString(), parcel1.readInt(), IUnetCB.Stub.asInterface(parcel1.readStrongBinder()));
                    parcel2.writeNoException();
                    parcel2.writeInt(res ? 1 : 0);
                    return true;
                case TRANSACTION_readFile:
                    parcel1.enforceInterface(DESCRIPTOR);
                    byte[] result = this.readFile(parcel1.readString());
                    parcel2.writeNoException();
                    // A null result is written with a negative length and comes back to the Proxy
                    // as null, not as an empty array.
                    parcel2.writeByteArray(result);
                    return true;
                case TRANSACTION_writeFile:
                    parcel1.enforceInterface(DESCRIPTOR);
                    // The path is read before the array, matching the Proxy. Null data arrives as
                    // null.
                    int writeResult = this.writeFile(parcel1.readString(), parcel1.createByteArray());
                    parcel2.writeNoException();
                    parcel2.writeInt(writeResult);
                    return true;
                case TRANSACTION_delete:
                    parcel1.enforceInterface(DESCRIPTOR);
                    res = this.delete(parcel1.readString());
                    parcel2.writeNoException();
                    parcel2.writeInt(res ? 1 : 0);
                    return true;
                case TRANSACTION_deleteDir:
                    parcel1.enforceInterface(DESCRIPTOR);
                    String[] aryStr = this.deleteDir(parcel1.readString());
                    parcel2.writeNoException();
                    // A null array reaches the Proxy as null, distinct from an empty array.
                    parcel2.writeStringArray(aryStr);
                    return true;
                case TRANSACTION_isExist:
                    parcel1.enforceInterface(DESCRIPTOR);
                    res = this.isExist(parcel1.readString());
                    parcel2.writeNoException();
                    parcel2.writeInt(res ? 1 : 0);
                    return true;
                case TRANSACTION_isDir:
                    parcel1.enforceInterface(DESCRIPTOR);
                    res = this.isDir(parcel1.readString());
                    parcel2.writeNoException();
                    parcel2.writeInt(res ? 1 : 0);
                    return true;
                case TRANSACTION_isFile:
                    parcel1.enforceInterface(DESCRIPTOR);
                    res = this.isFile(parcel1.readString());
                    parcel2.writeNoException();
                    parcel2.writeInt(res ? 1 : 0);
                    return true;
                case TRANSACTION_listDir:
                    parcel1.enforceInterface(DESCRIPTOR);
                    String[] aryStr2 = this.listDir(parcel1.readString());
                    parcel2.writeNoException();
                    parcel2.writeStringArray(aryStr2);
                    return true;
                case TRANSACTION_createDir:
                    parcel1.enforceInterface(DESCRIPTOR);
                    res = this.createDir(parcel1.readString());
                    parcel2.writeNoException();
                    parcel2.writeInt(res ? 1 : 0);
                    return true;
                default:
                    // Unknown codes go to Binder, which returns false for codes it does not
                    // handle. A false result is what makes a Proxy fall back to its default.
                    return super.onTransact(serviceId, parcel1, parcel2, flags);
            }
        }

        /**
         * The default is one static value shared by every Proxy of this interface. After one
         * successful set, any further call throws, even with null. Passing null first returns
         * false and sets nothing.
         */
        public static boolean setDefaultImpl(IDemandCall impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static IDemandCall getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Calling side. It holds only the remote binder, and each method writes its arguments in
         * the order onTransact reads them.
         */
        private static class Proxy implements IDemandCall {
            private IBinder mRemote;
            /**
             * Static and shared by all proxies. It is set only through Stub.setDefaultImpl.
             */
            public static IDemandCall sDefaultImpl = null;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public boolean sendCmd(String command, String values) throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();

                try {
                    parcel1.writeInterfaceToken(Stub.DESCRIPTOR);
                    parcel1.writeString(command);
                    parcel1.writeString(values);

                    // Flag 0 waits for the reply. The default is consulted only when transact
                    // returns false. A remote failure is rethrown by readException instead.
                    if (!this.mRemote.transact(Stub.TRANSACTION_sendCmd, parcel1, parcel2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().sendCmd(command, values);
                    }

                    parcel2.readException();
                    return parcel2.readInt() != 0;
                } finally {
                    // Recycled in finally on every path, including the early fallback return and
                    // exceptions.
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            @Override
            public void setCB(IDemandCallCB IDemandCallCB) throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();

                try {
                    parcel1.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Only the binder crosses the process boundary. A null callback is written as
                    // a null binder.
                    parcel1.writeStrongBinder(IDemandCallCB != null ? IDemandCallCB.asBinder() : null);

                    if (!this.mRemote.transact(Stub.TRANSACTION_setCB, parcel1, parcel2, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setCB(IDemandCallCB);
                    } else {
                        parcel2.readException();
                    }
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            @Override
            public boolean sendUnetCmd(String command, int flags, IUnetCB callback) throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();

                try {
                    parcel1.writeInterfaceToken(Stub.DESCRIPTOR);
                    parcel1.writeString(command);
                    parcel1.writeInt(flags);
                    // A null callback is sent as a null binder and arrives as null in onTransact.
                    parcel1.writeStrongBinder(callback != null ? callback.asBinder() : null);

                    if (!this.mRemote.transact(Stub.TRANSACTION_sendUnetCmd, parcel1, parcel2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().sendUnetCmd(command, flags, callback);
                    }

                    parcel2.readException();
                    return parcel2.readInt() != 0;
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            @Override
            public byte[] readFile(String filePath) throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();

                try {
                    parcel1.writeInterfaceToken(Stub.DESCRIPTOR);
                    parcel1.writeString(filePath);

                    if (!this.mRemote.transact(Stub.TRANSACTION_readFile, parcel1, parcel2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().readFile(filePath);
                    }

                    parcel2.readException();
                    return parcel2.createByteArray();
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            @Override
            public int writeFile(String filePath, byte[] data) throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();

                try {
                    // Resolves to Stub.DESCRIPTOR, the same token the other methods write.
                    parcel1.writeInterfaceToken(DESCRIPTOR);
                    parcel1.writeString(filePath);
                    parcel1.writeByteArray(data);

                    if (!this.mRemote.transact(Stub.TRANSACTION_writeFile, parcel1, parcel2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().writeFile(filePath, data);
                    }

                    parcel2.readException();
                    // The int from the remote writeFile is returned unchanged.
                    return parcel2.readInt();
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            public boolean delete(String filePath) throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();

                try {
                    parcel1.writeInterfaceToken(DESCRIPTOR);
                    parcel1.writeString(filePath);

                    if (!this.mRemote.transact(Stub.TRANSACTION_delete, parcel1, parcel2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().delete(filePath);
                    }

                    parcel2.readException();
                    return parcel2.readInt() != 0;
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            public String[] deleteDir(String path) throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();

                try {
                    parcel1.writeInterfaceToken(DESCRIPTOR);
                    parcel1.writeString(path);

                    if (!this.mRemote.transact(Stub.TRANSACTION_deleteDir, parcel1, parcel2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().deleteDir(path);
                    }

                    parcel2.readException();
                    // May be null when the remote returned null.
                    return parcel2.createStringArray();
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            public boolean isExist(String filePath) throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();

                try {
                    parcel1.writeInterfaceToken(DESCRIPTOR);
                    parcel1.writeString(filePath);

                    if (!this.mRemote.transact(Stub.TRANSACTION_isExist, parcel1, parcel2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isExist(filePath);
                    }

                    parcel2.readException();
                    return parcel2.readInt() != 0;
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            @Override
            public boolean isDir(String filePath) throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();

                try {
                    parcel1.writeInterfaceToken(DESCRIPTOR);
                    parcel1.writeString(filePath);

                    if (!this.mRemote.transact(Stub.TRANSACTION_isDir, parcel1, parcel2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isDir(filePath);
                    }

                    parcel2.readException();
                    return parcel2.readInt() != 0;
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            @Override
            public boolean isFile(String filePath) throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();

                try {
                    parcel1.writeInterfaceToken(DESCRIPTOR);
                    parcel1.writeString(filePath);

                    if (!this.mRemote.transact(Stub.TRANSACTION_isFile, parcel1, parcel2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isFile(filePath);
                    }

                    parcel2.readException();
                    return parcel2.readInt() != 0;
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            @Override
            public String[] listDir(String path) throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();

                try {
                    parcel1.writeInterfaceToken(DESCRIPTOR);
                    parcel1.writeString(path);

                    if (!this.mRemote.transact(Stub.TRANSACTION_listDir, parcel1, parcel2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().listDir(path);
                    }

                    parcel2.readException();
                    return parcel2.createStringArray();
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            @Override
            public boolean createDir(String path) throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();

                try {
                    parcel1.writeInterfaceToken(DESCRIPTOR);
                    parcel1.writeString(path);

                    if (!this.mRemote.transact(Stub.TRANSACTION_createDir, parcel1, parcel2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().createDir(path);
                    }

                    parcel2.readException();
                    return parcel2.readInt() != 0;
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }
        }
    }

    /**
     * No-op implementation suited to setDefaultImpl. As a fallback, each call reports false, 0 or
     * null, and setCB does nothing.
     */
    public class Default implements IDemandCall {
        @Override
        public boolean sendCmd(String s, String s1) throws RemoteException {
            return false;
        }

        @Override
        public void setCB(IDemandCallCB cb) throws RemoteException {

        }

        @Override
        public boolean sendUnetCmd(String s, int i, IUnetCB cb) throws RemoteException {
            return false;
        }

        @Override
        public byte[] readFile(String s) throws RemoteException {
            return null;
        }

        @Override
        public int writeFile(String filePath, byte[] data) throws RemoteException {
            return 0;
        }

        @Override
        public boolean delete(String filePath) throws RemoteException {
            return false;
        }

        @Override
        public String[] deleteDir(String path) throws RemoteException {
            return null;
        }

        @Override
        public boolean isExist(String filePath) throws RemoteException {
            return false;
        }

        @Override
        public boolean isDir(String filePath) throws RemoteException {
            return false;
        }

        @Override
        public boolean isFile(String filePath) throws RemoteException {
            return false;
        }

        @Override
        public String[] listDir(String path) throws RemoteException {
            return null;
        }

        @Override
        public boolean createDir(String path) throws RemoteException {
            return false;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
