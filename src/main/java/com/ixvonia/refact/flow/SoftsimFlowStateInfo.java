package com.ixvonia.refact.flow;

/** Traffic of the seed (soft) SIM for one period, as kept for the seed-flow report (SeedFlowStateIDInfo). */
public class SoftsimFlowStateInfo {
    public long imsi;
    public long flowSizeup;
    public long flowSizedown;
    public long systemFlowSizeUp;
    public long systemFlowSizeDown;

    @Override
    public String toString() {
        return "SoftsimFlowStateInfo{up=" + flowSizeup + ", down=" + flowSizedown
                + ", sysUp=" + systemFlowSizeUp + ", sysDown=" + systemFlowSizeDown + "}";
    }
}
