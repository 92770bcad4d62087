/*
 * Groups eight-digit server error codes into three namespaces, each an annotation class whose
 * companion object holds string constants. Callers reach them as ErrorCode.CRM.LOGIN_FAILED.
 * Because the codes are strings, leading zeros such as those in 00000008 are kept. Runtime
 * retention also lets the holders mark elements that can be found by reflection.
 */
package com.ixvonia.sdk.common.constants

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

object ErrorCode {

    /**
     * Runtime retention keeps this annotation visible to reflection, and MustBeDocumented puts it
     * in the generated docs of any element it marks.
     */
    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class RealNamePlatform {
        companion object {
            const val USER_NOT_REALNAME_VERIFY = "02000006"
        }
    }

    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class MMS {
        companion object {
            /**
             * Each name repeats its own digits, so name and value stay tied; this block uses the
             * 10 prefix and the next the 20 prefix.
             */
            const val SERVICE_ERROR_10000011 = "10000011"
            const val SERVICE_ERROR_10000015 = "10000015"
            const val SERVICE_ERROR_10000019 = "10000019"
            const val SERVICE_ERROR_10000020 = "10000020"
            const val SERVICE_ERROR_10000022 = "10000022"
            const val SERVICE_ERROR_10000024 = "10000024"
            const val SERVICE_ERROR_10000025 = "10000025"
            const val SERVICE_ERROR_10000026 = "10000026"
            const val SERVICE_ERROR_10200001 = "10200001"

            const val SERVICE_ERROR_20000003 = "20000003"
            const val SERVICE_ERROR_20000004 = "20000004"
            const val SERVICE_ERROR_20000005 = "20000005"
            const val SERVICE_ERROR_20000007 = "20000007"
        }
    }

    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class CRM {
        companion object {
            const val PASSWORD_IS_EMPTY = "01020145"
            const val HAS_BEEN_DELETED = "01020207"
            const val ACCOUNT_IS_EMPTY = "01020004"
            const val LOGIN_TYPE_IS_EMPTY = "01131023"
            const val LOGIN_TYPE_IS_UNDEFINED = "01131024"
            const val LOGIN_FAILED = "01131025"
            const val USER_IS_UNAUTHORIZED = "01131027"

            const val USER_HAS_BEEN_DISABLED = "01020205"
            const val TRIGGER_RISK_CONTROL = "00000046"

            /**
             * These two start with 00000 or 0102, like codes in the groups above.
             */
            const val USER_TOKEN_INVALID = "00000008"
            const val USER_HAS_BEEN_DELETED = "01020292"

            const val MVNO_CODE_IS_EMPTY = "01030058"
            const val MVNO_CODE_IS_INCORRECT = "01030061"
            const val ENTERPRISE_DOES_NOT_EXIST = "01030070"
            const val USER_HAS_NOT_BEEN_ACTIVATED = "01020208"
            const val DEVICE_ALREADY_ADDED = "01080141"
            const val USER_DOES_NOT_EXIST = "01020204"
            /**
             * All-nines value, distinct from every other code here.
             */
            const val OPERATION_FAILED = "99999999"
        }
    }


}
