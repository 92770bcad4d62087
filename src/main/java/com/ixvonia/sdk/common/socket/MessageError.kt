package com.ixvonia.sdk.common.socket

/**
 * Int codes 1 to 11, separate from the eight-digit string codes in ErrorCode, so the two sets
 * never collide.
 */
object MessageError {

    /** 消息类型错误 */
    const val ERROR_MESSAGE_TYPE = 1

    /** 设备的 IMEI 没有 */
    const val ERROR_IMEI_EMPTY = 2

    /** socket 拆包失败 */
    const val ERROR_UNPACK_DATA = 3

    /** 蓝牙或 socket 连接异常（通用的连接异常）*/
    const val ERROR_NOT_CONNECTED = 4

    /** 没有打开蓝牙开关 */
    const val ERROR_BLUETOOTH_NOT_ENABLED = 5

    /** 蓝牙数据通道(BluetoothGattCharacteristic)的客户端为空 */
    const val ERROR_BLUETOOTH_CHARACTERISTIC_CLIENT_EMPTY = 6

    /** 蓝牙数据通道(BluetoothGattCharacteristic)为空 */
    const val ERROR_BLUETOOTH_GATT_EMPTY = 7

    /** 发送失败 */
    const val ERROR_SEND_FAILURE = 8

    /** 发送超时 */
    const val ERROR_SEND_TIME_OUT = 9

    /** 没有开启蓝牙的权限 */
    const val ERROR_BLUETOOTH_PERMISSION_NOT_ENABLED = 10

    /** 蓝牙没有连接 */
    const val ERROR_BLUETOOTH_NOT_CONNECTED = 11

}
