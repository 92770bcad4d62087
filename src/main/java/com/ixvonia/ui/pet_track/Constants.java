/*
 * Shared constants for the pet tracker: numeric codes held as strings for battery, mode, position,
 * control and similar categories, key names, location type values, a Bluetooth name prefix and
 * four int states. The string codes are not consecutive, so match them by value.
 */
package com.ixvonia.ui.pet_track;

/**
 * 宠物追踪相关常量
 */
public class Constants {
    //电量信息
    public static final String BATTERY = "1";
    //行为模式
    public static final String MODE = "2";
    //定位数据
    public static final String POSITION = "3";
    //远程控制指令
    public static final String CONTROL = "4";
    //错误信息
    public static final String ERROR = "5";
    //远程调整频率指令
    public static final String FREQUENCY = "6";
    //请求新的定位
    public static final String GET_NEW_POSITION = "7";
    //精确定位
    public static final String ACCURACY_POSITION = "14";
    //WIFI SSID
    public static final String WIFI_SSID = "13";
    //状态
    public static final String STATUS = "11";
    //蓝牙
    public static final String BLUETOOTH = "19";
    //飞行模式
    public static final String AIRPLANE_MODE = "17";
    //紧急联网指令
    public static final String COMMAND_EMERGENCY_NET = "15";

    /**
     * Each of these keys has a value equal to its own name, except POSITIONING_ACCURACY, whose
     * value drops the underscore.
     */
    public static final String ENDPOINT = "ENDPOINT";
    public static final String IDENTITYID = "IDENTITYID";
    public static final String POOLTOKEN = "POOLTOKEN";
    public static final String REGION = "REGION";
    public static final String IDENTIFIERPOOLID = "IDENTIFIERPOOLID";
    public static final String IDENTIFIER = "IDENTIFIER";
    public static final String ISABROAD = "ISABROAD";
    public static final String DEVICEIDENTIFIER = "DEVICEIDENTIFIER";
    public static final String POSITIONING_ACCURACY = "POSITIONINGACCURACY";
    /**
     * Values are lowercase except cellTower, which is camel case, so string comparisons against
     * these must keep that exact case.
     */
    public static final String LOCATION_TYPE_HIGH = "high";
    public static final String LOCATION_TYPE_NORMAL = "normal";
    public static final String TYPE_GPS = "gps";
    public static final String TYPE_WIFI = "wifi";
    public static final String TYPE_CELLTOWER = "cellTower";

    /**
     * 蓝牙广播中设备名的前缀
     */
    public static final String BLE_START_NAME = "T10_BT_";

    /**
     * Four int states numbered 0 through 3, kept apart from the string codes above.
     */
    public static final int SWITCH_ON = 0;
    public static final int CHANGE_CARD = 1;
    public static final int STOP_CHANGE_CARD = 2;
    public static final int NON_HIGH_PRECISION = 3;
}
