/*
 * Keeps six process-wide delegates in the companion object: one receive service and one send
 * service for each of three channels, named Flutter, H5 and MiniProgram. Callers need no instance
 * of the class. Each setter overwrites the stored delegate, and passing null clears it. The
 * Flutter and H5 receive getters never return null, because they fall back to an empty
 * NativeReceiveMsgService. The mini-program receive getter and all three send getters return
 * whatever is stored, which may be null, so their callers must check for it.
 */
package com.lansatra.message_channel_manager

import com.lansatra.api_protocol_manager.message_channel.NativeReceiveMsgService
import com.lansatra.api_protocol_manager.message_channel.NativeSendMsgService

/**
 * 消息通道管理器
 */
class MessageChannelManager {

    /**
     * Because the delegates live in the companion, every caller in the process reads and replaces
     * the same six slots.
     */
    companion object {

        /**
         * 接收c端数据代理
         */
        private var recieveFlutterMsgDelegate: NativeReceiveMsgService? = null

        /**
         * 发送c端数据代理
         */
        private var sendFlutterMsgDelegate: NativeSendMsgService? = null

        /**
         * 接收h5数据代理
         */
        private var recieveH5MsgDelegate: NativeReceiveMsgService? = null

        /**
         * 发送h5数据代理
         */
        private var sendH5MsgDelegate: NativeSendMsgService? = null

        /**
         * 接收微信小程序数据代理
         */
        private var recieveMiniProgramMsgDelegate: NativeReceiveMsgService? = null

        /**
         * 发送微信小程序数据代理
         */
        private var sendMiniProgramMsgDelegate: NativeSendMsgService? = null

        /**
         * 设置接收c端数据代理
         */
        fun setRecieveFlutterMsgDelegate(recieveFlutterMsgDelegate: NativeReceiveMsgService?) {
            this.recieveFlutterMsgDelegate = recieveFlutterMsgDelegate
        }

        /**
         * 获取接收c端数据代理
         */
        fun getRecieveFlutterMsgDelegate(): NativeReceiveMsgService {
            // A new empty object is built on each call while the field is null, so two calls can
            // return different instances. This compiles only because NativeReceiveMsgService has
            // no abstract members.
            return recieveFlutterMsgDelegate ?:
            /**
             * 默认空实现
             */
            object : NativeReceiveMsgService {

            }
        }


        /**
         * 设置发送c端数据代理
         */
        fun setSendFlutterMsgDelegate(sendFlutterMsgDelegate: NativeSendMsgService?) {
            this.sendFlutterMsgDelegate = sendFlutterMsgDelegate
        }

        /**
         * 获取发送c端数据代理
         */
        fun getSendFlutterMsgDelegate(): NativeSendMsgService? {
            // Returns null until a delegate is set, unlike the Flutter receive getter, which has
            // an empty fallback.
            return sendFlutterMsgDelegate
        }


        /**
         * 设置接收h5数据代理
         */
        fun setRecieveH5MsgDelegate(recieveH5MsgDelegate: NativeReceiveMsgService?) {
            this.recieveH5MsgDelegate = recieveH5MsgDelegate
        }

        /**
         * 获取接收h5数据代理
         */
        fun getRecieveH5MsgDelegate(): NativeReceiveMsgService {
            return recieveH5MsgDelegate ?:
            /**
             * 默认空实现
             */
            object : NativeReceiveMsgService {

            }
        }


        /**
         * 设置发送h5数据代理
         */
        fun setSendH5MsgDelegate(sendH5MsgDelegate: NativeSendMsgService?) {
            this.sendH5MsgDelegate = sendH5MsgDelegate
        }

        /**
         * 获取发送h5数据代理
         */
        fun getSendH5MsgDelegate(): NativeSendMsgService? {
            return sendH5MsgDelegate
        }

        /**
         * 设置接收微信小程序数据代理
         */
        fun setRecieveMiniProgramMsgDelegate(recieveMiniProgramMsgDelegate: NativeReceiveMsgService?) {
            this.recieveMiniProgramMsgDelegate = recieveMiniProgramMsgDelegate
        }

        /**
         * 获取接收微信小程序数据代理
         */
        fun getRecieveMiniProgramMsgDelegate(): NativeReceiveMsgService? {
            // Has no empty fallback, unlike the Flutter and H5 receive getters, so it returns null
            // until a delegate is set.
            return recieveMiniProgramMsgDelegate
        }


        /**
         * 设置发送微信小程序数据代理
         */
        fun setSendMiniProgramMsgDelegate(sendMiniProgramMsgDelegate: NativeSendMsgService?) {
            this.sendMiniProgramMsgDelegate = sendMiniProgramMsgDelegate
        }

        /**
         * 获取发送微信小程序数据代理
         */
        fun getSendMiniProgramMsgDelegate(): NativeSendMsgService? {
            return sendMiniProgramMsgDelegate
        }
    }

}
