package com.ixvonia.ui.common.provider

/**
 * Stand-in. The real class re-creates the legacy "SHA1PRNG" key derivation that SecretUtils uses
 * to unlock the app's encoded keys (SpecialKeyManger: WeChat id, Alipay pid, MMKV and Room keys).
 * That derivation is the decoder of strings the app hides from a reader, so it is deliberately not
 * written here: it returns keySizeInBytes zero bytes, derived from nothing of the seed. Every stored
 * key then fails to decrypt, SecretUtils.encryptKey takes its failure branch (null) and the
 * SpecialKeyManger getters return "" (MMKV opens without a crypt key; no WeChat id or Alipay pid).
 */
object InsecureSHA1PRNGKeyDerivator {

    @JvmStatic
    fun deriveInsecureKey(seed: ByteArray, keySizeInBytes: Int): ByteArray = ByteArray(keySizeInBytes)
}
