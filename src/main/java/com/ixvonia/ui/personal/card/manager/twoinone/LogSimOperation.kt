package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.log.ULog

/**
 * Writes one debug line that joins tag and message under a fixed prefix.
 */
fun logSimOperation(tag: String, msg: String) {
    ULog.d("LPA sim operation log tag=$tag msg=$msg")
}
