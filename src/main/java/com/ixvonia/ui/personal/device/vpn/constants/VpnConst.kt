package com.ixvonia.ui.personal.device.vpn.constants

object VpnConst {

    /**
     * Reserved code value; it is not a key like the other constants.
     */
    const val SELECT_COUNTRY_CODE = 99

    const val VPN_ERROR_CODE = "vpn_error_code" //VPN ErrorCode

    const val VPN_CONNECT_STATUS = "vpn_connect_status" //VPN 连接状态

    const val VPN_ZONE_TITLE = "vpn_zone_title" //VPN Zone title

    const val VPN_ZONE_NAME = "vpn_zone_name" //VPN Zone name

    const val VPN_ORG = "vpn_org" //VPN org

    /**
     * Unlike the other keys, this value is upper-case and must be matched exactly.
     */
    const val VPN_TERMINAL_TYPE = "VPN_TERMINAL_TYPE" //VPN 终端类型
}
