/*
 * Holds the return code and error message of a patch download reply as strings; both stay null
 * until their setters run.
 */
package com.cylalix.lpalibrary.general.consts;

public class PatchDownloadResponse {
    String returnCode;
    String errMsg;

    public String getReturnCode() {
        return returnCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
