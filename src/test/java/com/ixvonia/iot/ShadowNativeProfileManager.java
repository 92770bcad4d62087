package com.ixvonia.iot;

import com.cylalix.lpalibrary.general.NativeProfileManager;
import com.cylalix.lpalibrary.general.packets.message.BaseResp;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;

/**
 * Stand-in for the eUICC chip behind the native "tylpa" library (NativeProfileManager's native methods),
 * which can't load off a device. Registered for every run in the host (robolectric.properties), it answers
 * as a phone whose eUICC holds no profiles: the library load is skipped, the profile and notification lists
 * come back empty, and every operation that would need the chip (authenticate, download, enable, patch
 * check) answers a failure code (-1), reported through the manager's own error path. The native methods
 * this class doesn't name answer 0 / null, Robolectric's default for an instrumented native method.
 * A phone whose SIM is a two-in-one card (an eUICC on the SIM) answers that card's EID: [eid], set by the
 * host's phone setup (none by default: no eUICC, so the EID read fails).
 */
@Implements(NativeProfileManager.class)
public class ShadowNativeProfileManager {

    static final int NO_CHIP = -1;

    @Implementation
    protected static void __staticInitializer__() {
    }

    private static BaseResp resp(int code, Object data) {
        BaseResp resp = new BaseResp();
        resp.setCode(code);
        resp.setData(data);
        return resp;
    }

    /** The EID of the eUICC on the phone's SIM (a two-in-one card), or null for a phone without one. */
    public static String eid;

    @Implementation
    protected String native_getEID() {
        return eid;
    }

    @Implementation
    protected BaseResp native_get_profiles_info(int type, String activitycode) {
        return resp(0, new ArrayList<>());
    }

    @Implementation
    protected BaseResp native_retrieve_notificationsList() {
        return resp(0, new ArrayList<>());
    }

    @Implementation
    protected BaseResp native_authenticate(String matchingId, String dpAddress, String smdsAddress) {
        return resp(NO_CHIP, null);
    }

    @Implementation
    protected BaseResp native_ds_authenticate() {
        return resp(NO_CHIP, null);
    }

    @Implementation
    protected BaseResp native_profile_apply(String iccid, String imei) {
        return resp(NO_CHIP, null);
    }

    @Implementation
    protected int native_profile_download(String activationCode, String profileType, String address, String confirmationCode) {
        return NO_CHIP;
    }

    @Implementation
    protected int native_profile_download_by_activeCode(String activeCode, String confirmationCode, String imei) {
        return NO_CHIP;
    }

    @Implementation
    protected int native_enable(String iccid, int refresh) {
        return NO_CHIP;
    }

    @Implementation
    protected int native_disable(String iccid, int refresh) {
        return NO_CHIP;
    }

    @Implementation
    protected int native_delete(String iccid, int flag) {
        return NO_CHIP;
    }

    @Implementation
    protected int native_getBoundProfilePackage(String eid) {
        return NO_CHIP;
    }

    @Implementation
    protected String native_ty_lpa_err_msg(int errCode) {
        return errCode == NO_CHIP ? "no eUICC in this host" : "error " + errCode;
    }

    @Implementation
    protected String native_getVersion() {
        return "";
    }
}
