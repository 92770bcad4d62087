/*
 * Holds a customer's real-name record: customerId and status are always present, while the ID
 * expiry time and ID state may be null. The companion lists the known status strings.
 */
package com.ixvonia.sdk.client.bss.entity.response

/**
 * @类名： HkRealNameRecordInfo
 */
data class HkRealNameRecordInfo(
     val customerId: String,
     val deadlineTime: String?,// 过期时间
     val idState: String?,// 证件状态
     val status: String
) {
     /**
      * The statuses are plain String constants, not an enum, so status can still hold any other
      * string.
      */
     companion object {
          // 未实名制
          const val NOT_VERIFY = "NOT_VERIFY"
          // 已认证
          const val VERIFYED = "VERIFYED"
          // hksim 审核中
          const val AUDITING = "AUDITING"
          // hksim 审核失败
          const val AUDIT_FAILED = "AUDIT_FAILED"
          //证件即将过期
          const val ID_SOON_EXIPRE = "ID_SOON_EXIPRE"
          //证件已过期
          const val ID_EXIPRED = "ID_EXIPRED"

     }
}
