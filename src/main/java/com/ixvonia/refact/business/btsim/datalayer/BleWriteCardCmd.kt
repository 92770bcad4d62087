/*
 * Builds the command APDUs that a phone sends to a Bluetooth SIM card, and checks its replies.
 * Every command goes through createCmd, which lays out CLA, INS, P1, P2, an optional Lc, a
 * length-prefixed data field and an optional Le. The login-network command is the most involved.
 * buildLoginNetData packs the SIM data into one-byte tag, one-byte length TLV records.
 * encLoginNetData then pads and 3DES-encrypts them with the session key and adds a 4-byte MAC.
 * respSuccStats and isCloudSimMode read the card's answers.
 */
package com.ixvonia.refact.business.btsim.datalayer

import com.ixvonia.framework.protocol.protobuf.EquivalentPlmnInfo
import com.ixvonia.framework.util.ByteUtils
import com.ixvonia.refact.business.btsim.SimDataParam
import com.ixvonia.refact.business.network.netspeed.Utils.bytesToHexString
import com.ixvonia.refact.business.network.netspeed.Utils.hexStringToBytes
import com.ixvonia.refact.business.network.netspeed.Utils.merge
import com.ixvonia.refact.channel.enabler.datas.VsimType
import com.ixvonia.refact.utils.JLog.logd

import java.text.SimpleDateFormat

import org.codehaus.jackson.util.ByteArrayBuilder

object BleWriteCardCmd {
    private const val TAG = "BTSim-CMD"

    /**
     * The CLOUD check on vsimType picks the cloud variant of tags 3 and 10, and retry only changes
     * the order of the forbidden-PLMN entries in tag 9.
     */
    fun getCloudsimLoginNetCmd(sessionKey: ByteArray,
                               simData: SimDataParam, retry: Boolean): ByteArray = encLoginNetData(sessionKey, buildLoginNetData(simData, simData.vsimType == VsimType.CLOUD, retry))

    /*
     * 设置mnc长度
     */
    fun setMncLength(sessionKey: ByteArray,
                     src: ByteArray): ByteArray {
        // Unlike encLoginNetData, src is not padded or encrypted here; it is sent as-is, with the
        // MAC computed over the plain bytes.
        val encDataB = src
        val mac = BTSimEncoder.getMac(sessionKey, encDataB)
        // Only the first 4 bytes of the MAC are appended, so the card must check a truncated MAC.
        val left4Mac = ByteArray(4)
        System.arraycopy(mac, 0, left4Mac, 0, left4Mac.size)
        val data = merge(encDataB, left4Mac)
        logd(TAG, "mac=${bytesToHexString(mac)},left4Mac:${bytesToHexString(left4Mac)},data=${data}")
        // Sent as CLA 80, INS D6, P1 00, P2 00, then the length of src plus 4, then src and the
        // MAC prefix.
        return createCmd(0x80, 0xD6, 0x00, 0x00, data = *data)
    }

    /**
     * Same encryption and MAC path as the real login, but the payload comes from fixed literals
     * rather than SimDataParam.
     */
    fun getInvalidLoginNetCmd(sessionKey: ByteArray): ByteArray = encLoginNetData(sessionKey, buildLoginNetInValidData())

    private fun encLoginNetData(sessionKey: ByteArray, data: ByteArray): ByteArray {
        // Padding comes before encryption because ECB 3DES works on whole 8-byte blocks.
        val src = BTSimEncoder.paddingData(data)
        logd(TAG, "encLoginNetData#src:${src.size}")
        val encDataB = BTSimEncoder.encECB3Des(sessionKey, src)
        logd(TAG, "encLoginNetData#encDataB:${encDataB?.size},${bytesToHexString(encDataB)}")
        // The MAC is computed over the ciphertext, not the plaintext. A null result from
        // encryption throws here.
        val mac = BTSimEncoder.getMac(sessionKey, encDataB!!)
        logd(TAG, "mac:${bytesToHexString(mac)}")
        val left4Mac = ByteArray(4)
        System.arraycopy(mac, 0, left4Mac, 0, left4Mac.size)
        logd(TAG, "left4Mac:${bytesToHexString(left4Mac)}")
        val data = merge(encDataB, left4Mac)
        // The resulting command is 84 E2 80 00, then one length byte, then the ciphertext and the
        // 4 MAC bytes.
        return createCmd(0x84, 0xE2, 0x80, 0x00, data = *data)
    }

    /**
     * Emits tags 1 to 13 in rising order. Every tag is written except 4 and 5, which are left out
     * entirely when ki or opc is empty. Each length is a single byte, so every value must fit in
     * 255 bytes.
     */
    private fun buildLoginNetData(simData: SimDataParam,
                                  isCloudSim: Boolean = true, isRetry: Boolean): ByteArray {
        val okb = ByteArrayBuilder()
        logd(TAG, "isCloudSim:$isCloudSim")
        val keyIccid = 1
        okb.append(keyIccid)
        val iccid = BTSimEncoder.iccidToBytes(simData.iccid)
        logd(TAG, "iccid:${bytesToHexString(iccid)}")
        okb.append(iccid.size)
        okb.write(iccid)
        val imsiKey = 2
        okb.append(imsiKey)
        val imsi = BTSimEncoder.imsiToBytes(simData.imsi.toString())
        logd(TAG, "imsi:${bytesToHexString(imsi)}")
        okb.append(imsi.size)
        okb.write(imsi)
        // Tag 3 always carries two value bytes: a mode byte chosen by isCloudSim, then a zero.
        okb.append(3)//key--StaticCrLen
        okb.append(0x02)//value--Len
        if (isCloudSim) {
            okb.append(0x1d)
        } else {
            okb.append(0x0d)
        }
        okb.append(0)//length

        val keyKi = 4
        val keyOpc = 5
        // Ki and OPC are hex strings turned into raw bytes, so "0A1B" becomes the two bytes 0A 1B.
        if (simData.ki.isNotEmpty()) {
            val value = simData.ki!!.run {
                ByteUtils.hexStringToByte(this)
            }
            okb.append(keyKi)
            okb.append(value.size)
            okb.write(value)
        }

        if (simData.opc.isNotEmpty()) {
            val value = simData.opc!!.run {
                ByteUtils.hexStringToByte(this)
            }
            okb.append(keyOpc)
            okb.append(value.size)
            okb.write(value)
        }

        // Tag 6 is always sent with length 0.
        val keyRplmn = 6
        okb.append(keyRplmn)
        okb.append(0)


        //tag=0x07 eplmn
        val keyEplmn = 7
        val eplmnL = simData.eplmnList
        okb.append(keyEplmn)
        var eplmn: EquivalentPlmnInfo? = null
        // Tag 7 uses only the first EPLMN whose supportedRat is positive; later qualifying entries
        // are ignored here.
        if (eplmnL.isNotEmpty()) {
            eplmn = eplmnL.filter {
                it.supportedRat > 0
            }.firstOrNull()
        }
        // The PLMN string must have 5 or 6 characters; otherwise tag 7 keeps length 0.
        if (eplmn != null && (eplmn.plmn != null && (eplmn.plmn!!.length == 5 || eplmn.plmn!!.length == 6))!!) {
            val rplmnHexString = eplmn.plmn
            val rplmnArray = BTSimEncoder.buildLoci(rplmnHexString!!)
            // buildLoci output is written only when it is exactly 11 bytes, and 0x0b is that
            // length; any other size gives an empty tag 7.
            if (rplmnArray.size == 11) {
                okb.append(0x0b)
                okb.write(rplmnArray)
            } else {
                okb.append(0)
            }
            logd(TAG, "rplmnArray ${bytesToHexString(rplmnArray)},size=${rplmnArray.size} ")
        } else {
            okb.append(0)
        }

        var length = 0

        //tag = 0x08 plmn
        val keyPlmn = 8
        // Tag 8 concatenates getWrapPlmn output for every EPLMN with a positive supportedRat. If
        // none qualify, the tag is still written, with length 0.
        if (eplmnL.isNotEmpty()) {
            okb.append(keyPlmn)
            val _plmnsArrayBuilder = ByteArrayBuilder()
            logd(TAG, "simData.rat=${simData.rat},eplmnList=$eplmnL")
            for (pl in eplmnL) {
                if (pl.supportedRat > 0) {
                    val plmnArray = BTSimEncoder.getWrapPlmn(pl.plmn, pl.supportedRat)
                    _plmnsArrayBuilder.write(plmnArray)
                    length += plmnArray.size
                }
                logd(TAG, "plmn=${pl.plmn},supportedRat=${pl.supportedRat}")
            }
            // The length byte is written after the loop because it is the summed size of all
            // wrapped entries.
            okb.append(length)
            val plmnsArray = _plmnsArrayBuilder.toByteArray()
            logd(TAG, "plmns=$plmnsArray")
            logd(TAG, "plmnsStr=${bytesToHexString(plmnsArray)},length=$length")
            okb.write(plmnsArray)
        } else {
            okb.append(keyPlmn)
            okb.append(0)
        }


        //tag = 0x09 fplmn
        val keyFplmn = 9
        val fplmnList = simData.fplmnList
        if (fplmnList.isNotEmpty()) {
            okb.append(keyFplmn)
            val _plmnsArrayBuilder = ByteArrayBuilder()
            logd(TAG, "fplmnList=$fplmnList")
            // At most 4 forbidden PLMNs are sent. With 6 entries, fcnt is 4, so only indices 0 to
            // 3 are used.
            val fcnt = minOf(4, fplmnList.size)
            length = 0
            // On retry the order is 0,1,2,3; otherwise it is reversed to 3,2,1,0, so the card sees
            // a different ordering on the second attempt.
            for (i in if (isRetry) 0 until fcnt else fcnt - 1 downTo 0) {
                val fplmn = fplmnList[i]
                val fplmnArray = BTSimEncoder.plmnToBytes(fplmn.plmn)
                _plmnsArrayBuilder.write(fplmnArray)
                length += fplmnArray.size
            }
            okb.append(length)
            val plmnsArray = _plmnsArrayBuilder.toByteArray()
            logd(TAG, "fplmns=${bytesToHexString(plmnsArray)}")
            okb.write(plmnsArray)
        } else {
            okb.append(keyFplmn)
            okb.append(0)
        }

        //tag = 0x0a crlist
        if (!isCloudSim) {
            // Only non-cloud SIMs get the five fixed CR entries from getCrBytes; cloud SIMs send
            // tag 10 with length 0.
            val staticCrLen = 10
            val crByteArrayBuilder = ByteArrayBuilder()
            var length = 0
            listOf("000040","000100","000220","000440","000860").forEach {
                val b = ByteUtils.getCrBytes(it)
                crByteArrayBuilder.write(b)
                length += b.size
            }
            okb.append(staticCrLen)
            okb.append(length)
            val b = crByteArrayBuilder.toByteArray()
            okb.write(b)
            logd(TAG, "crlength=$length,crBytes=${bytesToHexString(b)}")
        } else {
            val staticCrLen = 10
            okb.append(staticCrLen)
            okb.append(0)
        }


        // Tag 11 is always empty.
        val keyMcc = 11
        okb.append(keyMcc)
        okb.append(0)

        //tag = 0x0c ehplmn
        val keyEhplmn = 12
        // Unlike tag 8, tag 12 takes the first up to 4 EPLMNs without filtering on supportedRat,
        // encoded with plmnToBytes.
        if (eplmnL.isNotEmpty()) {
            okb.append(keyEhplmn)
            val _ehplmnArrayBuilder = ByteArrayBuilder()
            logd(TAG, "eplmnList=$eplmnL")
            // length is reset here because it still holds the tag 9 total from above.
            val fcnt = minOf(4, eplmnL.size)
            length = 0
            for (i in 0 until fcnt) {
                val ehplmn = eplmnL[i]
                val ehplmnArray = BTSimEncoder.plmnToBytes(ehplmn.plmn)
                _ehplmnArrayBuilder.write(ehplmnArray)
                length += ehplmnArray.size
            }
            okb.append(length)
            val ehplmnsArray = _ehplmnArrayBuilder.toByteArray()
            logd(TAG, "ehplmn array=${bytesToHexString(ehplmnsArray)}")
            okb.write(ehplmnsArray)
        } else {
            okb.append(keyEhplmn)
            okb.append(0)
        }

        val keyDeadTime = 13
        okb.append(keyDeadTime)
        // The expiry is always 5 bytes, as produced by parseData.
        val deadTimeByteArray = parseData(simData.expiredTime)
        okb.append(deadTimeByteArray.size)
        okb.write(deadTimeByteArray)
        val data = okb.toByteArray()
        logd(TAG, "dataArray size=${data.size}")
        return data
    }

    /**
     *  生成规则：0x05 + yyMMddHH，每两位按十六进制解析为一个字节
     *  */
    fun parseData(expiredTime: Long): ByteArray {
        // SimpleDateFormat uses the device's default time zone, so the encoded hour depends on
        // where the phone is set.
        val dateFormatter = SimpleDateFormat("yyMMddHH")

        val deadTimeStr = "05${dateFormatter.format(expiredTime)}"
        // Each pair of decimal digits is read as hex, so the digits appear unchanged in the bytes.
        // The pair "12" becomes byte 0x12, and the 10-character string gives 5 bytes.
        val deadTimeByteArray = deadTimeStr.chunked(2).map { it.toByte(16) }.toByteArray()

        logd(TAG, "deadTimeStr=$deadTimeStr,deadTimeByteArray=${bytesToHexString(deadTimeByteArray)},size=${deadTimeByteArray.size}")

        return deadTimeByteArray
    }

    /**
     * Uses the same TLV layout as buildLoginNetData, but with only tags 1, 2, 3 and 6 to 11. Tags
     * 6 to 11 all have length 0, and tags 4, 5, 12 and 13 are absent.
     */
    private fun buildLoginNetInValidData(): ByteArray {
        val okb = ByteArrayBuilder()
        val keyIccid = 1
        okb.append(keyIccid)

        // The ICCID and IMSI are fixed literals, so this payload is the same on every call; only
        // the session key changes the encrypted result.
        val iccidValue = BTSimEncoder.iccidToBytes("98611111111111111111")
        logd(TAG, "iccid:${bytesToHexString(iccidValue)}")
        okb.append(iccidValue.size)
        okb.write(iccidValue)

        val keyImsi = 2
        okb.append(keyImsi)
        val imsiValue = BTSimEncoder.imsiToBytes("637301352647890")
        logd(TAG, "imsi:${bytesToHexString(imsiValue)}")
        okb.append(imsiValue.size)
        okb.write(imsiValue)

        // The mode byte of tag 3 differs from both values used by buildLoginNetData.
        okb.append(3)//key--StaticCrLen
        okb.append(0x02)//value--Len
        okb.append(0x19)
        okb.append(0)//length

        //tag = 06
        okb.append(6)
        okb.append(0)

        //tag = 07
        okb.append(7)
        okb.append(0)

        //tag = 08
        okb.append(8)
        okb.append(0)

        //tag = 09
        okb.append(9)
        okb.append(0)

        //tag = 0a
        okb.append(10)
        okb.append(0)

        //tag = 0b
        okb.append(11)
        okb.append(0)

        return okb.toByteArray()
    }

    /**
     * ISO 7816 SELECT (INS A4) with P1 04 selects an application by name; the hex string is passed
     * through as the name bytes.
     */
    fun selectApp(): ByteArray {
        val mmd = hexStringToBytes("5442424C45577269746543617264")
        return createCmd(0x00, 0xA4, 0x04, 0x00, data = *mmd)
    }

    /*
     * 查询模式
     */
    fun queryMode(): ByteArray = createCmd(0xFE, 0x0D, 0x00, 0x00, le = 0x01)

    /**
     * setModeCloudSim and setModeEsim differ only in P1 (01 versus 02) and each expect a one-byte
     * reply.
     */
    fun setModeCloudSim(): ByteArray = createCmd(0xFE, 0x0C, 0x01, 0x00, le = 0x01)

    fun setModeEsim(): ByteArray = createCmd(0xFE, 0x0C, 0x02, 0x00, le = 0x01)

    /**
     * INS 84 asks the card for 8 random bytes, as given by Le 08.
     */
    fun getRandomNumber(): ByteArray {
        return createCmd(0x00, 0x84, 0x01, 0x00, le = 0x08)
    }

    /**
     * 查询信息
     */
    fun getPersoType(): ByteArray {
        return createCmd(0x80, 0xF4, 0x00, 0x00, le = 0x01)
    }

    /**
     * P1 08 selects by path; the 4 hex bytes form the path that follows the length byte.
     */
    fun selectFile(): ByteArray {
        val mmd = hexStringToBytes("3F002FE2")
        return createCmd(0x00, 0xA4, 0x08, 0x04, data = *mmd)
    }

    fun selectMNCFile(): ByteArray {
        val mmd = hexStringToBytes("7FF06FAD")
        return createCmd(0x00, 0xA4, 0x08, 0x04, data = *mmd)
    }

    /**
     * The three bytes 00 01 02 are sent as data with length 3, producing 00 CA 00 00 03 00 01 02.
     */
    fun getCardData(): ByteArray {
        return createCmd(0x00, 0xCA, 0x00, 0x00, data = *byteArrayOf(0, 1, 2))
    }

    /*
     * 获取当前卡状态
     */
    fun getImsiStatus(): ByteArray {
        // Shares CLA 80 and INS 20 with setOtherControl and forceRefresh; only P1 tells these
        // commands apart.
        return createCmd(0x80, 0x20, 0x04, 0x00, le = 0x00)
    }

    fun queryApduMsg(): ByteArray {
        // The fifth positional argument is le, so this builds 99 96 01 00 00 with no data.
        return createCmd(0x99, 0x96, 0x01, 0, 0x00)
    }


    /**
     * Heart beat packet
     */
    fun getHeartBeatPacket(): ByteArray {
        return createCmd(0x99, 0x98, 0x00, 0x00, le = 0x00)
    }

    /**
     * With lc set and no data, this yields five 0x33 bytes.
     */
    fun getHeartBeatPacket2(): ByteArray {
        return createCmd(0x33, 0x33, 0x33, 0x33, lc = 0x33)
    }

    /**
     * The two branches differ only in P1 (01 versus 00). Lc is written as 00 with no data
     * following.
     */
    fun setOtherControl(trueImsi: Boolean = true): ByteArray {
        if (trueImsi) {
            return createCmd(0x80, 0x20, 0x01, 0x00, lc = 0x00)
        } else {
            return createCmd(0x80, 0x20, 0x00, 0x00, lc = 0x00)
        }
    }

    /**
     * Refresh
     */
    fun forceRefresh(): ByteArray {
        // Produces 80 20 02 00 00.
        return createCmd(0x80, 0x20, 0x02, 0x00, lc = 0x00)
    }

    /**
     * Wraps a card response for forwarding. P1 02 pairs with the P1 01 of queryApduMsg, and the
     * response length becomes a single byte.
     */
    fun wrapApduRespMsg(apduResp: ByteArray): ByteArray {
        return createCmd(0x99, 0x96, 0x02, 0, data = *apduResp)
    }

    /**
     * A null reply or one shorter than 2 bytes counts as failure.
     */
    fun respSuccStats(resp: ByteArray?): Boolean {
        if (null == resp) {
        } else if (resp.size >= 2) {
            // Success means the trailing status word is 90 00, so a reply ending in 6A 82 returns
            // false.
            if (resp[resp.size - 2] == 0x90.toByte() && resp[resp.size - 1] == 0x00.toByte()) {
                return true
            }
        }
        return false
    }

    /**
     * Whether the card state is: CloudSim mode
     */
    fun isCloudSimMode(resp: ByteArray?): Boolean {
        var result = false
        // Null and empty both return false; only the empty case is logged.
        if (resp.isNullOrEmpty()) {
            if (resp != null) {
                logd("mio", "isCloudSimMode:false")
            }
        } else {
            // Only the first byte is checked, so a reply of 01 90 00 counts as CloudSim mode.
            result = resp[0] == 0x01.toByte()
            logd("mio", "isCloudSimMode:$result")
        }


        return result
    }

    /*
     * 封装命令
     */
    private fun createCmd(cla: Int,
                          ins: Int,
                          p1: Int? = null,
                          p2: Int? = null,
                          le: Int? = null,
                          lc: Int? = null, vararg data: Byte): ByteArray {
        // Callers must pass data by name (data = *bytes) because it comes after the defaulted
        // parameters.
        val bb = ByteArrayBuilder()
        bb.append(cla)
        bb.append(ins)
        // Leaving p1 or p2 null drops that byte entirely, which would shift every later field.
        if (p1 != null) {
            bb.append(p1)
        }
        if (p2 != null) {
            bb.append(p2)
        }
        // lc is written before data, and when data is present its own length byte is added too. A
        // caller should give one or the other, not both.
        if (lc != null) {
            bb.append(lc)
        }
        // Empty data adds nothing, not even a zero length byte.
        data.takeIf { it.isNotEmpty() }?.let {
            bb.append(it.size)
            bb.write(it)
        }
        // Le always comes last, after any data.
        if (le != null) {
            bb.append(le)
        }
        return bb.toByteArray()
    }
}
