/*
 * Predicate that ChangeKsSend passes to SecureLayer.send; it is true only for packets whose cmd
 * equals the change-key response command.
 */
package com.ixvonia.refact.channel.transceiver.socket

import com.ixvonia.refact.channel.transceiver.protobuf.SecurePacketResp
import com.ixvonia.refact.channel.transceiver.secure.SecureMessagePacker

internal object ChangeKsRespFilter :(SecurePacketResp)->Boolean {
    // accepts only the change-KS response packet
    override fun invoke(resp: SecurePacketResp): Boolean {
        return resp.cmd == SecureMessagePacker.CMD_CHANGE_KS_RESP
    }
}
