/*
 * Mutable holder of six long values: a physical SIM IMSI, an IMEI, upload and download flow sizes,
 * and system upload and download flow sizes. The fields are public and also have getters and
 * setters, so callers can write them directly; all start at 0.
 */
package com.ixvonia.refact.flow;

public class UserPhyFlowStateInfo {
    /**
     * IMSI and IMEI are stored as long numbers rather than strings, so a leading zero cannot be
     * kept.
     */
    public long phySimImsi;
    public long flowSizeup;
    public long flowSizedown;
    public long systemFlowSizeUp;
    public long systemFlowSizeDown;
    public long imei;
    public long getPhySimImsi() {
        return phySimImsi;
    }
    public void setPhySimImsi(long phySimImsi) {
        this.phySimImsi = phySimImsi;
    }
    public long getFlowSizeup() {
        return flowSizeup;
    }
    public void setFlowSizeup(long flowSizeup) {
        this.flowSizeup = flowSizeup;
    }
    public long getFlowSizedown() {
        return flowSizedown;
    }
    public void setFlowSizedown(long flowSizedown) {
        this.flowSizedown = flowSizedown;
    }
    public long getSystemFlowSizeUp() {
        return systemFlowSizeUp;
    }
    public void setSystemFlowSizeUp(long systemFlowSizeUp) {
        this.systemFlowSizeUp = systemFlowSizeUp;
    }
    public long getSystemFlowSizeDown() {
        return systemFlowSizeDown;
    }
    public void setSystemFlowSizeDown(long systemFlowSizeDown) {
        this.systemFlowSizeDown = systemFlowSizeDown;
    }
    public long getImei() {
        return imei;
    }
    public void setImei(long imei) {
        this.imei = imei;
    }

    /**
     * The first label is PhySimImsi, with a capital P that the field name lacks; the other labels
     * match their field names.
     */
    public String toString() {
        return "UserPhyFlowStateInfo{" +
                "PhySimImsi=" + phySimImsi +
                ", flowSizeup=" + flowSizeup +
                ", flowSizedown=" + flowSizedown +
                ", systemFlowSizeUp=" + systemFlowSizeUp +
                ", systemFlowSizeDown=" + systemFlowSizeDown +
              	", imei=" +imei +
                    '}';
    }
}
