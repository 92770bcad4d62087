/*
 * Passes each non-null value emitted by a flow to the processor; nulls are skipped.
 */
package com.ixvonia.ui.common.base

import kotlinx.coroutines.flow.FlowCollector

class OldLocalSocketMsgCollector(
    private val processor: (suspend (msg: Any?) -> Unit)
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value?.run {
            processor(value)
        }
    }
}
