/*
 * Call-type int codes, with a source-only @CallType IntDef that lets lint flag ints outside these
 * four values.
 */
package com.ixvonia.sdk.db.data.tracker.call

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

object TrackerCallType {
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(value = [CALL, ANSWER, MISSED, REFUSE])
    annotation class CallType
    const val CALL = 0      // 播出
    const val ANSWER = 1    // 已接听
    const val MISSED = 2    // 未接听
    const val REFUSE = 3    // 取消
}
