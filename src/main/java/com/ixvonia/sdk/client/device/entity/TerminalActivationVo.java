package com.ixvonia.sdk.client.device.entity;

/**
 * The device bound to a customer, from bss/app/terminal/QueryDeviceBindingInfo.
 */
public class TerminalActivationVo {
    private String customerId;
    private String customerName;
    private String imei;
    private String status;
    private long createTime;
    private boolean isLocked;
    private String terminalType;

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getImei() {
        return imei;
    }

    public String getStatus() {
        return status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean isIsLocked() {
        return isLocked;
    }

    public String getTerminalType() {
        return terminalType;
    }
}
