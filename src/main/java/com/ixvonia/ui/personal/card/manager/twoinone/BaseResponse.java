package com.ixvonia.ui.personal.card.manager.twoinone;

/**
 * The answer of the eSIM card services that DependRouter hands requests to: an error code
 * (0 is success), its message, and the payload.
 */
public class BaseResponse<T> {
    private final Integer errorCode;
    private final String errorMsg;
    private final T obj;

    public BaseResponse(Integer errorCode, String errorMsg, T obj) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.obj = obj;
    }

    public boolean isOk() {
        return errorCode != null && errorCode == 0;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public T getObj() {
        return obj;
    }
}
