/*
 * Holds a profile's descriptive metadata as private strings with getters and setters, and
 * DsAuthenticateData carries one instance next to its event entries. Values are stored exactly as
 * given, and every field starts as null.
 */
package com.cylalix.lpalibrary.general.packets.message;

public class ProfileMetadata {

    private String iccid;
    /**
     * Spelled with a capital P here, which gives getServiceProviderName; ProfileInfo's matching
     * field is serviceproviderName, so name-based mapping between the two must allow for this.
     */
    private String serviceProviderName;
    private String profileName;
    private String iconType;
    private String icon;
    private String profileClass;
    private String notificationConfigurationInfo;
    private String profileOwner;
    /**
     * These fields hold text only, like the rest of the class; any decoding of their content
     * happens outside this class.
     */
    private String profilePolicyRules;

    /**
     * None of the accessors has side effects or checks, so setting a field to null or an empty
     * string is accepted unchanged.
     */
    public String getIccid() {
        return iccid;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconType() {
        return iconType;
    }

    public String getNotificationConfigurationInfo() {
        return notificationConfigurationInfo;
    }

    public String getProfileClass() {
        return profileClass;
    }

    public String getProfileName() {
        return profileName;
    }

    public String getProfileOwner() {
        return profileOwner;
    }

    public String getProfilePolicyRules() {
        return profilePolicyRules;
    }

    public String getServiceProviderName() {
        return serviceProviderName;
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

    public void setNotificationConfigurationInfo(String notificationConfigurationInfo) {
        this.notificationConfigurationInfo = notificationConfigurationInfo;
    }

    public void setProfileClass(String profileClass) {
        this.profileClass = profileClass;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public void setProfileOwner(String profileOwner) {
        this.profileOwner = profileOwner;
    }

    public void setProfilePolicyRules(String profilePolicyRules) {
        this.profilePolicyRules = profilePolicyRules;
    }

    public void setServiceProviderName(String serviceProviderName) {
        this.serviceProviderName = serviceProviderName;
    }
}
