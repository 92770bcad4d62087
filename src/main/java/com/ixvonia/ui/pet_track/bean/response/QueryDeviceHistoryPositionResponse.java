/*
 * Response model for a device's position history: an info object wrapping a list of points. Each
 * point carries a long report time, an address, an int locationInChina, and latitude/longitude
 * pairs as strings in plain form and under bd09, gcj02 and wsg84 prefixes. Only accessors are
 * defined here; whatever fills the response sets the fields.
 */
package com.ixvonia.ui.pet_track.bean.response;

import com.ixvonia.ui.pet_track.bean.BaseResult;

import java.util.List;

public class QueryDeviceHistoryPositionResponse extends BaseResult{

    /**
     * Null until set, so a caller reading getInfo().getDatas() must check both levels for null.
     */
    private Datas info;

    public Datas getInfo() {
        return info;
    }

    public void setInfo(Datas info) {
        this.info = info;
    }

    public static class Datas {

        /**
         * The accessors below are named getDatas and setDatas yet read and write this field named
         * data, so name-based mapping sees different names for the field and the property.
         */
        private List<InfoBean> data;

        public List<InfoBean> getDatas() {
            return data;
        }

        public void setDatas(List<InfoBean> datas) {
            this.data = datas;
        }
    }

    public static class InfoBean {
        /**
         * Coordinates are strings, so callers must parse them before any arithmetic and handle
         * null or empty values.
         */
        private String bd09Latitude;
        private String latitude;
        private long reportTime;
        private String bd09Longitude;
        private String longitude;
        private String address;
        private int locationInChina;
        private String gcj02Latitude;
        private String gcj02Longitude;
        private String wsg84Longitude;
        private String wsg84Latitude;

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

        public long getReportTime() {
            return reportTime;
        }

        public void setReportTime(long reportTime) {
            this.reportTime = reportTime;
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
         * getTime and setTime share the reportTime field with getReportTime and setReportTime;
         * setting through either pair changes what both return.
         */
        public long getTime() {
            return reportTime;
        }

        public void setTime(long time) {
            this.reportTime = time;
        }
    }
}
