/*
 * Exposes a binder service with twelve calls. Two send command strings, one with an int and an
 * IUnetCB callback. One registers an IDemandCallCB callback. Nine take a path: read, write,
 * delete, delete directory, existence and type checks, list and create directory. Clients get an
 * IDemandCall from Stub.asInterface; across processes each Proxy method writes the interface token
 * and its arguments, sends the method's transaction code, then reads an exception marker and the
 * result. Stub.onTransact reverses those steps and calls the service subclass. Booleans cross as
 * int 1 or 0, and byte and string arrays may cross as null.
 */
package com.vellatro.vsimservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ixvonia.base.installservice.IUnetCB;

public interface IDemandCall extends IInterface {
    boolean sendCmd(String command, String values) throws RemoteException;

    void setCB(IDemandCallCB callback) throws RemoteException;

    /**
     * The callback crosses as a binder object rather than as copied data; the Proxy sends a null
     * callback as a null binder.
     */
    boolean sendUnetCmd(String command, int flags, IUnetCB callback) throws RemoteException;

    /**
     * The result may be null, and a null crosses the binder as a null array, not as an empty one.
     */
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
         * Codes are numbered from FIRST_CALL_TRANSACTION in method order, so createDir is
         * FIRST_CALL_TRANSACTION + 11. Stub and Proxy must agree on every number. Putting a new
         * call in the middle would renumber all the later ones and break any peer still using the
         * old numbers.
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

        /**
         * Registers this object under DESCRIPTOR, so asInterface on this binder inside the same
         * process returns this object instead of a Proxy.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null gives null. A binder owned by a local Stub gives that Stub, and calls then skip
         * Parcels altogether. Any other binder gets a fresh Proxy on each call.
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
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // Shared by every boolean-returning case, and each case assigns it before writing it.
            boolean res;

            switch (code) {
                // Answers the descriptor query without enforcing the interface token, unlike every
                // method case below.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_sendCmd:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the first readString becomes
                    // command and the second becomes values, matching the Proxy's write order.
                    res = this.sendCmd(data.readString(), data.readString());
                    reply.writeNoException();
                    // true is written as 1 and false as 0. The Proxy reads any nonzero int as
                    // true.
                    reply.writeInt(res ? 1 : 0);
                    return true;
                case TRANSACTION_setCB:
                    data.enforceInterface(DESCRIPTOR);
                    // A Proxy given a null callback writes a null binder.
                    // IDemandCallCB.Stub.asInterface returns null for it, so setCB receives null.
                    setCB(IDemandCallCB.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_sendUnetCmd:
                    data.enforceInterface(DESCRIPTOR);
                    // The reads go string, int, binder, which is the order sendUnetCmd's Proxy
                    // writes them. The binder is wrapped by IUnetCB.Stub.asInterface before the
                    // call.
                    res = this.sendUnetCmd(data.readString(), data.readInt(), IUnetCB.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(res ? 1 : 0);
                    return true;
                case TRANSACTION_readFile:
                    data.enforceInterface(DESCRIPTOR);
                    byte[] result = this.readFile(data.readString());
                    reply.writeNoException();
                    // A null result is written as a null-array marker, and the client's
                    // createByteArray turns it back into null.
                    reply.writeByteArray(result);
                    return true;
                case TRANSACTION_writeFile:
                    data.enforceInterface(DESCRIPTOR);
                    // createByteArray yields a new array holding the bytes the Proxy wrote. The
                    // int result is sent back unchanged, with no boolean mapping.
                    int writeResult = this.writeFile(data.readString(), data.createByteArray());
                    reply.writeNoException();
                    reply.writeInt(writeResult);
                    return true;
                case TRANSACTION_delete:
                    data.enforceInterface(DESCRIPTOR);
                    res = this.delete(data.readString());
                    reply.writeNoException();
                    reply.writeInt(res ? 1 : 0);
                    return true;
                case TRANSACTION_deleteDir:
                    data.enforceInterface(DESCRIPTOR);
                    String[] aryStr = this.deleteDir(data.readString());
                    reply.writeNoException();
                    // writeStringArray writes a length and then each string. A null array becomes
                    // a null marker, which createStringArray on the client reads back as null.
                    reply.writeStringArray(aryStr);
                    return true;
                case TRANSACTION_isExist:
                    data.enforceInterface(DESCRIPTOR);
                    res = this.isExist(data.readString());
                    reply.writeNoException();
                    reply.writeInt(res ? 1 : 0);
                    return true;
                case TRANSACTION_isDir:
                    data.enforceInterface(DESCRIPTOR);
                    res = this.isDir(data.readString());
                    reply.writeNoException();
                    reply.writeInt(res ? 1 : 0);
                    return true;
                case TRANSACTION_isFile:
                    data.enforceInterface(DESCRIPTOR);
                    res = this.isFile(data.readString());
                    reply.writeNoException();
                    reply.writeInt(res ? 1 : 0);
                    return true;
                case TRANSACTION_listDir:
                    data.enforceInterface(DESCRIPTOR);
                    String[] aryStr2 = this.listDir(data.readString());
                    reply.writeNoException();
                    reply.writeStringArray(aryStr2);
                    return true;
                case TRANSACTION_createDir:
                    data.enforceInterface(DESCRIPTOR);
                    res = this.createDir(data.readString());
                    reply.writeNoException();
                    reply.writeInt(res ? 1 : 0);
                    return true;
                // Other codes, such as one from a peer with a longer method list, go to
                // Binder.onTransact. For a code it does not know it returns false, and the
                // caller's transact then returns false.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Once a default is set, any further call throws, even with null. A null argument before
         * that returns false and sets nothing.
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

        private static class Proxy implements IDemandCall {
            /**
             * The remote binder that every call on this proxy is sent through, set once by the
             * constructor.
             */
            private IBinder mRemote;
            /**
             * One slot for the whole process, shared by all Proxy instances and filled through
             * Stub.setDefaultImpl.
             */
            public static IDemandCall sDefaultImpl = null;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Returns the same string each method writes as its interface token.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public boolean sendCmd(String command, String values) throws RemoteException {
                // Both Parcels come from Parcel's pool and go back to it in the finally block,
                // whether the call returns or throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(command);
                    _data.writeString(values);

                    // Only when the remote side did not handle the code and a default is
                    // registered does the call go to that default, with the original arguments.
                    if (!this.mRemote.transact(Stub.TRANSACTION_sendCmd, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().sendCmd(command, values);
                    }

                    // Rethrows an exception that the service side wrote into the reply. Otherwise
                    // it consumes the no-exception marker, so the next read finds the result.
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setCB(IDemandCallCB callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // A null callback is sent as a null binder; otherwise its binder object
                    // crosses, and the service gets a reference to it, not a copy.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);

                    // In this void call the two branches exclude each other. With the default
                    // taking over, the reply is never read; otherwise readException surfaces any
                    // remote failure.
                    if (!this.mRemote.transact(Stub.TRANSACTION_setCB, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setCB(callback);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean sendUnetCmd(String command, int flags, IUnetCB callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(command);
                    _data.writeInt(flags);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);

                    // Falls back with the same callback object, not with its binder.
                    if (!this.mRemote.transact(Stub.TRANSACTION_sendUnetCmd, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().sendUnetCmd(command, flags, callback);
                    }

                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public byte[] readFile(String filePath) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(filePath);

                    if (!this.mRemote.transact(Stub.TRANSACTION_readFile, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().readFile(filePath);
                    }

                    _reply.readException();
                    // Must run before finally recycles _reply, because the array is copied out of
                    // the reply here.
                    return _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int writeFile(String filePath, byte[] data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    // DESCRIPTOR resolves to Stub.DESCRIPTOR because Proxy is nested in Stub;
                    // other methods write Stub.DESCRIPTOR, which is the same string.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(filePath);
                    _data.writeByteArray(data);

                    if (!this.mRemote.transact(Stub.TRANSACTION_writeFile, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().writeFile(filePath, data);
                    }

                    _reply.readException();
                    // The int result is returned exactly as the service wrote it.
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean delete(String filePath) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(filePath);

                    if (!this.mRemote.transact(Stub.TRANSACTION_delete, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().delete(filePath);
                    }

                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String[] deleteDir(String path) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(path);

                    if (!this.mRemote.transact(Stub.TRANSACTION_deleteDir, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().deleteDir(path);
                    }

                    _reply.readException();
                    // Returns null when the service sent a null array, and otherwise a new array
                    // of the listed strings.
                    return _reply.createStringArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean isExist(String filePath) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(filePath);

                    if (!this.mRemote.transact(Stub.TRANSACTION_isExist, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isExist(filePath);
                    }

                    _reply.readException();
                    // The service writes 1 or 0, so a reply of 1 gives true.
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isDir(String filePath) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(filePath);

                    if (!this.mRemote.transact(Stub.TRANSACTION_isDir, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isDir(filePath);
                    }

                    _reply.readException();
                    // Same path as the other checks: token, path, transact, fallback test,
                    // readException, then the int read as a boolean.
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isFile(String filePath) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(filePath);

                    // Uses its own code, FIRST_CALL_TRANSACTION + 9. Sending isDir's code by
                    // mistake would make the Stub call isDir instead.
                    if (!this.mRemote.transact(Stub.TRANSACTION_isFile, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isFile(filePath);
                    }

                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String[] listDir(String path) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(path);

                    if (!this.mRemote.transact(Stub.TRANSACTION_listDir, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().listDir(path);
                    }

                    _reply.readException();
                    // May return null, matching what the service's listDir wrote.
                    return _reply.createStringArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean createDir(String path) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(path);

                    if (!this.mRemote.transact(Stub.TRANSACTION_createDir, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().createDir(path);
                    }

                    _reply.readException();
                    // As in every boolean method, the int must be read before finally recycles
                    // _reply.
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Implicitly static because it is nested in an interface. Each method does nothing and returns
     * false, null or 0, and setCB ignores its callback.
     */
    public class Default implements IDemandCall {
        @Override
        public boolean sendCmd(String command, String values) throws RemoteException {
            return false;
        }

        @Override
        public void setCB(IDemandCallCB callback) throws RemoteException {

        }

        @Override
        public boolean sendUnetCmd(String command, int flags, IUnetCB callback) throws RemoteException {
            return false;
        }

        @Override
        public byte[] readFile(String filePath) throws RemoteException {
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
            // asBinder returns null, so this object has no binder that could be written into a
            // Parcel.
            return null;
        }
    }
}
