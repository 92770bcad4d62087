package com.ixvonia.refact.utils

import java.io.FilterInputStream
import java.io.InputStream
import javax.crypto.CipherInputStream

/** Reads an AES-encrypted stream (FileSecure layout, header skipped) as plain bytes. */
class InputStreamProxy(input: InputStream, secret: String) : FilterInputStream(CipherInputStream(input, AES.decrypt(secret)))
