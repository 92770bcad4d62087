package com.ixvonia.ui.common.provider

/**
 * Stand-in. The real class re-creates the legacy "SHA1PRNG" key derivation that SecretUtils uses
 * to unlock the app's encoded keys (SpecialKeyManger: WeChat id, Alipay pid, MMKV and Room keys).
 * That derivation is the decoder of strings the app hides from a reader, so it is deliberately not
 * written here: every call fails.
 */
object InsecureSHA1PRNGKeyDerivator {

    @JvmStatic
    fun deriveInsecureKey(seed: ByteArray, keySizeInBytes: Int): ByteArray =
        throw UnsupportedOperationException("key derivation for the app's hidden keys is not provided")
}
