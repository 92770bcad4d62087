/*
 * Implements the IUcloudAccess binder interface with fixed replies. Each call either does nothing
 * or returns 0, false or null, except queryConfig, which answers "false" for the two
 * device-support keys. No call in this class changes any field, so the order of calls has no
 * effect.
 */
package com.ixvonia.refact.access.ui;

import android.os.RemoteException;

import com.ixvonia.framework.ui.ExceptionValue;
import com.ixvonia.framework.ui.FlowOrder;
import com.ixvonia.framework.ui.IUcloudAccess;
import com.ixvonia.framework.ui.IUcloudAccessCallback;
import com.ixvonia.framework.ui.IUcloudDownloadSoftsimCallback;
import com.ixvonia.framework.ui.PlmnInfo;
import com.ixvonia.framework.ui.UiEvent;

import java.util.ArrayList;
import java.util.List;

public class NotSupportEntryAdapter extends IUcloudAccess.Stub{
    private ArrayList<IUcloudAccessCallback> callbacks = new ArrayList<IUcloudAccessCallback>();


    @Override
    public void registerCallback(IUcloudAccessCallback callback) throws RemoteException {

    }

    @Override
    public void unRegisterCallback(IUcloudAccessCallback callback) throws RemoteException {
    }

    @Override
    public int addConfig(String key, String value) throws RemoteException {
           // Returns 0 without storing the pair, so queryConfig never returns a value set here.
           return 0;
    }

    @Override
    public void setParam(int pin) throws RemoteException {

    }

    @Override
    public void dispatchUiEvent(UiEvent event) throws  RemoteException{
        return ;
    }

    @Override
    public void dispatchUiMsg(String msg) throws RemoteException {
    }

    @Override
    public int queryAccessStatus() throws RemoteException {
        return 0;
    }

    @Override
    public PlmnInfo getSeedSimPlmn() throws RemoteException {
        // Callers get null here and must handle a missing PLMN themselves.
        return null;
    }

    @Override
    public int startSeedSoftsim(String userId, String userIdType, int preset) throws RemoteException {
        return 0;
    }

    @Override
    public int stopSeedSoftsim() throws RemoteException {
        return 0;
    }

    @Override
    public int getProcessState() throws RemoteException {
        return 0;
    }

    @Override
    public String getStateStatus(int state) throws RemoteException {
        return null;
    }

    @Override
    public ExceptionValue getExceptionState() throws RemoteException {
        return null;
    }

    @Override
    public void startCloudsimService(String userName, String userPwd, String userId) throws RemoteException {

    }

    @Override
    public void stopCloudsimService() throws RemoteException {

    }

    @Override
    public void startBlesimService(String appId, String apiKey, String secretKey, String bleMac, String nodeId, long timeday, String blePwd, String token, String bleAppId, String deveiceId, String netType, String simId, String profileType) throws RemoteException {

    }

    @Override
    public void registerDownloadSoftsimCallback(IUcloudDownloadSoftsimCallback cb) throws RemoteException {

    }

    @Override
    public void unregisterDownloadSoftsimCb(IUcloudDownloadSoftsimCallback cb) throws RemoteException {

    }

    @Override
    public void downloadSoftsim(String policyId, String policyVer, List<FlowOrder> order) throws RemoteException {

    }

    @Override
    public String queryConfig(String key) throws RemoteException {
        // A null key makes key.equals throw NullPointerException, because the key is on the left
        // of the comparison. That exception goes back to the binder caller.
        if (key.equals("IS_SUPPORT_DEVICE") || key.equals("IS_SUPPORT_DEVICE_V2")) {
            return "false";
        }
        // Any other key, including a key passed to addConfig, yields null.
        return null;
    }

    @Override
    public String getServiceSidAndVersion() throws RemoteException {
        return null;
    }

    @Override
    public boolean isInException() throws RemoteException {
        // Always false, so callers never see an exception state or a recovery state from this
        // adapter.
        return false;
    }

    @Override
    public int activateUserOrder(String sid, String iccid, long unitNum, long unitSize) throws RemoteException {
        return 0;
    }

    @Override
    public boolean isInRecovery() throws RemoteException {
        return false;
    }

}
