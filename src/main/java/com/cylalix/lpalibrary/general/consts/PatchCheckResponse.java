/*
 * A plain holder for the reply to a patch check, with five string fields, each read and written
 * through a matching getter and setter. The fields stay null until set and are package-private, so
 * code in this package can also reach them directly.
 */
package com.cylalix.lpalibrary.general.consts;

public class PatchCheckResponse {
    String returnCode;
    String errMsg;
    /**
     * need_update is a String, not a boolean, so callers compare its text rather than test it as a
     * flag.
     */
    String need_update;
    String updateVer;
    String destVer;

    public String getReturnCode() {
        return returnCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getNeed_update() {
        return need_update;
    }

    public String getUpdateVer() {
        return updateVer;
    }

    public String getDestVer() {
        return destVer;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setNeed_update(String need_update) {
        this.need_update = need_update;
    }

    public void setUpdateVer(String updateVer) {
        this.updateVer = updateVer;
    }

    public void setDestVer(String destVer) {
        this.destVer = destVer;
    }
}
