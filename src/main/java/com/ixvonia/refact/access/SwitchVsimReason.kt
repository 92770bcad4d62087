package com.ixvonia.refact.access

/**
 * Reasons for a switch-VSIM request, as the numbers the states pass to AccessState.startSwitchVsim
 * and send to the server. Only the reasons the code names are listed.
 */
object SwitchVsimReason {
    const val SWITCH_VSIM_NORMAL = 0
    const val SWITCH_VSIM_REG_ERR = 1
    const val SWITCH_VSIM_PLATFORM_SWITCH_CARD = 3
    const val SW_REASON_NET_MCC_CHANGE = 7
    const val SW_REASON_REQUEST_BIN_ERR = 12
    const val SW_REASON_VSIM_ADD_TIMEOUT = 14
    const val SW_REASON_VSIM_APDU_INVALID = 19
    const val SWITCH_VSIM_USER_HELP = 21
    const val SW_REASON_VSIM_REJECT = 24
    const val SW_REASON_FREQUENT_AUTH_SR = 28
    const val SW_REASON_NET_REGISTER_FAIL = 29

    private val names = mapOf(
        SWITCH_VSIM_NORMAL to "SWITCH_VSIM_NORMAL",
        SWITCH_VSIM_REG_ERR to "SWITCH_VSIM_REG_ERR",
        SWITCH_VSIM_PLATFORM_SWITCH_CARD to "SWITCH_VSIM_PLATFORM_SWITCH_CARD",
        SW_REASON_NET_MCC_CHANGE to "SW_REASON_NET_MCC_CHANGE",
        SW_REASON_REQUEST_BIN_ERR to "SW_REASON_REQUEST_BIN_ERR",
        SW_REASON_VSIM_ADD_TIMEOUT to "SW_REASON_VSIM_ADD_TIMEOUT",
        SW_REASON_VSIM_APDU_INVALID to "SW_REASON_VSIM_APDU_INVALID",
        SWITCH_VSIM_USER_HELP to "SWITCH_VSIM_USER_HELP",
        SW_REASON_VSIM_REJECT to "SW_REASON_VSIM_REJECT",
        SW_REASON_FREQUENT_AUTH_SR to "SW_REASON_FREQUENT_AUTH_SR",
        SW_REASON_NET_REGISTER_FAIL to "SW_REASON_NET_REGISTER_FAIL"
    )

    @JvmStatic
    fun getSwitchVsimReasonStr(reason: Int): String = names[reason] ?: "SW_REASON_$reason"
}
