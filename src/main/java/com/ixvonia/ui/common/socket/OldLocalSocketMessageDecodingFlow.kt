/*
 * Wraps a raw flow so that each item goes through OldLocalSocketMessageDecodingCollector when
 * collected; nothing runs before collect.
 */
package com.ixvonia.ui.common.socket

import com.ixvonia.sdk.data.req.G2Rsp

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OldLocalSocketMessageDecodingFlow(private val source: Flow<Any?>) : Flow<G2Rsp?> {
    override suspend fun collect(collector: FlowCollector<G2Rsp?>) {
        source.collect(OldLocalSocketMessageDecodingCollector<Any?>(collector))
    }
}
