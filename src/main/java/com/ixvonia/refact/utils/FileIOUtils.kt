/*
 * Reads and writes whole files as bytes, strings or line lists, passing each read through
 * File.decrypt and, when asked, each written file through File.encrypt. The stream and string
 * writers first call createOrExistsFile, which makes any missing parent directories and the file.
 * They then write through a buffered stream, flush, and only then encrypt in place. Readers check
 * that the file exists, open the decrypting stream and collect its content. The public read and
 * write methods catch IOException, print it and return false or null, and hand their streams to
 * CloseUtils.closeIO in a finally block.
 */
package com.ixvonia.refact.utils

import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import kotlin.io.copyTo
import kotlin.io.readLines
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object FileIOUtils {
  /**
   * Platform line separator that readFile2String places between lines.
   */
  private val LINE_SEP = System.getProperty("line.separator")

  /**
   * 将输入流写入文件
   *
   * @param file  文件
   * @param input 输入流
   * @return `true`: 写入成功<br></br>`false`: 写入失败
   */
  @JvmStatic
  fun writeFileFromIS(file: File, input: InputStream, encrypt: Boolean): Boolean {
    // An existing directory at this path, or a failure to create the parent directories or the
    // file, ends the write with false.
    if (!createOrExistsFile(file)) {
      return false
    }

    var os: OutputStream? = null
    try {
      os = BufferedOutputStream(FileOutputStream(file))
      // input is also passed to CloseUtils.closeIO below, so the caller hands over ownership of
      // it.
      input.copyTo(os)
      os.flush()

      // Encryption runs only after flush, so File.encrypt reads the complete written content.
      if (encrypt) file.encrypt()

      return true
    } catch (e: IOException) {
      e.printStackTrace()
      return false
    } finally {
      CloseUtils.closeIO(input, os)
    }

  }

  /**
   * 将字节数组写入文件
   *
   * @param file  文件
   * @param bytes 字节数组
   * @param encrypt  是否加密文件
   * @return `true`: 写入成功<br></br>`false`: 写入失败
   */
  fun writeFileFromBytesByStream(
    file: File, bytes: ByteArray, encrypt: Boolean): Boolean {
    if (!createOrExistsFile(file)) {
      return false
    }

    var os: BufferedOutputStream? = null
    try {
      // FileOutputStream without append truncates an existing file, so bytes replace its content.
      os = BufferedOutputStream(FileOutputStream(file))
      os.write(bytes)
      os.flush()
      if (encrypt) file.encrypt()
      return true
    } catch (e: IOException) {
      e.printStackTrace()
      return false
    } finally {
      CloseUtils.closeIO(os)
    }

  }

  /**
   * 将字节数组写入文件
   *
   * @param file    文件
   * @param bytes   字节数组
   * @param isForce 是否强制写入存储设备
   * @return `true`: 写入成功<br></br>`false`: 写入失败
   */
  fun writeFileFromBytesByChannel(
    file: File?,
    bytes: ByteArray,
    isForce: Boolean
  ): Boolean {
    // No directories are created here; a missing parent makes FileOutputStream throw, and false is
    // returned.
    if (file == null) return false

    var fc: FileChannel? = null
    try {
      fc = FileOutputStream(file).channel
      fc!!.position(fc.size())
      fc.write(ByteBuffer.wrap(bytes))
      // force(true) also flushes file metadata to the storage device before returning.
      if (isForce) fc.force(true)
      return true
    } catch (e: IOException) {
      e.printStackTrace()
      return false
    } finally {
      CloseUtils.closeIO(fc)
    }

  }

  fun writeFileFromString(path: String, content: String?, encrypt: Boolean = false): Boolean {
    return writeFileFromString((File(path)), content, encrypt)
  }

  /**
   * 将字符串写入文件
   *
   * @param file    文件
   * @param content 写入内容
   * @param encrypt  是否加密文件
   * @return `true`: 写入成功<br></br>`false`: 写入失败
   */
  @JvmStatic
  @JvmOverloads
  fun writeFileFromString(file: File?, content: String?, encrypt: Boolean = false): Boolean {
    JLog.logd(this, "[writeFileFromString] is file == null: " + (file == null) + ",is content == null: " + (content == null))
    // A null file or null content returns false before anything is created on disk.
    if (file == null || content == null) return false

    if (!createOrExistsFile(file)) return false


    var bw: BufferedWriter? = null
    try {
      // FileWriter truncates the file and encodes with the platform default charset.
      bw = BufferedWriter(FileWriter(file))
      bw.write(content)
      bw.flush()
      if (encrypt) file.encrypt()
      return true
    } catch (e: IOException) {
      e.printStackTrace()
      return false
    } finally {
      CloseUtils.closeIO(bw)
    }

  }

  /**
   * 读取文件到字符串链表中
   *
   * @param file        文件
   * @param charsetName 编码格式
   * @return 字符串链表
   */
  @JvmOverloads
  fun readFile2List(file: File?, charsetName: String? = null): List<String>? {
    // A null or missing file gives null rather than an empty list; an existing empty file gives an
    // empty list.
    if (!isFileExists(file)) return null

    var reader: BufferedReader? = null
    try {
      // A null or whitespace-only charset name selects the platform default; an unknown name makes
      // InputStreamReader throw UnsupportedEncodingException, an IOException, so null is returned.
      reader = if (isSpace(charsetName)) {
        BufferedReader(InputStreamReader(file!!.decrypt()))
      } else {
        BufferedReader(InputStreamReader(file!!.decrypt(),
          charsetName!!
        ))
      }

      return reader.readLines()
    } catch (e: IOException) {
      e.printStackTrace()
      return null
    } finally {
      CloseUtils.closeIO(reader)
    }

  }

  /**
   * 读取文件到字符串中
   *
   * @param file        文件
   * @param charsetName 编码格式
   * @return 字符串
   */
  fun readFile2String(path: String, charsetName: String? = null): String? {
    return readFile2String(File(path), charsetName)
  }

  @JvmStatic
  @JvmOverloads
  fun readFile2String(file: File, charsetName: String? = null): String? {
    if (!isFileExists(file)) return null

    var reader: BufferedReader? = null
    try {
      reader = if (isSpace(charsetName)) {
        BufferedReader(InputStreamReader(file.decrypt()))
      } else {
        BufferedReader(InputStreamReader(file.decrypt(),
          charsetName!!
        ))
      }
      val lines = reader.readLines()
      // Lines come back without terminators, so a file holding a, newline, b, newline reads as [a,
      // b] and joins to a + LINE_SEP + b, and the trailing newline is lost.
      return lines.joinToString(LINE_SEP)
    } catch (e: IOException) {
      e.printStackTrace()
      return null
    } finally {
      CloseUtils.closeIO(reader)
    }

  }

  /**
   * 读取文件到Byte数组中
   *
   * @param file 文件
   * @return 字节数组
   */
  fun readFile2BytesByStream(file: File?): ByteArray? {
    if (!isFileExists(file)) return null

    var output: ByteArrayOutputStream? = null
    var stream: InputStream? = null
    try {
      // For a marked file, decrypt skips the marker and length header and wraps the rest in
      // InputStreamProxy; an unmarked file is read as is.
      stream = file?.decrypt() ?: throw NullPointerException()
      output = ByteArrayOutputStream()
      stream.copyTo(output)
      return output.toByteArray()
    } catch (e: IOException) {
      e.printStackTrace()
      return null
    } finally {
      CloseUtils.closeIO(stream,output)
    }

  }

  /**
   * Returns true only when the path ends up as a regular file: an existing file is kept without
   * truncation, an existing directory gives false, and otherwise parents are made and
   * createNewFile decides.
   */
  private fun createOrExistsFile(file: File?): Boolean {
    JLog.logd(this, "[createOrExistsFile] is file == null: " + (file == null))
    if (file == null) return false
    // 如果存在，是文件则返回 true，是目录则返回 false
    val exists = file?.exists() ?: throw NullPointerException()
    JLog.logd(this, "[createOrExistsFile] is file exists: $exists")
    if (exists) {
      val isFile = file?.isFile() ?: throw NullPointerException()
      JLog.logd(this, "[createOrExistsFile] file.isFile: $isFile")
      return isFile
    }

    // A bare relative name has a null parentFile, so createOrExistsDir returns false and no file
    // is created.
    if (!createOrExistsDir(file.parentFile)) return false
    try {
      val createNewFile = file.createNewFile()
      JLog.logd(this, "[createOrExistsFile] createNewFile: $createNewFile")
      return createNewFile
    } catch (e: IOException) {
      e.printStackTrace()
      return false
    }

  }

  private fun createOrExistsDir(file: File?): Boolean {
    if (file == null) {
      JLog.logd(this, "[createOrExistsDir] file==null")
      return false
    }
    // 如果存在，是目录则返回 true，是文件则返回 false，不存在则返回是否创建成功
    val exists = file?.exists() ?: throw NullPointerException()
    JLog.logd(this, "[createOrExistsDir] is file exists: $exists")
    return if (exists) {
      file!!.isDirectory
    } else file!!.mkdirs()
  }

  private fun isFileExists(file: File?): Boolean {
    return file != null && file!!.exists()
  }

  /**
   * True for null, empty or whitespace-only text such as a single tab; any non-whitespace
   * character makes it false.
   */
  private fun isSpace(s: String?): Boolean {
    if (s == null) return true
    for (i in 0 until s!!.length) {
      if (!Character.isWhitespace(s!![i])) {
        return false
      }
    }
    return true
  }

}
