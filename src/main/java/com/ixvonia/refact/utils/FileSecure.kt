/*
 * Marks encrypted files with a header made of the FLAG bytes followed by a 4-byte big-endian
 * length, and detects that header when reading. encrypt takes the file produced by AES.encrypt,
 * prepends the header in setEncryptFlag and renames the result over the original. decrypt checks
 * for the header and, if it is present, skips it and wraps the stream in InputStreamProxy with the
 * secret. An unmarked stream is returned unchanged.
 */
package com.ixvonia.refact.utils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import kotlin.io.copyTo

private val FLAG = byteArrayOf(0x01, 0x0, 0x02, 0x09)
private const val DEFAULT_SECRET = "REPLACE_ME_KEY16"

@Throws(IOException::class)
fun File.decrypt(secret: String = DEFAULT_SECRET): InputStream {
  if (encrypted()) {
    val inputStream = FileInputStream(this)
    inputStream.skipFlag()
    return InputStreamProxy(inputStream, secret)
  } else {
    return FileInputStream(this)
  }
}

@Throws(IOException::class)
fun InputStream.decrypt(secret: String = DEFAULT_SECRET): InputStream {
  // mark lets reset rewind over the header bytes that encrypted() consumes; a stream without mark
  // support can be returned only if it is encrypted.
  if (markSupported()) mark(FLAG.size + 4)
  return if (encrypted()) {
    InputStreamProxy(this, secret)
  } else {
    if (!markSupported()) throw UnsupportedOperationException("not encrypted, need markSupported InputStream")
    reset()
    this
  }
}

fun File.encrypt(secret: String = DEFAULT_SECRET) = if (!encrypted()) {
  val tmp = AES.encrypt(this, secret)
  if (tmp.setEncryptFlag()) {
    tmp.renameTo(this)
  } else {
    false
  }
} else {
  false
}

fun File.encrypted(): Boolean {
  return FileInputStream(this).use { it.encrypted() }
}

fun InputStream.encrypted(): Boolean {
  val flag = ByteArray(FLAG.size)
  read(flag)
  if (!flag.contentEquals(FLAG)) return false

  // 标志后 4 字节为加密内容长度
  val sizeArray = ByteArray(4)
  read(sizeArray)
  val size = this@encrypted.available()
  return size == ByteBuffer.wrap(sizeArray).int
}

@Throws(IOException::class)
private fun InputStream.skipFlag(){
  skip((FLAG.size + 4).toLong())
}

private fun File.setEncryptFlag(): Boolean {
  val file = File(parentFile, "flag")
  FileOutputStream(file).use { out ->
    FileInputStream(this).use { input ->
      out.write(FLAG)
      out.write(ByteBuffer.allocate(4).putInt(input.available()).array())
      input.copyTo(out)
    }
  }
  return file.renameTo(this)
}
