/*
 * Flat record of one profile's attributes, each kept as a String with no parsing or validation and
 * null until set. It repeats all the ProfileMetadata fields and adds isdPAid, profileState,
 * profileNickName, dpProprietaryData, phoneNumber, operaMark, packageName and writeState. No
 * method converts between the two classes, so copying has to be done field by field. The fields
 * are package-private, so classes in this package can bypass the setters.
 */
package com.cylalix.lpalibrary.general.packets.message;

public class ProfileInfo {

    String isdPAid;
    /**
     * profileState is an uninterpreted string like every other field here; no constants or checks
     * limit which values it may hold.
     */
    String profileState;
    String iccid;
    String profileNickName;
    /**
     * This field is spelled serviceproviderName, so its accessors are getServiceproviderName and
     * setServiceproviderName, unlike getServiceProviderName in ProfileMetadata. Code that maps
     * between the two classes by accessor name must allow for the difference in case.
     */
    String serviceproviderName;
    String profileName;
    String iconType;
    String icon;
    String profileClass;
    String notificationConfigurationInfo;
    String profileOwner;
    String profilePolicyRules;
    String dpProprietaryData;
    String phoneNumber;
    String operaMark;
    String packageName;
    /**
     * operaMark, packageName, phoneNumber and writeState have no counterpart in ProfileMetadata,
     * so they stay null when an instance is filled only from metadata fields.
     */
    String writeState;

    /**
     * The accessors below are plain field reads and writes, listed alphabetically rather than in
     * field order.
     */
    public String getDpProprietaryData() {
        return dpProprietaryData;
    }

    public String getIccid() {
        return iccid;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconType() {
        return iconType;
    }

    public String getIsdPAid() {
        return isdPAid;
    }

    public String getNotificationConfigurationInfo() {
        return notificationConfigurationInfo;
    }

    public String getOperaMark() {
        return operaMark;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProfileClass() {
        return profileClass;
    }

    public String getProfileName() {
        return profileName;
    }

    public String getProfileNickName() {
        return profileNickName;
    }

    public String getProfileOwner() {
        return profileOwner;
    }

    public String getProfilePolicyRules() {
        return profilePolicyRules;
    }

    public String getProfileState() {
        return profileState;
    }

    public String getServiceproviderName() {
        return serviceproviderName;
    }

    public String getWriteState() {
        return writeState;
    }

    public void setDpProprietaryData(String dpProprietaryData) {
        this.dpProprietaryData = dpProprietaryData;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public void setIsdPAid(String isdPAid) {
        this.isdPAid = isdPAid;
    }

    public void setNotificationConfigurationInfo(String notificationConfigurationInfo) {
        this.notificationConfigurationInfo = notificationConfigurationInfo;
    }

    public void setOperaMark(String operaMark) {
        this.operaMark = operaMark;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProfileClass(String profileClass) {
        this.profileClass = profileClass;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public void setProfileNickName(String profileNickName) {
        this.profileNickName = profileNickName;
    }

    public void setProfileOwner(String profileOwner) {
        this.profileOwner = profileOwner;
    }

    public void setProfilePolicyRules(String profilePolicyRules) {
        this.profilePolicyRules = profilePolicyRules;
    }

    public void setProfileState(String profileState) {
        this.profileState = profileState;
    }

    public void setServiceproviderName(String serviceproviderName) {
        this.serviceproviderName = serviceproviderName;
    }

    public void setWriteState(String writeState) {
        this.writeState = writeState;
    }
}
