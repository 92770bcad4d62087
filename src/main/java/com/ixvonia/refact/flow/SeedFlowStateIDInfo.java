/*
 * Mutable record that ties a SoftsimFlowStateInfo value to an account, with an id, two upload
 * flags and a seedFlowVariety int. The six-argument constructor sets every field. The
 * three-argument constructor leaves id and both upload flags at 0 and stores its chargeFlow
 * argument as seedFlowVariety. toString joins all six fields into one line.
 */
package com.ixvonia.refact.flow;

public class SeedFlowStateIDInfo {
    private int id;

    private SoftsimFlowStateInfo value;

    private String account;

    /**
     * Starts at 0 and changes only through the six-argument constructor or its setter; the same
     * holds for uploadedCloudFlag.
     */
    private int uploadedSeedFlag = 0;

    private int uploadedCloudFlag = 0;

    private int seedFlowVariety = 0;
    /**
     * Both constants equal 1, so a comparison against either one matches the same value; this
     * class reads neither of them.
     */
    public final static int FLAG_INTERFACE_UPLOADED = 1;
    public final static int FLAG_CHARGE_FLOW = 1;

    public SeedFlowStateIDInfo() {
    }

    public SeedFlowStateIDInfo(int id, SoftsimFlowStateInfo value,
                                               String account, int uploadedSeedFlag, int uploadedCloudFlag, int seedFlowVariety) {
        this.id = id;
        this.value = value;
        this.account = account;
        this.uploadedSeedFlag = uploadedSeedFlag;
        this.uploadedCloudFlag = uploadedCloudFlag;
        this.seedFlowVariety = seedFlowVariety;
    }

    /**
     * id and both upload flags keep their default of 0 here; for example, passing FLAG_CHARGE_FLOW
     * stores 1 in seedFlowVariety.
     */
    public SeedFlowStateIDInfo(SoftsimFlowStateInfo value,
                                               String account, int chargeFlow) {
        this.value = value;
        this.account = account;
        this.seedFlowVariety = chargeFlow;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public SoftsimFlowStateInfo getValue() {
        return this.value;
    }

    public void setValue(SoftsimFlowStateInfo value) {
        this.value = value;
    }

    public String getAccount() {
        return this.account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getUploadedSeedFlag() {
        return this.uploadedSeedFlag;
    }

    public void setUploadedSeedFlag(int flag) {
        this.uploadedSeedFlag = flag;
    }

    public int getUploadedCloudFlag() {
        return this.uploadedCloudFlag;
    }

    public void setUploadedCloudFlag(int flag) {
        this.uploadedCloudFlag = flag;
    }

    public int getSeedFlowVariety() {
        return seedFlowVariety;
    }

    public void setSeedFlowVariety(int seedFlowVariety) {
        this.seedFlowVariety = seedFlowVariety;
    }

    /**
     * String concatenation prints value through its own toString, or as null when it is unset, and
     * wraps account in single quotes, for example account='abc'.
     */
    public String toString() {
        return "SeedFlowStateIDInfo{" +
                "id=" + this.id +
                ", value=" + this.value +
                ", account='" + this.account + '\'' +
                ", uploadedSeedFlag=" + uploadedSeedFlag +
                ", uploadedCloudFlag=" + uploadedCloudFlag +
                ", seedFlowVariety=" + seedFlowVariety +
                '}';
    }

}
