package com.ixvonia.refact.business.s2ccmd

import com.ixvonia.framework.protocol.protobuf.Log_opt_control_type
import com.ixvonia.framework.protocol.protobuf.S2c_cmd_id
import com.ixvonia.framework.protocol.protobuf.S2c_detail_msg_all
import com.ixvonia.framework.protocol.protobuf.S2c_upload_log_file
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.AccessEventId
import com.ixvonia.refact.business.s2ccmd.logcmd.Command
import com.ixvonia.refact.business.s2ccmd.logcmd.ConfigDownloadCommand
import com.ixvonia.refact.business.s2ccmd.logcmd.ConfigQueryCommand
import com.ixvonia.refact.business.s2ccmd.logcmd.ConfigUpdateCommand
import com.ixvonia.refact.business.s2ccmd.logcmd.LogDeleteCommand
import com.ixvonia.refact.business.s2ccmd.logcmd.LogStartCatchCommand
import com.ixvonia.refact.business.s2ccmd.logcmd.LogStopCatchCommand
import com.ixvonia.refact.business.s2ccmd.logcmd.LogUploadAndDelete
import com.ixvonia.refact.business.s2ccmd.logcmd.LogUploadCommand
import com.ixvonia.refact.channel.transceiver.protobuf.MessagePacker
import com.ixvonia.refact.channel.transceiver.protobuf.ProtoPacket
import com.ixvonia.refact.channel.transceiver.protobuf.ProtoPacketUtil
import com.ixvonia.refact.utils.JLog

/**
 * Commands the access server sends on its own (CMD_S2C_REQ): the packet's S2c_cmd_req carries an
 * S2c_detail_msg_all whose cmd_id says which. Log commands run as [Command]s; relogin, forced
 * logout and cloud-SIM swap go to the access state machine. Each command is answered (accepted 0,
 * not handled -1).
 */
object ServerCmdHandle {
    private const val TAG = "ServerCmdHandle"
    /** arg2 of EVENT_S2CCMD_RELOGIN when the server moved the route (StartState/LoginState). */
    private const val RELOGIN_REDIRECT_ROUTE = 5

    fun handlerServerCmd(packet: ProtoPacket) {
        val req = ProtoPacketUtil.getInstance().decodeS2cCmd(packet)
        if (req?.data == null) {
            JLog.loge(TAG, "no s2c command in ${packet.cmdToString()}")
            return
        }
        val msg = try {
            S2c_detail_msg_all.ADAPTER.decode(req.data)
        } catch (e: Exception) {
            JLog.loge(TAG, "s2c command unreadable: $e")
            reply(packet, -1)
            return
        }
        JLog.logd(TAG, "s2c command ${msg.cmd_id}")
        val entry = ServiceManager.accessEntry
        val handled = when (msg.cmd_id) {
            S2c_cmd_id.S2C_CMD_LOG_FILE_OPT -> msg.log_opt?.let { logCommand(it)?.Invoke() } != null
            S2c_cmd_id.S2C_CMD_RESET_HOST_AND_RELOGIN -> {
                entry.notifyEvent(AccessEventId.EVENT_S2CCMD_RELOGIN.ordinal, msg.reset_relogin?.param ?: 0)
                true
            }
            S2c_cmd_id.S2C_CMD_REDIRECT_ROUTE, S2c_cmd_id.S2C_CMD_REDIRECT_ROUTE_EXTENT -> {
                entry.notifyEvent(AccessEventId.EVENT_S2CCMD_RELOGIN.ordinal, 0, RELOGIN_REDIRECT_ROUTE)
                true
            }
            S2c_cmd_id.S2C_CMD_QUIT_FORCE -> {
                val type = msg.quit_force?.force_type ?: 0
                entry.notifyEvent(AccessEventId.EVENT_S2CCMD_LOGOUT.ordinal, type, 0, type)
                true
            }
            S2c_cmd_id.S2C_CMD_SWITCH_VSIM -> {
                entry.notifyEvent(AccessEventId.EVENT_S2CCMD_SWAPCLOUDSIM.ordinal, obj = msg.switch_vsim?.subReason ?: -1)
                true
            }
            else -> false
        }
        reply(packet, if (handled) 0 else -1)
    }

    private fun logCommand(s2c: S2c_upload_log_file): Command? = when (s2c.control) {
        Log_opt_control_type.LOG_CONTROL_MANUAL_START, Log_opt_control_type.LOG_CONTROL_AUTO_SWITCH_ON -> LogStartCatchCommand(s2c)
        Log_opt_control_type.LOG_CONTROL_MANUAL_STOP, Log_opt_control_type.LOG_CONTROL_AUTO_SWITCH_OFF -> LogStopCatchCommand(s2c)
        Log_opt_control_type.LOG_CONTROL_UPDATE_CONFIG -> ConfigUpdateCommand(s2c)
        Log_opt_control_type.LOG_CONTROL_QUERY_CONFIG -> ConfigQueryCommand(s2c)
        Log_opt_control_type.LOG_CONTROL_DOWNLOAD_CONFIG -> ConfigDownloadCommand(s2c)
        Log_opt_control_type.LOG_CONTROL_UPLOAD_AND_DELETE -> LogUploadAndDelete(s2c)
        Log_opt_control_type.LOG_CONTROL_UPLOAD_ONLY -> LogUploadCommand(s2c)
        Log_opt_control_type.LOG_CONTROL_DELETE_ONLY -> LogDeleteCommand(s2c)
        else -> null
    }

    private fun reply(packet: ProtoPacket, result: Int) {
        try {
            ServiceManager.transceiver.send(MessagePacker.createS2cRespPacket(packet.sn, result))
        } catch (e: Exception) {
            JLog.loge(TAG, "s2c reply failed: $e")
        }
    }
}
