/*
 * Pairs an array of EventEntry with one ProfileMetadata. The fields are package-private, so code
 * in this package can set them without the setters.
 */
package com.cylalix.lpalibrary.general.packets.message;

import com.cylalix.lpalibrary.general.packets.message.response.base.EventEntry;

public class DsAuthenticateData {

    EventEntry[] entries;

    ProfileMetadata profileMetadata;

    public EventEntry[] getEntries() {
        return entries;
    }

    public ProfileMetadata getProfileMetadata() {
        return profileMetadata;
    }

    public void setEntries(EventEntry[] entries) {
        this.entries = entries;
    }

    public void setProfileMetadata(ProfileMetadata profileMetadata) {
        this.profileMetadata = profileMetadata;
    }
}
