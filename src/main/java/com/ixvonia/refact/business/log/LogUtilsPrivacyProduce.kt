/*
 * Rebuilds each line by splitting it on BEL characters, shielding tagged segments through
 * PrivacyFormat, and sending the joined result.
 */
package com.ixvonia.refact.business.log

import com.ixvonia.refact.business.log.privacyshield.PrivacyFormat
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach

internal suspend fun ProducerScope<String>.privacyProduce(preLog: ReceiveChannel<String>) {
    preLog.consumeEach {
        try {
            val strings = it.split('\u0007')
            // Without a BEL there is only one segment, so the line passes unchanged.
            if (strings.size < 2){
                send(it)
            }else{
                val stringBuilder = StringBuilder(it.length)
                strings.forEach {
                    if (it.isNotEmpty()){
                        // The segment's first character is looked up as a tag; a match shields the
                        // rest, otherwise the whole segment is kept, and BEL separators are
                        // dropped.
                        val find = PrivacyFormat.fromTag(it[0])
                        if (find == null) stringBuilder.append(it)
                        else stringBuilder.append(find.shield.toShield(it.substring(1)))
                    }
                }
                send(stringBuilder.toString())
            }
        } catch (e:Throwable) {
            e.printStackTrace()
        }
    }
}
