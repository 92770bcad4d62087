/*
 * Response model for a device's fences: a list of entries, each with a long id, a name, a long
 * creation time, a radius, an address, an int locationInChina and latitude/longitude string pairs
 * in plain form and under bd09, gcj02 and wsg84 prefixes. Unlike the position responses, the list
 * sits directly on the response and not inside an info object.
 */
package com.ixvonia.ui.pet_track.bean.response;

import com.ixvonia.ui.pet_track.bean.BaseResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QueryFenceResponse extends BaseResult {

    /**
     * Starts as an empty list, so getList is non-null unless something sets it to null; an empty
     * result yields zero entries rather than null.
     */
    private List<InfoBean> list = new ArrayList<>();

    public List<InfoBean> getList() {
        return list;
    }

    public void setList(List<InfoBean> list) {
        this.list = list;
    }

    /**
     * Serializable with no declared serialVersionUID, so the runtime derives the version from the
     * class's shape, and adding or changing fields changes that version.
     */
    public static class InfoBean implements Serializable {
        private String bd09Latitude;
        private String latitude;
        /**
         * Radius is a string, so callers parse it before using it as a number.
         */
        private String radius;
        /**
         * createTime is a long that stays 0 when unset; this class fixes no unit for it.
         */
        private long createTime;
        private String bd09Longitude;
        private String longitude;
        private String fenceName;
        private String address;
        private int locationInChina;
        private String gcj02Latitude;
        private String gcj02Longitude;
        /**
         * fenceId is a long and defaults to 0 when not set.
         */
        private long fenceId;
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

        public String getFenceName() {
            return fenceName;
        }

        public void setFenceName(String fenceName) {
            this.fenceName = fenceName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getFenceId() {
            return fenceId;
        }

        public void setFenceId(long fenceId) {
            this.fenceId = fenceId;
        }

        public String getRadius() {
            return radius;
        }

        public void setRadius(String radius) {
            this.radius = radius;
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

    }
}
