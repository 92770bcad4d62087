package com.ixvonia.framework.remoteuim

import android.content.Context

/**
 * JNI side of the engine's secure layer (key creation, message and persisted-data encryption).
 * The native library is not part of this build, so these stay declared as the code names them;
 * the library must be loaded before any is called.
 */
object LibUcsslSignNative {
    @JvmStatic external fun createKS(imei: String, ks: ByteArray): Int
    @JvmStatic external fun encryptMsg(data: ByteArray, ks: ByteArray, output: ByteArray): Int
    @JvmStatic external fun decryptMsg(data: ByteArray, ks: ByteArray, output: ByteArray): Int
    @JvmStatic external fun encryptPersist(context: Context, data: ByteArray, ak: ByteArray, output: ByteArray): Int
    @JvmStatic external fun decryptPersist(context: Context, data: ByteArray, ak: ByteArray, output: ByteArray): Int
    @JvmStatic external fun decryptFactory(context: Context, data: ByteArray, output: ByteArray): Int
    @JvmStatic external fun encryptVerifyMsg(msg: ByteArray, output: ByteArray): Int
}
