/*
 * Holds one pending notification's fields as strings and orders notifications by sequence number,
 * so a list of them can be sorted.
 */
package com.cylalix.lpalibrary.general.packets.message;

public class PendingNotification implements Comparable<PendingNotification> {

    private String iccid; //[0] ICCID,
    private String notification;   //[10] OCTET STRING,
    private String notificationAddress;  //[1] VisibleString,
    private String profileManagementOperation;    //[0] BIT STRING
    private String seqNumber;//[0] INTEGER,

    public String getIccid() {
        return iccid;
    }

    public String getNotification() {
        return notification;
    }

    public String getNotificationAddress() {
        return notificationAddress;
    }

    public String getProfileManagementOperation() {
        return profileManagementOperation;
    }

    public String getSeqNumber() {
        return seqNumber;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public void setNotificationAddress(String notificationAddress) {
        this.notificationAddress = notificationAddress;
    }

    public void setProfileManagementOperation(String profileManagementOperation) {
        this.profileManagementOperation = profileManagementOperation;
    }

    public void setSeqNumber(String seqNumber) {
        this.seqNumber = seqNumber;
    }

    @Override
    public int compareTo(PendingNotification another) {
        // Both seqNumber values are parsed as hexadecimal and subtracted, so sorting puts them in
        // ascending order; for example "0A" against "03" gives 10 - 3 = 7, which places "03"
        // first. A null or non-hex seqNumber makes parseInt throw NumberFormatException, so every
        // instance needs this field set before sorting.
        return Integer.parseInt(this.seqNumber, 16) - Integer.parseInt(another.seqNumber, 16);
    }
}
