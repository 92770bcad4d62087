/*
 * Response model for a device's current position: one info object carrying an address, a long
 * time, an int locationInChina, a location type, stream number, count and type as strings, and
 * latitude/longitude string pairs in plain form and under bd09, gcj02 and wsg84 prefixes. Unlike
 * the history point, time here is its own field and not an alias of a report time. The nested bean
 * supplies getters, setters and a toString that prints every field.
 */
package com.ixvonia.ui.pet_track.bean.response;

import com.ixvonia.ui.pet_track.bean.BaseResult;

public class QueryDevicePositionResponse extends BaseResult{

    /**
     * Null until set, so getInfo returns null when no position was filled in.
     */
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {
        @Override
        public String toString() {
            // Lists all fifteen fields, strings wrapped in single quotes and the int and long
            // bare, e.g. locationInChina=1, time=0; a field added to the class appears here only
            // if added by hand.
            return "InfoBean{" +
                    "address='" + address + '\'' +
                    ", latitude='" + latitude + '\'' +
                    ", longitude='" + longitude + '\'' +
                    ", bd09Latitude='" + bd09Latitude + '\'' +
                    ", bd09Longitude='" + bd09Longitude + '\'' +
                    ", wsg84Latitude='" + wsg84Latitude + '\'' +
                    ", wsg84Longitude='" + wsg84Longitude + '\'' +
                    ", gcj02Latitude='" + gcj02Latitude + '\'' +
                    ", gcj02Longitude='" + gcj02Longitude + '\'' +
                    ", locationInChina=" + locationInChina +
                    ", time=" + time +
                    ", locationType='" + locationType + '\'' +
                    ", locationStreamNo='" + locationStreamNo + '\'' +
                    ", locationCount='" + locationCount + '\'' +
                    ", type='" + type + '\'' +
                    '}';
        }

        /**
         * Coordinates are held as strings, so a missing value stays null instead of defaulting to
         * 0 as the int and long fields do.
         */
        private String bd09Latitude;
        private String latitude;
        private String locationType;
        private String locationStreamNo;
        private String bd09Longitude;
        private String longitude;
        private String address;
        private int locationInChina;
        private String gcj02Latitude;
        private String gcj02Longitude;
        private String wsg84Longitude;
        private String wsg84Latitude;
        /**
         * locationCount is a string, not a number, so any counting or comparison needs parsing
         * first.
         */
        private String locationCount;
        private String type;

        public int getLocationInChina() {
            return locationInChina;
        }

        public void setLocationInChina(int locationInChina) {
            this.locationInChina = locationInChina;
        }

        public String getGcj02Latitude() {
            return gcj02Latitude;
        }

        public void setGcj02Latitude(String gcj02Latitude) {
            this.gcj02Latitude = gcj02Latitude;
        }

        public String getGcj02Longitude() {
            return gcj02Longitude;
        }

        public void setGcj02Longitude(String gcj02Longitude) {
            this.gcj02Longitude = gcj02Longitude;
        }

        /**
         * Declared after the toString that reads it; field order within a Java class does not
         * affect this, so the placement carries no meaning.
         */
        private long time;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getBd09Latitude() {
            return bd09Latitude;
        }

        public void setBd09Latitude(String bd09Latitude) {
            this.bd09Latitude = bd09Latitude;
        }

        public String getBd09Longitude() {
            return bd09Longitude;
        }

        public void setBd09Longitude(String bd09Longitude) {
            this.bd09Longitude = bd09Longitude;
        }

        public String getWsg84Latitude() {
            return wsg84Latitude;
        }

        public void setWsg84Latitude(String wsg84Latitude) {
            this.wsg84Latitude = wsg84Latitude;
        }

        public String getWsg84Longitude() {
            return wsg84Longitude;
        }

        public void setWsg84Longitude(String wsg84Longitude) {
            this.wsg84Longitude = wsg84Longitude;
        }

        /**
         * These four string accessors have no counterparts in the history point class.
         */
        public String getLocationType() {
            return locationType;
        }

        public void setLocationType(String locationType) {
            this.locationType = locationType;
        }

        public String getLocationStreamNo() {
            return locationStreamNo;
        }

        public void setLocationStreamNo(String locationStreamNo) {
            this.locationStreamNo = locationStreamNo;
        }

        public String getLocationCount() {
            return locationCount;
        }

        public void setLocationCount(String locationCount) {
            this.locationCount = locationCount;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
