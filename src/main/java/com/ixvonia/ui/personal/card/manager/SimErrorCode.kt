/*
 * Turns numeric eSIM failure codes and server sub-codes into a message to show and a yes/no retry
 * decision. SimErrorCode holds two kinds of Int constants. Small codes from 0 to 34 cover the
 * app's own steps and server answers. The rest are result codes from the profile library and the
 * LPA. getErrorString and isRetry compare a caller's value against these constants. Both methods
 * check the string subCode first, and when it is non-null the Int code is never consulted. The
 * object holds no state, so calls may come in any order, and only getErrorString needs a Context,
 * to resolve string resources.
 */
package com.ixvonia.ui.personal.card.manager

import android.content.Context
import com.ixvonia.ui.common.R
import kotlin.ranges.IntRange

/**
 * Every value is a plain Int property, and the when branches below match only by number. A new
 * code must therefore differ from every other value here, or getErrorString and isRetry can no
 * longer tell the two apart. The only shared value now is ERROR_SUCCESS, which equals SUCCESS.
 */
object SimErrorCode {
    /**
     * Codes 1 to 32 have their own branch in getErrorString only for 3, 4, 7, 10, 11, 12, 17, 20
     * and 26. Every other one falls through to the generic restart text, which shows its number.
     */
    val SUCCESS: Int = 0
    val ERROR_GET_EID: Int = 1
    val ERROR_USER_NULL: Int = 2
    val ERROR_QUERY_SIMLIST: Int = 3
    val ERROR_NETWORK: Int = 4
    val ERROR_SIM_NOT_BOUND: Int = 5
    val ERROR_NOT_VALID_PACKAGE: Int = 6
    val ERROR_ACTIVATE_ERROR: Int = 7
    val ERROR_QUERY_SIM_OFFER_LIST: Int = 8
    val ERROR_QUERY_INVALID_OTA_SIMOFFER_LIST: Int = 9
    val ERROR_SIM_ENABLE: Int = 10
    val ERROR_GET_ACTIVATION_CODE: Int = 11
    val ERROR_PROFILE_DOWNLOAD: Int = 12
    val ERROR_NOTIFY: Int = 13
    val ERROR_DELETE_ALL_PROFILE: Int = 14
    val ERROR_UPDATE_NOTIFICATION_LIST: Int = 15
    val ERROR_PACKAGE_NOT_ACTIVATED: Int = 16
    val ERROR_LOCATION_ACQUISITION_FAILED: Int = 17
    val ERROR_SIM_DISABLE: Int = 18
    val ERROR_SIM_DELETE: Int = 19
    val ERROR_SIM_REPAIR: Int = 20
    val ERROR_SIM_REPAIR_ACTIVATED: Int = 21
    val ERROR_SIM_REFRESH_SIM: Int = 22
    val ERROR_SIM_MAIN_SIM_INVALID: Int = 23
    val ERROR_SIM_GET_OTA_ACTIVATION_STATUS: Int = 24
    val ERROR_SIM_ENABLE_SUCCESS: Int = 25
    val ERROR_SIM_SERVER_EXCEPTION: Int = 26
    val ERROR_INVALID_SIM: Int = 27
    val ERROR_DOWNLOAD_PROFILEMANAGER: Int = 28
    val ERROR_MSG_SIM_REFRESH_SIM: Int = 29
    val ERROR_MSG_SIM_LPAERROR: Int = 30
    val ERROR_MSG_SIM_GET_PROFILE: Int = 31
    val ERROR_MSG_SIM_NET_INVALID: Int = 32
    /** Server answers to the pending-profile query: the card is already activated, or enabling over OTA failed. */
    val LPA_ERROR_SIM_ACTIVATED: Int = 33
    val ERROR_PROFILE_ENABLED_OTA_FAILURE: Int = 34
    /**
     * The library's result codes of an install / enable / disable / delete, as handleOperation
     * maps them; each keeps the value of the first library code it stands for.
     */
    val ERROR_SUCCESS: Int = SUCCESS
    /**
     * None of the codes from here down to ERROR_PROFILE_INCOMPLETE has a branch of its own in
     * getErrorString or isRetry, and none falls in 1 to 34. Each one therefore gets the restart
     * text with its number and answers true to isRetry.
     */
    val ERROR_SDK_RUNNING: Int = 999
    val ERROR_BUSY: Int = 1001
    val ERROR_COMMAND_FAILED: Int = 2001
    val ERROR_COMMAND_FAILED_NEW: Int = 2002
    val ERROR_RETRY_COMMAND: Int = 2003
    val ERROR_MAX_RETRY_COMMAND: Int = 2004
    val ERROR_SDK_VERSION: Int = 6000
    val ERROR_INVALID_PARAM: Int = -1
    val ERROR_PARAM_PARSING: Int = -2
    val ERROR_NO_AGREEMENT: Int = -400
    val ERROR_JSON_NON_COMPLIANT: Int = 5001
    val ERROR_INCOMPLETE_JSON: Int = 5002
    val ERROR_CHECK_SM_DP_FAILED: Int = 5003
    val ERROR_EID_MISMATCH: Int = 5004
    val ERROR_RESPONSE_MISSING_DATA: Int = 5005
    val ERROR_DPP_AVAILABLE_RANDOM_PRIVACY: Int = 5007
    val ERROR_CARD_JSON: Int = 5009
    val ERROR_ESIM_DATA: Int = 5010
    val ERROR_ESIM_NO_INSTALL: Int = 5011
    val ERROR_ESIM_INSTALL_TOO_MUCH: Int = 5012
    val ERROR_ESIM_DISABLE: Int = 5013
    val ERROR_INSUFFICIENT_STORAGE: Int = 5014
    val ERROR_SSL_VALID: Int = 5005001
    val ERROR_SM_SR_SECURITY: Int = 5005003
    val ERROR_NEED_CHECK_LOGGING: Int = 5005005
    val ERROR_CARD_INTERNAL: Int = 5005006
    val ERROR_CANNOT_PARSE_PARAMETERS: Int = 5005007
    val ERROR_PARAMETERS: Int = 5005008
    val ERROR_NO_DOWNLOAD_ORDER: Int = 5005009
    val ERROR_CARD_LPA_DATA: Int = 5005010
    val ERROR_CANNOT_PARSE_IDENTIFICATION: Int = 5005011
    val ERROR_CARD_MEMORY: Int = 5005012
    val ERROR_EUICC_SECURITY: Int = 5005013
    val ERROR_CARD_PROCESSOR: Int = 5005015
    val ERROR_CARD_PROCESSOR_UNICODE: Int = 5005016
    val ERROR_CARD_PROCESSOR_SERVICE: Int = 5005017
    val ERROR_CARD_WRONG_ORDER: Int = 5005018
    val ERROR_CARD_PROFILE_EXISTS: Int = 5005019
    val ERROR_CARD_PROFILE_NOT_FOUND: Int = 5005020
    val ERROR_CARD_PROFILE_NOT_SUPPORTED: Int = 5005021
    val ERROR_CARD_MEMORY_AGAIN: Int = 5005022
    val ERROR_CARD_MEMORY_SHORT: Int = 5005023
    val ERROR_PARAMETERS_AGAIN: Int = 5005024
    val ERROR_CARD_NO_OPERATE: Int = 5005025
    val ERROR_CARD_POLICY_RULES: Int = 5005027
    val ERROR_CARD_ICCID_EXISTS: Int = 5005029
    val ERROR_PROFILE_US_SECOND: Int = 5005030
    val ERROR_PROFILE_US_FIVE: Int = 5005031
    val ERROR_PROFILE_US_TEN: Int = 5005032
    val ERROR_PROFILE_FORGET: Int = 5005033
    val ERROR_PROFILE_LPA: Int = 5005034
    val ERROR_DOWNLOAD_PARAMETERS: Int = 5006001
    val ERROR_DOWNLOAD_DOWNLOAD: Int = 5006002
    val ERROR_DOWNLOAD_ACCESS: Int = 5006004
    val ERROR_MAX_DOWNLOAD: Int = 5006006
    val ERROR_DOWNLOAD_LOW: Int = 5006011
    val ERROR_INSTALL_FAILURE: Int = 5006100
    val ERROR_PM6002: Int = 6002
    val ERROR_SMALLER_VERSION: Int = 6003
    val ERROR_PROFILE_OLD: Int = 6004
    val ERROR_EID_INFORMATION_ERROR: Int = 6005
    val ERROR_DEVELOPMENT_SLOPING: Int = 400
    val ERROR_DATA_RESOLUTION: Int = 7000
    val ERROR_COMMAND: Int = 7003
    val ERROR_SERVER_EXCEPTION2: Int = 500
    val ERROR_PROFILE_INCOMPLETE: Int = -2009
    /**
     * The LPA_ codes are all negative. getErrorString maps many of them to the try-again text with
     * the number. Of these, isRetry answers false only for -5 and -71.
     */
    val LPA_ERROR_NO_RESPONSE_FROM_SERVER: Int = -5
    val LPA_ERROR_GET_EID: Int = -9
    val LPA_ERROR_PARA_ERROR: Int = -14
    val LPA_ERROR_ENABLE_APDU: Int = -16
    val LPA_ERROR_CONFIRMATION_CODE_ERROR: Int = -25
    val LPA_ERROR_PPR_RULE_DENIED: Int = -26
    val LPA_ERROR_INVALID_CERTIFICATE: Int = -39
    val LPA_ERROR_INVALID_SIGNATURE: Int = -40
    val LPA_ERROR_UNSUPPORTED_CURVE: Int = -41
    val LPA_ERROR_DOWNLOAD_INVALID_CERTIFICATE: Int = -51
    val LPA_ERROR_DOWNLOAD_INVALID_SIGNATURE: Int = -52
    val LPA_ERROR_DOWNLOAD_UNSUPPORTED_CURVE: Int = -53
    val LPA_ERROR_UNSUPPORTED_CRT: Int = -64
    val LPA_ERROR_UNSUPPORTED_REMOTE_OPERATION: Int = -65
    val LPA_ERROR_UNSUPPORTED_NUMBER_TYPE: Int = -66
    val LPA_ERROR_DOWNLOAD_ALREADY_EXISTS: Int = -69
    val LPA_ERROR_NOT_ENOUGH_SPACE: Int = -70
    val LPA_ERROR_DOWNLOAD_INTERRUPT: Int = -71
    val LPA_ERROR_INVALID_NAA_KEY: Int = -74
    val LPA_ERROR_PPR_RULE_REJECTED: Int = -75
    val LPA_ERROR_METADATA_MISMATCH: Int = -78
    val LPA_ERROR_ENABLE_ICCID_AID_NOT_FOUND: Int = -79
    val LPA_ERROR_ENABLE_NOT_DISABLED: Int = -80
    val LPA_ERROR_ENABLE_NOT_ALLOWED_POLICY: Int = -81
    val LPA_ERROR_ENABLE_WRONG_CODE_NUMBER: Int = -82
    val LPA_ERROR_ENABLE_ENABLE_CATBUSY: Int = -83
    val LPA_ERROR_ENABLE_UNKNOWN_ERRORS: Int = -84
    val LPA_ERROR_DISABLE_ICCID_AID_NOT_FOUND: Int = -85
    val LPA_ERROR_DISABLE_NOT_ENABLED: Int = -86
    val LPA_ERROR_DISABLED_NOT_ALLOWED_POLICY: Int = -87
    val LPA_ERROR_DISABLE_CATBUSY: Int = -88
    val LPA_ERROR_DISABLE_UNKNOWN_ERRORS: Int = -89
    val LPA_ERROR_DELETE_ICCID_AID_NOT_FOUND: Int = -90
    val LPA_ERROR_DELETE_NOT_DISABLED: Int = -91
    val LPA_ERROR_DELETE_NOT_ALLOWED_POLICY: Int = -92
    val LPA_ERROR_DELETE_UNKNOWN_ERRORS: Int = -93
    val LPA_ERROR_NUMBER_RETRIES_EXCEEDED: Int = -94
    val LPA_ERROR_AUTHENTICATION_FAILED: Int = -97
    /**
     * Some of these -8xx values have no branch of their own. -804 and -806, for example, are
     * caught by the -811 to -802 range in getErrorString. -812 lies in neither range, so it
     * reaches the generic restart text.
     */
    val LPA_ERROR_ILLEGAL_SM_DP: Int = -800
    val LPA_ERROR_SM_DP_UNSUPPORTED_PUBLIC_KEY: Int = -801
    val LPA_ERROR_SM_DP_NOT_SUPPORT: Int = -803
    val LPA_ERROR_EUM_CERTIFICATE_INVALID: Int = -804
    val LPA_ERROR_EUICC_CERTIFICATE_INVALID: Int = -806
    val LPA_ERROR_TRANSACTION_ID_UNKNOWN: Int = -812
    val LPA_ERROR_MATCHING_ID_REJECTED: Int = -813
    val LPA_ERROR_EID_NOT_MATCH: Int = -814
    /**
     * Resolves the message for a failure. A non-null subCode decides alone: a few literal values
     * pick their own string, "20000007" is the only path that returns null, and any other value
     * falls back to the timed-out2 text with the subCode formatted in. Only when subCode is null
     * is code matched, from top to bottom, so the first branch that fits wins.
     */
    fun getErrorString(context: Context, code: Int?, subCode: String?): String? {
        // let is inline, so each return in this block leaves getErrorString itself, not just the
        // lambda. That is why the code-based when below runs only when subCode is null.
        subCode?.let { value ->
            when (value) {
                "20000004", "20000003" -> return context.getString(
                    R.string.ui_common_ota_sim_please_try_again_subcode,
                    subCode
                )

                "20000005", "10000011" -> return context.getString(
                    R.string.ui_common_ota_sim_card_connection_timed_out2,
                    subCode
                )

                "20000007" ->
                    return null

                "10000020", "10000019" -> return context.getString(
                    R.string.ui_common_ota_sim_has_activated_package
                )

                "10200001" -> return context.getString(
                    R.string.ui_common_ota_sim_not_available_current_region
                )

                else -> return context.getString(
                    R.string.ui_common_ota_sim_card_connection_timed_out2,
                    subCode
                )
            }
        }

        // A null code matches no constant or range here, so it always reaches the else branch. For
        // example, code = -820 lies in -826..-815 and yields the try-again text formatted with
        // -820.
        return when (code) {
            // -801 sits between the two ranges that follow and gets the same try-again text. Those
            // ranges include both ends, -811 to -802 and -826 to -815, which leaves -812, -813 and
            // -814 to their own branches or to else.
            LPA_ERROR_SM_DP_UNSUPPORTED_PUBLIC_KEY -> context.getString(
                R.string.ui_common_ota_sim_please_try_again,
                code
            )

            in IntRange(-811, -802) -> context.getString(R.string.ui_common_ota_sim_please_try_again, code)

            in IntRange(-826, -815) -> context.getString(R.string.ui_common_ota_sim_please_try_again, code)

            // Like several branches below, this one formats no number into its text.
            ERROR_SIM_ENABLE -> context.getString(R.string.ui_common_ota_sim_card_restart_cellphone)

            // Uses the same timed-out2 resource as the subCode fallback but passes no argument,
            // whereas that path passes the subCode.
            ERROR_GET_ACTIVATION_CODE -> context.getString(
                R.string.ui_common_ota_sim_card_connection_timed_out2
            )

            // Server and no-response failures share the plain timed-out text. isRetry answers
            // false for both of them.
            ERROR_SIM_SERVER_EXCEPTION, LPA_ERROR_NO_RESPONSE_FROM_SERVER -> context.getString(
                R.string.ui_common_ota_sim_card_connection_timed_out
            )

            // Both codes show try-again with the number, but isRetry answers true for 12 and false
            // for -71.
            ERROR_PROFILE_DOWNLOAD, LPA_ERROR_DOWNLOAD_INTERRUPT ->
                context.getString(R.string.ui_common_ota_sim_please_try_again, code)

            // A failed SIM-list query is reported as the card not being bound.
            ERROR_QUERY_SIMLIST -> context.getString(R.string.ui_common_ota_sim_not_bound)

            ERROR_SIM_REPAIR -> context.getString(R.string.ui_common_ota_sim_repair_successful)

            // Both show try-again with the code. isRetry answers true for 7 explicitly and for 17
            // through its else.
            ERROR_ACTIVATE_ERROR, ERROR_LOCATION_ACQUISITION_FAILED -> context.getString(
                R.string.ui_common_ota_sim_please_try_again,
                code
            )

            // Shares the plain timed-out text with 26 and -5, and like them isRetry answers false.
            ERROR_NETWORK -> context.getString(
                R.string.ui_common_ota_sim_card_connection_timed_out
            )

            // From here to the end of the when, the LPA branches repeat the try-again text with
            // the code, except -97.
            LPA_ERROR_CONFIRMATION_CODE_ERROR ->
                context.getString(R.string.ui_common_ota_sim_please_try_again, code)

            LPA_ERROR_PPR_RULE_DENIED -> context.getString(
                R.string.ui_common_ota_sim_please_try_again,
                code
            )

            LPA_ERROR_INVALID_CERTIFICATE -> context.getString(
                R.string.ui_common_ota_sim_please_try_again,
                code
            )

            LPA_ERROR_INVALID_SIGNATURE -> context.getString(
                R.string.ui_common_ota_sim_please_try_again,
                code
            )

            LPA_ERROR_UNSUPPORTED_CURVE -> context.getString(
                R.string.ui_common_ota_sim_please_try_again,
                code
            )

            LPA_ERROR_DOWNLOAD_INVALID_CERTIFICATE ->
                context.getString(R.string.ui_common_ota_sim_please_try_again, code)

            LPA_ERROR_DOWNLOAD_INVALID_SIGNATURE -> context.getString(
                R.string.ui_common_ota_sim_please_try_again,
                code
            )

            LPA_ERROR_DOWNLOAD_UNSUPPORTED_CURVE -> context.getString(
                R.string.ui_common_ota_sim_please_try_again,
                code
            )

            LPA_ERROR_UNSUPPORTED_CRT -> context.getString(
                R.string.ui_common_ota_sim_please_try_again,
                code
            )

            LPA_ERROR_UNSUPPORTED_REMOTE_OPERATION -> context.getString(
                R.string.ui_common_ota_sim_please_try_again,
                code
            )

            LPA_ERROR_UNSUPPORTED_NUMBER_TYPE -> context.getString(
                R.string.ui_common_ota_sim_please_try_again,
                code
            )

            LPA_ERROR_INVALID_NAA_KEY -> context.getString(
                R.string.ui_common_ota_sim_please_try_again,
                code
            )

            LPA_ERROR_PPR_RULE_REJECTED -> context.getString(
                R.string.ui_common_ota_sim_please_try_again,
                code
            )

            LPA_ERROR_METADATA_MISMATCH -> context.getString(
                R.string.ui_common_ota_sim_please_try_again,
                code
            )

            LPA_ERROR_ENABLE_NOT_ALLOWED_POLICY -> context.getString(
                R.string.ui_common_ota_sim_please_try_again,
                code
            )

            LPA_ERROR_ENABLE_WRONG_CODE_NUMBER -> context.getString(
                R.string.ui_common_ota_sim_please_try_again,
                code
            )

            LPA_ERROR_DISABLED_NOT_ALLOWED_POLICY -> context.getString(
                R.string.ui_common_ota_sim_please_try_again,
                code
            )

            LPA_ERROR_DELETE_NOT_ALLOWED_POLICY -> context.getString(
                R.string.ui_common_ota_sim_please_try_again,
                code
            )

            LPA_ERROR_NUMBER_RETRIES_EXCEEDED -> context.getString(
                R.string.ui_common_ota_sim_please_try_again,
                code
            )

            LPA_ERROR_ILLEGAL_SM_DP -> context.getString(
                R.string.ui_common_ota_sim_please_try_again,
                code
            )

            LPA_ERROR_SM_DP_NOT_SUPPORT -> context.getString(
                R.string.ui_common_ota_sim_please_try_again,
                code
            )

            LPA_ERROR_MATCHING_ID_REJECTED -> context.getString(
                R.string.ui_common_ota_sim_please_try_again,
                code
            )

            // -97 is the one LPA branch answered with the timed-out2 text and no number.
            LPA_ERROR_AUTHENTICATION_FAILED -> context.getString(
                R.string.ui_common_ota_sim_card_connection_timed_out2
            )

            LPA_ERROR_EID_NOT_MATCH -> context.getString(
                R.string.ui_common_ota_sim_please_try_again,
                code
            )

            else -> if (code != null) {
                // Any other non-null code lands here, including every library code from 999 up and
                // all the 5005xxx and 5006xxx ones. For example, code 5006100 is formatted into
                // restart_try_again2 as 5006100.
                context.getString(
                    R.string.ui_common_ota_sim_restart_try_again2,
                    code
                )
            } else {
                // Reached only when subCode and code are both null, so there is no number to show.
                context.getString(R.string.ui_common_ota_sim_restart_try_again)
            }
        }
    }

    /**
     * Decides whether to offer a retry, checking subCode before code in the same order as
     * getErrorString. With a subCode, only three literal values answer true. With code alone, a
     * short list answers false and everything else, null included, answers true.
     */
    fun isRetry(code: Int?, subCode: String?): Boolean {
        // Any non-null subCode ends the method inside this block. "10000011", for instance, shares
        // a message with "20000005" in getErrorString but answers false here.
        subCode?.let {
            when (subCode) {
                "20000004", "20000003", "20000005" -> return true
            }
            // Reached for every subCode not listed just above, so an unknown subCode never
            // retries.
            return false
        }

        // A null code matches nothing listed and falls to else, which answers true.
        return when (code) {
            // In getErrorString, each of these codes gets a fixed text with no number, or the
            // repair text, and here every one answers false.
            ERROR_NETWORK,
            ERROR_SIM_SERVER_EXCEPTION,
            ERROR_SIM_ENABLE,
            LPA_ERROR_NO_RESPONSE_FROM_SERVER,
            ERROR_SIM_REPAIR,
                -> false

            // 7 and 12 answer true, the same result else would give them.
            ERROR_ACTIVATE_ERROR,
            ERROR_PROFILE_DOWNLOAD,
                -> true

            // 11 and -71 answer false, joining the first group. Yet getErrorString shows -71 with
            // its number.
            ERROR_GET_ACTIVATION_CODE,
            LPA_ERROR_DOWNLOAD_INTERRUPT -> false
            else -> true
        }
    }
}
