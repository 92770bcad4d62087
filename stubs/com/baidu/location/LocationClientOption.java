package com.baidu.location;

/** Stand-in for the Baidu location SDK (served by no registry): how LocationClient asks for fixes. */
public final class LocationClientOption {
    /** Coordinate type of the fixes: "gcj02" (default), "bd09ll" or "wgs84". */
    public String coorType = "gcj02";
    public boolean openGps;
    /** Period between fixes in ms; below 1000 means a single fix. */
    public int scanSpan;
    public boolean isNeedAddress;
    public boolean isNeedLocationDescribe;
    public LocationMode locationMode = LocationMode.Hight_Accuracy;

    public enum LocationMode {
        Hight_Accuracy,
        Battery_Saving,
        Device_Sensors,
        Fuzzy_Locating
    }

    public void setCoorType(String coorType) {
        String type = coorType == null ? "" : coorType.toLowerCase();
        if (type.equals("gcj02") || type.equals("bd09ll") || type.equals("wgs84") || type.equals("bd09")) {
            this.coorType = type;
        }
    }

    public String getCoorType() {
        return coorType;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
        this.isNeedLocationDescribe = isNeedLocationDescribe;
    }

    public void setLocationMode(LocationMode mode) {
        this.locationMode = mode;
    }

    public LocationMode getLocationMode() {
        return locationMode;
    }
}
