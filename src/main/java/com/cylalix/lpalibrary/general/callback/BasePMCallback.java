package com.cylalix.lpalibrary.general.callback;

/**
 * Profile Management的基础Callback
 */

public interface BasePMCallback {
    /**
     * Profile Operation(Download\Enable\Disable\Delete\Reset) Completed Successfully.
     * @param requestId the request ID of Opt.
     * @param result Maybe eid\profileInfo\certs etc.
     */
    void onCompleted(String requestId, String result);

    /**
     * Profile Operation(Download\Enable\Disable\Delete\Reset) Failed.
     * @param requestId the request ID of Opt.
     * @param errorCode the code of error.
     * @param errorMessage error message.
     */
    void onError(String requestId, int errorCode, String errorMessage);
}
