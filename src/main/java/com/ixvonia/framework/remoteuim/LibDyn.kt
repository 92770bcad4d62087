package com.ixvonia.framework.remoteuim

import android.content.Context

object LibDyn {
    /**
     * The native library must be loaded before any of these are called.
     */
    external fun getClientInfo(context: Context, out_client_info: ByteArray): Int
    external fun getHashK(input: ByteArray): Int
    external fun getDummy(random: Int, tmpAK: ByteArray): Int
    external fun getAppDataKey(context: Context, token: String, tmpAK: ByteArray): Int
    external fun runCmd(cmd: ByteArray, cmd_output: ByteArray): Int
}
