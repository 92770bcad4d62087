/*
 * Pairs an event id with a server address string. An instance can be built empty and filled
 * through the setters, or built whole with the two-argument constructor.
 */
package com.cylalix.lpalibrary.general.packets.message.response.base;

public class EventEntry {
    private String eventId;//[0] REMOTEOP_ID,
    private String rspServerAddress;//[1] VisibleString

    /**
     * Declared explicitly because the two-argument constructor removes Java's implicit no-argument
     * constructor.
     */
    public EventEntry() {
    }

    public String getEventId() {
        return eventId;
    }

    public String getRspServerAddress() {
        return rspServerAddress;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setRspServerAddress(String rspServerAddress) {
        this.rspServerAddress = rspServerAddress;
    }

    public EventEntry(String eventId, String rspServerAddress) {
        this.eventId = eventId;
        this.rspServerAddress = rspServerAddress;
    }
}
