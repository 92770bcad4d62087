/*
 * Carries 24 remote calls across a Binder boundary between a client and a service, covering
 * cloudsim, Blesim and seed softsim control, config entries, state queries, UI events and two
 * kinds of callback registration. A client turns a raw IBinder into an IUcloudAccess through
 * Stub.asInterface. That returns the service object itself when it lives in the same process, and
 * otherwise wraps the binder in a Proxy. Each Proxy method writes the interface token and its
 * arguments into a Parcel, sends them under a transaction code, and reads back an exception header
 * and any result. Stub.onTransact in the service reads the same values in the same order and calls
 * the concrete implementation. When the remote side does not handle a code, a process-wide
 * fallback installed through setDefaultImpl, such as a Default instance, answers instead.
 */
package com.ixvonia.framework.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.List;

/**
 * Every method throws RemoteException because a Proxy call crosses a process boundary and can fail
 * there, for example when the binder has died. A caller that got a local Stub from asInterface
 * calls it directly, and its arguments are not copied through a Parcel.
 */
public interface IUcloudAccess extends IInterface {
    int activateUserOrder(String custId, String protocolId, long validTime, long curTime) throws RemoteException;

    int addConfig(String key, String value) throws RemoteException;

    /**
     * A null uiEvent is allowed across processes: the proxy sends only a 0 flag and the service
     * receives null.
     */
    void dispatchUiEvent(UiEvent uiEvent) throws RemoteException;

    void dispatchUiMsg(String uiMsg) throws RemoteException;

    /**
     * Across processes the list travels one way only. The service gets a fresh list rebuilt from
     * the parcel, and nothing the service does to it is sent back to the caller.
     */
    void downloadSoftsim(String imsi, String imei, List<FlowOrder> list) throws RemoteException;

    /**
     * Across processes this returns null whenever the service returned null, because the reply
     * then carries only a 0 flag; getSeedSimPlmn behaves the same way.
     */
    ExceptionValue getExceptionState() throws RemoteException;

    int getProcessState() throws RemoteException;

    PlmnInfo getSeedSimPlmn() throws RemoteException;

    String getServiceSidAndVersion() throws RemoteException;

    String getStateStatus(int type) throws RemoteException;

    /**
     * The boolean travels as an int, and any nonzero int read back counts as true; isInRecovery is
     * sent the same way.
     */
    boolean isInException() throws RemoteException;

    boolean isInRecovery() throws RemoteException;

    int queryAccessStatus() throws RemoteException;

    String queryConfig(String key) throws RemoteException;

    /**
     * Across processes only the callback's binder is sent, so the service receives an object built
     * from that binder rather than the caller's Java object. The same holds for unRegisterCallback
     * and both download softsim callback methods.
     */
    void registerCallback(IUcloudAccessCallback callback) throws RemoteException;

    void registerDownloadSoftsimCallback(IUcloudDownloadSoftsimCallback callback) throws RemoteException;

    void setParam(int network) throws RemoteException;

    void startBlesimService(String smartCard, String sn, String tId, String mac, String proxyIp, long proxyPort, String visitedCountry, String homeCountry, String slotId, String imsi, String ruleVersion, String dnsList, String gwList) throws RemoteException;

    void startCloudsimService(String ip, String tId, String mac) throws RemoteException;

    int startSeedSoftsim(String imsi, String imei, int plmnSearchType) throws RemoteException;

    void stopCloudsimService() throws RemoteException;

    int stopSeedSoftsim() throws RemoteException;

    void unRegisterCallback(IUcloudAccessCallback callback) throws RemoteException;

    void unregisterDownloadSoftsimCb(IUcloudDownloadSoftsimCallback callback) throws RemoteException;

    /**
     * Service side of the binder. A concrete subclass implements the interface methods, and
     * onTransact unpacks each incoming Parcel, calls the matching method on this object and packs
     * the result into the reply.
     */
    public static abstract class Stub extends Binder implements IUcloudAccess {
        /**
         * This descriptor is written as the interface token by every proxy call and checked by
         * enforceInterface in every stub case. Both sides must use the same descriptor, or all
         * calls are rejected.
         */
        private static final String DESCRIPTOR = "com.ixvonia.framework.ui.IUcloudAccess";
        /**
         * Codes 1 through 24 each name exactly one method. Proxy writes these codes and onTransact
         * switches on them, so both processes must be built with the same numbers. If one number
         * changes, an older peer calls the wrong method or falls through to the default handling.
         */
        static final int TRANSACTION_activateUserOrder = 19;
        static final int TRANSACTION_addConfig = 8;
        static final int TRANSACTION_dispatchUiEvent = 22;
        static final int TRANSACTION_dispatchUiMsg = 24;
        static final int TRANSACTION_downloadSoftsim = 14;
        static final int TRANSACTION_getExceptionState = 11;
        static final int TRANSACTION_getProcessState = 6;
        static final int TRANSACTION_getSeedSimPlmn = 13;
        static final int TRANSACTION_getServiceSidAndVersion = 20;
        static final int TRANSACTION_getStateStatus = 21;
        static final int TRANSACTION_isInException = 10;
        static final int TRANSACTION_isInRecovery = 12;
        static final int TRANSACTION_queryAccessStatus = 23;
        static final int TRANSACTION_queryConfig = 9;
        static final int TRANSACTION_registerCallback = 4;
        static final int TRANSACTION_registerDownloadSoftsimCallback = 15;
        static final int TRANSACTION_setParam = 7;
        static final int TRANSACTION_startBlesimService = 1;
        static final int TRANSACTION_startCloudsimService = 2;
        static final int TRANSACTION_startSeedSoftsim = 17;
        static final int TRANSACTION_stopCloudsimService = 3;
        static final int TRANSACTION_stopSeedSoftsim = 18;
        static final int TRANSACTION_unRegisterCallback = 5;
        static final int TRANSACTION_unregisterDownloadSoftsimCb = 16;

        /**
         * Registering this object under DESCRIPTOR lets queryLocalInterface in asInterface hand
         * back this same object to callers in its own process, so those calls skip Parcel
         * marshalling.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local implementation when the binder belongs to this
         * process, and otherwise a new Proxy on each call. Two results for one remote binder are
         * therefore different objects, but they share the same asBinder value.
         */
        public static IUcloudAccess asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof test also covers a local interface registered under this descriptor
            // that is not an IUcloudAccess; such a binder is wrapped in a Proxy like a remote one.
            if (iin == null || !(iin instanceof IUcloudAccess)) {
                return new Proxy(obj);
            }
            return (IUcloudAccess) iin;
        }

        /**
         * A Stub is its own binder, so the service object itself is what gets handed to clients.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case first checks the interface token with enforceInterface, which throws
         * SecurityException when the caller wrote a different descriptor. It then reads the
         * arguments in exactly the order the matching Proxy method wrote them, calls the
         * implementation, writes an empty exception header with writeNoException and then any
         * result. Returning true tells the caller's transact that the code was handled.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is answered without checking a token, so any caller can ask
            // this binder for its descriptor.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // These locals are shared by the cases that carry a Parcelable; each such case assigns
            // its local before using it.
            PlmnInfo _result;
            UiEvent _arg02;
            ExceptionValue _result2;
            switch (code) {
                case TRANSACTION_startBlesimService /*1*/:
                    data.enforceInterface(DESCRIPTOR);
                    // Thirteen values are read in the order the proxy writes them: five strings,
                    // the long proxyPort, then seven strings. Moving one read shifts every later
                    // value into the wrong parameter.
                    startBlesimService(data.readString(), data.readString(), data.readString(), data.readString(), data.readString(), data.readLong(), data.readString(), data.readString(), data.readString(), data.readString(), data.readString(), data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_startCloudsimService /*2*/:
                    data.enforceInterface(DESCRIPTOR);
                    startCloudsimService(data.readString(), data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_stopCloudsimService /*3*/:
                    data.enforceInterface(DESCRIPTOR);
                    stopCloudsimService();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_registerCallback /*4*/:
                    data.enforceInterface(DESCRIPTOR);
                    // The callback arrives as a strong binder and is turned back into an
                    // IUcloudAccessCallback before it is handed to registerCallback.
                    registerCallback(IUcloudAccessCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unRegisterCallback /*5*/:
                    data.enforceInterface(DESCRIPTOR);
                    unRegisterCallback(IUcloudAccessCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getProcessState /*6*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result3 = getProcessState();
                    // writeNoException must come before the result. The proxy calls readException
                    // first and only then reads the int, so swapping the two writes would make the
                    // proxy read the result as an exception code.
                    reply.writeNoException();
                    reply.writeInt(_result3);
                    return true;
                case TRANSACTION_setParam /*7*/:
                    data.enforceInterface(DESCRIPTOR);
                    setParam(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_addConfig /*8*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result4 = addConfig(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result4);
                    return true;
                case TRANSACTION_queryConfig /*9*/:
                    data.enforceInterface(DESCRIPTOR);
                    String _result5 = queryConfig(data.readString());
                    reply.writeNoException();
                    reply.writeString(_result5);
                    return true;
                case TRANSACTION_isInException /*10*/:
                    data.enforceInterface(DESCRIPTOR);
                    // For example, true is sent as 1 and false as 0, and the proxy maps any
                    // nonzero value back to true.
                    int _result6 = isInException() ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(_result6);
                    return true;
                case TRANSACTION_getExceptionState /*11*/:
                    data.enforceInterface(DESCRIPTOR);
                    _result2 = getExceptionState();
                    reply.writeNoException();
                    if (_result2 != null) {
                        // The int 1 marks a non-null result; the proxy tests it with
                        // readInt() != 0, and 0 means null with no object following. The write
                        // flag Parcelable.PARCELABLE_WRITE_RETURN_VALUE tells the object it is
                        // being written as a return value.
                        reply.writeInt(1);
                        _result2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_isInRecovery /*12*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result7 = isInRecovery() ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(_result7);
                    return true;
                case TRANSACTION_getSeedSimPlmn /*13*/:
                    data.enforceInterface(DESCRIPTOR);
                    _result = getSeedSimPlmn();
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_downloadSoftsim /*14*/:
                    data.enforceInterface(DESCRIPTOR);
                    // createTypedArrayList rebuilds each element with FlowOrder.CREATOR into a new
                    // ArrayList. A list the proxy wrote as null through writeTypedList comes back
                    // as null here.
                    downloadSoftsim(data.readString(), data.readString(), data.createTypedArrayList(FlowOrder.CREATOR));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_registerDownloadSoftsimCallback /*15*/:
                    data.enforceInterface(DESCRIPTOR);
                    registerDownloadSoftsimCallback(com.ixvonia.framework.ui.IUcloudDownloadSoftsimCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unregisterDownloadSoftsimCb /*16*/:
                    data.enforceInterface(DESCRIPTOR);
                    unregisterDownloadSoftsimCb(com.ixvonia.framework.ui.IUcloudDownloadSoftsimCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_startSeedSoftsim /*17*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result8 = startSeedSoftsim(data.readString(), data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result8);
                    return true;
                case TRANSACTION_stopSeedSoftsim /*18*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result9 = stopSeedSoftsim();
                    reply.writeNoException();
                    reply.writeInt(_result9);
                    return true;
                case TRANSACTION_activateUserOrder /*19*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result10 = activateUserOrder(data.readString(), data.readString(), data.readLong(), data.readLong());
                    reply.writeNoException();
                    reply.writeInt(_result10);
                    return true;
                case TRANSACTION_getServiceSidAndVersion /*20*/:
                    data.enforceInterface(DESCRIPTOR);
                    String _result11 = getServiceSidAndVersion();
                    reply.writeNoException();
                    reply.writeString(_result11);
                    return true;
                case TRANSACTION_getStateStatus /*21*/:
                    data.enforceInterface(DESCRIPTOR);
                    String _result12 = getStateStatus(data.readInt());
                    reply.writeNoException();
                    reply.writeString(_result12);
                    return true;
                case TRANSACTION_dispatchUiEvent /*22*/:
                    data.enforceInterface(DESCRIPTOR);
                    // A 0 flag means the proxy sent a null UiEvent and no object data follows, so
                    // the CREATOR runs only for a nonzero flag.
                    if (data.readInt() != 0) {
                        _arg02 = UiEvent.CREATOR.createFromParcel(data);
                    } else {
                        _arg02 = null;
                    }
                    dispatchUiEvent(_arg02);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_queryAccessStatus /*23*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result13 = queryAccessStatus();
                    reply.writeNoException();
                    reply.writeInt(_result13);
                    return true;
                case TRANSACTION_dispatchUiMsg /*24*/:
                    data.enforceInterface(DESCRIPTOR);
                    dispatchUiMsg(data.readString());
                    reply.writeNoException();
                    return true;
                default:
                    // Unknown codes go to Binder.onTransact, which handles the framework's
                    // standard codes and returns false for the rest. That false return is what
                    // makes a Proxy on the other side fall back to the default implementation.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Installs a single process-wide fallback that every Proxy uses when a transaction code is
         * not handled remotely. Before a successful call, passing null returns false and changes
         * nothing. After a successful call, any further call throws IllegalStateException, even
         * one passing null.
         */
        public static boolean setDefaultImpl(IUcloudAccess impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl == null) {
                return false;
            } else {
                Proxy.sDefaultImpl = impl;
                return true;
            }
        }

        /**
         * Returns null until setDefaultImpl has succeeded once.
         */
        public static IUcloudAccess getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Client side: wraps the remote binder and turns each interface call into one transaction
         * with flags 0. The calling thread therefore blocks until the service has run the method
         * and replied.
         */
        private static class Proxy implements IUcloudAccess {
            /**
             * Being static, the fallback is shared by every proxy of this interface in the
             * process, and each call reads it again through Stub.getDefaultImpl.
             */
            public static IUcloudAccess sDefaultImpl;
            /**
             * The remote binder every call is sent to. It is also what asBinder returns, so
             * proxies for the same binder yield the same asBinder value.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Reports the same descriptor that the Stub checks with enforceInterface.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * Writes the token and then the thirteen arguments in the order the stub reads them
             * for code 1; proxyPort is the only long among them.
             */
            public void startBlesimService(String smartCard, String sn, String tId, String mac, String proxyIp, long proxyPort, String visitedCountry, String homeCountry, String slotId, String imsi, String ruleVersion, String dnsList, String gwList) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(smartCard);
                    _data.writeString(sn);
                    _data.writeString(tId);
                    _data.writeString(mac);
                    _data.writeString(proxyIp);
                    _data.writeLong(proxyPort);
                    _data.writeString(visitedCountry);
                    _data.writeString(homeCountry);
                    _data.writeString(slotId);
                    _data.writeString(imsi);
                    _data.writeString(ruleVersion);
                    _data.writeString(dnsList);
                    _data.writeString(gwList);
                    // A true result from transact means the service handled the code, so
                    // readException rethrows any exception the service wrote into the reply and
                    // otherwise returns quietly. A false result means the service did not handle
                    // the code, and the call then goes with the same arguments to the default
                    // implementation if one is set. If transact returns false and no default
                    // exists, the reply is still read.
                    if (this.mRemote.transact(Stub.TRANSACTION_startBlesimService, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().startBlesimService(smartCard, sn, tId, mac, proxyIp, proxyPort, visitedCountry, homeCountry, slotId, imsi, ruleVersion, dnsList, gwList);
                    }
                } finally {
                    // Both parcels come from a shared pool through Parcel.obtain and go back to it
                    // in finally, also when transact or readException throws, so neither may be
                    // touched after this method returns.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void startCloudsimService(String ip, String tId, String mac) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(ip);
                    _data.writeString(tId);
                    _data.writeString(mac);
                    // Three strings go out, and the stub reads them back as ip, tId and mac in the
                    // same order.
                    if (this.mRemote.transact(Stub.TRANSACTION_startCloudsimService, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().startCloudsimService(ip, tId, mac);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void stopCloudsimService() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the interface token is sent; the reply carries just the exception
                    // header.
                    if (this.mRemote.transact(Stub.TRANSACTION_stopCloudsimService, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().stopCloudsimService();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void registerCallback(IUcloudAccessCallback callback) throws RemoteException {
                IBinder iBinder = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder; otherwise only the callback's
                    // binder crosses the process boundary.
                    if (callback != null) {
                        iBinder = callback.asBinder();
                    }
                    _data.writeStrongBinder(iBinder);
                    if (this.mRemote.transact(Stub.TRANSACTION_registerCallback, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().registerCallback(callback);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void unRegisterCallback(IUcloudAccessCallback callback) throws RemoteException {
                IBinder iBinder = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (callback != null) {
                        iBinder = callback.asBinder();
                    }
                    // Builds the parcel exactly as registerCallback does and differs only in the
                    // transaction code.
                    _data.writeStrongBinder(iBinder);
                    if (this.mRemote.transact(Stub.TRANSACTION_unRegisterCallback, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().unRegisterCallback(callback);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getProcessState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    int _result;
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getProcessState, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        // readException comes first, so if the service threw, the exception is
                        // rethrown here and the int is never read.
                        _reply.readException();
                        _result = _reply.readInt();
                    } else {
                        // The fallback's return value is passed straight back to the caller
                        // without going through a Parcel.
                        _result = Stub.getDefaultImpl().getProcessState();
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setParam(int network) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The single int is the only payload for code 7, matching the one readInt in
                    // the stub.
                    _data.writeInt(network);
                    if (this.mRemote.transact(Stub.TRANSACTION_setParam, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().setParam(network);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int addConfig(String key, String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    int _result;
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    _data.writeString(value);
                    // key and value are written in that order and read by the stub in the same
                    // order; the int result comes back after the exception header.
                    if (this.mRemote.transact(Stub.TRANSACTION_addConfig, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        _result = _reply.readInt();
                    } else {
                        _result = Stub.getDefaultImpl().addConfig(key, value);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String queryConfig(String key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    String _result;
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    if (this.mRemote.transact(Stub.TRANSACTION_queryConfig, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        // readString returns null when the service's queryConfig returned null,
                        // because writeString and readString carry null as a distinct value.
                        _result = _reply.readString();
                    } else {
                        _result = Stub.getDefaultImpl().queryConfig(key);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean isInException() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    boolean _result;
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The test is inverted but the outcome matches the other methods: the default
                    // implementation answers only when transact returned false and a default
                    // exists, and every other path reads the reply.
                    if (!this.mRemote.transact(Stub.TRANSACTION_isInException, _data, _reply, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            _result = Stub.getDefaultImpl().isInException();
                            return _result;
                        }
                    }
                    _reply.readException();
                    // Any nonzero int counts as true, matching the 1 or 0 the stub writes.
                    if (_reply.readInt() != 0) {
                        _result = true;
                    } else {
                        _result = false;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public ExceptionValue getExceptionState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    ExceptionValue exceptionValue;
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getExceptionState, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        // A nonzero flag means an ExceptionValue follows and is rebuilt with its
                        // CREATOR; 0 means the service returned null and nothing more is read.
                        if (_reply.readInt() != 0) {
                            exceptionValue = ExceptionValue.CREATOR.createFromParcel(_reply);
                        } else {
                            exceptionValue = null;
                        }
                    } else {
                        exceptionValue = Stub.getDefaultImpl().getExceptionState();
                    }
                    return exceptionValue;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean isInRecovery() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    boolean _result;
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same structure as isInException, with code 12 instead of 10.
                    if (!this.mRemote.transact(Stub.TRANSACTION_isInRecovery, _data, _reply, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            _result = Stub.getDefaultImpl().isInRecovery();
                            return _result;
                        }
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    } else {
                        _result = false;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public PlmnInfo getSeedSimPlmn() throws RemoteException {
                PlmnInfo plmnInfo;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getSeedSimPlmn, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        // Same flag convention as getExceptionState: 1 then the PlmnInfo's data,
                        // or a lone 0 for null.
                        if (_reply.readInt() != 0) {
                            plmnInfo = PlmnInfo.CREATOR.createFromParcel(_reply);
                        } else {
                            plmnInfo = null;
                        }
                    } else {
                        plmnInfo = Stub.getDefaultImpl().getSeedSimPlmn();
                    }
                    return plmnInfo;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void downloadSoftsim(String imsi, String imei, List<FlowOrder> list) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(imsi);
                    _data.writeString(imei);
                    // writeTypedList writes the size followed by each element, or a marker for a
                    // null list; the stub rebuilds the elements with FlowOrder.CREATOR.
                    _data.writeTypedList(list);
                    if (this.mRemote.transact(Stub.TRANSACTION_downloadSoftsim, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        // On this fallback path the default implementation receives the caller's
                        // own list object rather than a rebuilt one.
                        Stub.getDefaultImpl().downloadSoftsim(imsi, imei, list);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void registerDownloadSoftsimCallback(IUcloudDownloadSoftsimCallback callback) throws RemoteException {
                IBinder iBinder = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (callback != null) {
                        iBinder = callback.asBinder();
                    }
                    // The download softsim callback is sent as a binder in the same way as
                    // registerCallback.
                    _data.writeStrongBinder(iBinder);
                    if (this.mRemote.transact(Stub.TRANSACTION_registerDownloadSoftsimCallback, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().registerDownloadSoftsimCallback(callback);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void unregisterDownloadSoftsimCb(IUcloudDownloadSoftsimCallback callback) throws RemoteException {
                IBinder iBinder = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (callback != null) {
                        iBinder = callback.asBinder();
                    }
                    // Mirrors registerDownloadSoftsimCallback and differs only in the transaction
                    // code.
                    _data.writeStrongBinder(iBinder);
                    if (this.mRemote.transact(Stub.TRANSACTION_unregisterDownloadSoftsimCb, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().unregisterDownloadSoftsimCb(callback);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int startSeedSoftsim(String imsi, String imei, int plmnSearchType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    int _result;
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(imsi);
                    _data.writeString(imei);
                    // Two strings and then plmnSearchType, matching the stub's read order for code
                    // 17; the int reply is returned as it is.
                    _data.writeInt(plmnSearchType);
                    if (this.mRemote.transact(Stub.TRANSACTION_startSeedSoftsim, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        _result = _reply.readInt();
                    } else {
                        _result = Stub.getDefaultImpl().startSeedSoftsim(imsi, imei, plmnSearchType);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int stopSeedSoftsim() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    int _result;
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_stopSeedSoftsim, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        // The int comes straight from the service's stopSeedSoftsim without any
                        // mapping.
                        _result = _reply.readInt();
                    } else {
                        _result = Stub.getDefaultImpl().stopSeedSoftsim();
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int activateUserOrder(String custId, String protocolId, long validTime, long curTime) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    int _result;
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // custId and protocolId go first, then validTime and curTime as longs. The
                    // stub reads them in that order, so swapping the two long writes here would
                    // swap them at the service without any error being raised.
                    _data.writeString(custId);
                    _data.writeString(protocolId);
                    _data.writeLong(validTime);
                    _data.writeLong(curTime);
                    if (this.mRemote.transact(Stub.TRANSACTION_activateUserOrder, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        _result = _reply.readInt();
                    } else {
                        _result = Stub.getDefaultImpl().activateUserOrder(custId, protocolId, validTime, curTime);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getServiceSidAndVersion() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    String _result;
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getServiceSidAndVersion, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        // The string result may be null, as with queryConfig.
                        _result = _reply.readString();
                    } else {
                        _result = Stub.getDefaultImpl().getServiceSidAndVersion();
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getStateStatus(int type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    String _result;
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // type is sent as an int, and the string result may be null.
                    _data.writeInt(type);
                    if (this.mRemote.transact(Stub.TRANSACTION_getStateStatus, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        _result = _reply.readString();
                    } else {
                        _result = Stub.getDefaultImpl().getStateStatus(type);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void dispatchUiEvent(UiEvent uiEvent) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Mirrors the stub's case 22: a 1 flag followed by the event's own
                    // writeToParcel data with flags 0, or a lone 0 for null.
                    if (uiEvent != null) {
                        _data.writeInt(1);
                        uiEvent.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (this.mRemote.transact(Stub.TRANSACTION_dispatchUiEvent, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().dispatchUiEvent(uiEvent);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int queryAccessStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    int _result;
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_queryAccessStatus, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        // The int status is returned as the service wrote it.
                        _result = _reply.readInt();
                    } else {
                        _result = Stub.getDefaultImpl().queryAccessStatus();
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void dispatchUiMsg(String uiMsg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A single string is the whole payload for code 24, and nothing but the
                    // exception header comes back.
                    _data.writeString(uiMsg);
                    if (this.mRemote.transact(Stub.TRANSACTION_dispatchUiMsg, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().dispatchUiMsg(uiMsg);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * A no-op implementation: void methods do nothing, and the others return 0, false or null. It
     * can be passed to setDefaultImpl, or extended so that only the needed methods are overridden.
     */
    public static class Default implements IUcloudAccess {
        public void startBlesimService(String smartCard, String sn, String deviceUuid, String mac, String ip, long port, String visitedCountry, String homeCountry, String slotId, String imsi, String ruleVersion, String dnsList, String gwList) throws RemoteException {
        }

        public void startCloudsimService(String ip, String meidInfo, String china) throws RemoteException {
        }

        public void stopCloudsimService() throws RemoteException {
        }

        public void registerCallback(IUcloudAccessCallback callBack) throws RemoteException {
        }

        public void unRegisterCallback(IUcloudAccessCallback callback) throws RemoteException {
        }

        public int getProcessState() throws RemoteException {
            return 0;
        }

        public void setParam(int network) throws RemoteException {
        }

        public int addConfig(String key, String value) throws RemoteException {
            return 0;
        }

        public String queryConfig(String key) throws RemoteException {
            return null;
        }

        public boolean isInException() throws RemoteException {
            return false;
        }

        public ExceptionValue getExceptionState() throws RemoteException {
            return null;
        }

        public boolean isInRecovery() throws RemoteException {
            return false;
        }

        public PlmnInfo getSeedSimPlmn() throws RemoteException {
            return null;
        }

        public void downloadSoftsim(String iccid, String softsimType, List<FlowOrder> list) throws RemoteException {
        }

        public void registerDownloadSoftsimCallback(IUcloudDownloadSoftsimCallback callback) throws RemoteException {
        }

        public void unregisterDownloadSoftsimCb(IUcloudDownloadSoftsimCallback callback) throws RemoteException {
        }

        public int startSeedSoftsim(String softsimType, String mode, int firstOrderFlag) throws RemoteException {
            return 0;
        }

        public int stopSeedSoftsim() throws RemoteException {
            return 0;
        }

        public int activateUserOrder(String orderId, String TPID, long emeiInfo, long proxyInfo) throws RemoteException {
            return 0;
        }

        public String getServiceSidAndVersion() throws RemoteException {
            return null;
        }

        public String getStateStatus(int type) throws RemoteException {
            return null;
        }

        public void dispatchUiEvent(UiEvent uiEvent) throws RemoteException {
        }

        public int queryAccessStatus() throws RemoteException {
            return 0;
        }

        public void dispatchUiMsg(String uiMsg) throws RemoteException {
        }

        /**
         * Returns null because a Default has no binder of its own; it only answers calls made on
         * it directly, such as those routed to the default implementation.
         */
        public IBinder asBinder() {
            return null;
        }
    }
}
