/*
 * Holds the parts of an activation code as separate strings. CodecUtils.parseActivationCode fills
 * it through the setters, and callers read it back through the getters. Nothing here validates or
 * derives any value.
 */
package com.cylalix.lpalibrary.general.packets.message;

public class ActivationCode {
    private String acFormat;//激活码格式标识
    private String dpPlusAddress;//dp的服务地址
    private String acToken;//激活码令牌
    private String ccRequiredFlag;//确认码要求标识
    private String dpPlusOID;//dp的OID

    public String getAcFormat() {
        return acFormat;
    }

    public String getAcToken() {
        return acToken;
    }

    public String getActiveCode() {
        return activeCode;
    }

    /**
     * Only setActiveCode writes this field; parseActivationCode never fills it, so it stays null
     * unless a caller stores the full code.
     */
    private String activeCode;//激活码（完整的激活码）

    public String getCcRequiredFlag() {
        return ccRequiredFlag;
    }

    public String getDpPlusAddress() {
        return dpPlusAddress;
    }

    public String getDpPlusOID() {
        return dpPlusOID;
    }

    public void setAcFormat(String acFormat) {
        this.acFormat = acFormat;
    }

    public void setAcToken(String acToken) {
        this.acToken = acToken;
    }

    public void setActiveCode(String activeCode) {
        this.activeCode = activeCode;
    }

    public void setCcRequiredFlag(String ccRequiredFlag) {
        this.ccRequiredFlag = ccRequiredFlag;
    }

    public void setDpPlusAddress(String dpPlusAddress) {
        this.dpPlusAddress = dpPlusAddress;
    }

    public void setDpPlusOID(String dpPlusOID) {
        this.dpPlusOID = dpPlusOID;
    }
}
