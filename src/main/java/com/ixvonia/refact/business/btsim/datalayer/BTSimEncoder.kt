/*
 * Packs IMSI, ICCID and PLMN strings into bytes, with two decimal digits per byte and the earlier
 * digit in the low nibble, and builds a location record from a PLMN. It also derives a 16-byte
 * session key from a card number and a random value, does two-key triple DES in ECB mode out of
 * single DES calls, and computes a MAC chained over padded 8-byte blocks. getSessionKey reads a
 * hex root key from RunningStates and feeds encECB3Des, and getMac takes that 16-byte key.
 * encodePlmn and buildLoci go through writePlmnToStream, while getWrapPlmn joins plmnToBytes with
 * a two-byte code picked by rat2Bytes. The object keeps no mutable state, and the single-DES
 * helpers print exceptions and return null instead of throwing.
 */
package com.ixvonia.refact.business.btsim.datalayer

import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.restore.RunningStates
import com.ixvonia.refact.business.btsim.IBTSimComponent
import com.ixvonia.refact.business.network.netspeed.Utils.bytesToHexString
import com.ixvonia.refact.business.network.netspeed.Utils.hexStringToBytes
import com.ixvonia.refact.business.network.netspeed.Utils.merge
import com.ixvonia.refact.business.network.netspeed.Utils.split
import com.ixvonia.refact.business.network.netspeed.Utils.xor
import com.ixvonia.refact.utils.JLog

import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec
import javax.crypto.spec.IvParameterSpec

import org.codehaus.jackson.util.ByteArrayBuilder

object BTSimEncoder {
    private const val TAG = "BTSim-Encode"
    private val ROOT_KEY = "YOUR_BTSIM_ROOT_KEY"

    /**
     * 获取会话密钥
     *
     *   cardNumber
     * +
     *   randomNumber[2:5] 4 Bytes
     * =
     *   DCInput
     *
     * DCInput前7字节与后段异或，第8字节为0x20 -> XorKMA
     * XorKMA按位取反 -> XorKMB
     * 3DES-ECB(根密钥, XorKMA) -> KMA
     * 3DES-ECB(根密钥, XorKMB) -> KMB
     * 会话密钥 = KMA + KMB
     *
     */
    fun getSessionKey(cardNumber: ByteArray, randomNumber: ByteArray):ByteArray?{
        val component = ServiceManager.componentRepo.getComponent(IBTSimComponent::class.java)

        // The root key is read as a hex string, and a missing value is replaced by an empty string
        // before parsing; encECB3Des expects the parsed key to be 16 bytes.
        val rootKey = RunningStates.getBtsimInfo("BTSIM_BTSIMROOTKEY")
        val rootKeyBytes = rootKey.orEmpty().hexStringToBytes()

        //取随机数的第3到6字节
        val randomHighBytes = ByteArray(4)
        // Copies bytes 2..5 of randomNumber, so an array shorter than 6 bytes throws here.
        System.arraycopy(randomNumber, 2, randomHighBytes, 0, 4)

        val dcInput = cardNumber.merge(randomHighBytes)
        val xorKMA = ByteArray(8)
        val result = dcInput.split(7)
        val firstByteArray = result[0]!!
        val secondByteArray = result[1]!!
        // Only indices 0..6 of each half are XORed, so both halves must hold at least 7 bytes or
        // this loop throws.
        for (i in 0..6){
            xorKMA[i] = (firstByteArray[i].toInt() xor secondByteArray[i].toInt()).toByte()
        }
        xorKMA[7] = 0x20

        val xorKMB = ByteArray(8)
        for (i in 0..7){
            // XOR with 0xFF.toByte().toInt(), which is -1, flips every bit, and toByte keeps the
            // low 8, so this is a bitwise NOT: 0x20 in position 7 becomes 0xDF.
            xorKMB[i] = (xorKMA[i].toInt() xor 0xFF.toByte().toInt()).toByte()
        }

        //KMA
        val kma = encECB3Des(rootKeyBytes,xorKMA)

        //KMB
        val kmb = encECB3Des(rootKeyBytes,xorKMB)

        // If either half fails, no partial key is returned; when both succeed, each is one 8-byte
        // DES block and the key is 16 bytes.
        if (kma!= null && kmb != null){
            return kma.merge(kmb)
        }

        return null
    }


    /**
     * IMSI转Bytes
     * 第1字节为长度8，第2字节为IMSI首位数字与奇偶标志9，
     * 其后每字节存放两位数字，低半字节在前
     *
     */
    fun imsiToBytes(imsi: String):ByteArray{

        // Needs at least 15 characters, because byte 1 uses character 0 and the loop reads indices
        // 1 through 14; shorter input throws.
        val object1Char = imsi.toCharArray()
        val object2Byte = ByteArray(9)

        //第一个字节为长度
        object2Byte[0] = 0x08.toByte()

        // 填充第1字节
        var highNibble = (object1Char[0].code shl 4)
        var lowNibble = 0x09
        object2Byte[1] = (highNibble or lowNibble).toByte()

        // 填充后7字节
        for (i in 2 until 9) {
            // Byte i takes character 2i-3 as its low nibble and 2i-2 as its high nibble, so digits
            // '1','2' at indices 1 and 2 give 0x21.
            lowNibble = imsi[(i - 2)*2 + 1] - '0'
            highNibble = (imsi[(i - 2)*2 + 2] - '0') shl 4
            object2Byte[i]=(highNibble or lowNibble).toByte()
        }

        return object2Byte
    }

    /**
     * Bytes转IMSI
     *
     */
    fun bytesToImsi(imsi:ByteArray):String{

        // Byte 0 is skipped, and the high nibble of byte 1 becomes the first digit.
        val sb = StringBuilder()
        sb.append((imsi[1].toInt() shr 4))

        val size = imsi.size
        for (i in 2 until size) {
            val b = imsi[i]
            // Swapping the nibbles and printing hex puts the digits back in order: 0x21 becomes
            // 0x12 and appends "12", and a filler nibble 0xF would show as 'f'.
            var subValueHex = Integer.toHexString(((b.toInt() and 0xFF) shr 4) or ((b.toInt() and 0x0F) shl 4)) //高低半字节互换
            // Integer.toHexString drops the leading zero, so 0x05 would append "5" without this
            // padding.
            if (subValueHex.length == 1) {
                subValueHex = "0$subValueHex"
            }
            sb.append(subValueHex)
        }
        return sb.toString()
    }

    /**
     * ICCID转Bytes
     * 不足20位补0，超过20位取前20位，每字节存放两位数字，低半字节在前
     */
    fun iccidToBytes(iccid:String):ByteArray{


        var extIccid = iccid

        // Right-pads with '0' to 20 characters, so every later index below 20 exists.
        while (extIccid.length<20){
            extIccid += "0"
        }


        // Cuts the original string, which gives the same result because padding only happens when
        // the input is shorter than 20.
        if (extIccid.length>20){
            extIccid = iccid.substring(0,20)
        }


        val object1Char = extIccid.toCharArray()
        val object2Byte = ByteArray(10) //取10位

        for (i in 0..9) {
            // Character 2i goes to the low nibble and 2i+1 to the high nibble, so "89" packs to
            // 0x98.
            object2Byte[i] = ((object1Char[i * 2 + 1] - '0') shl 4 or (object1Char[i * 2] - '0')).toByte()
        }

        return object2Byte
    }

    /**
     * 获取PLMN与接入技术拼接后的字节
     * @param plmn
     * @param realRat
     * @return
     */
    fun getWrapPlmn(plmn:String,realRat:Int):ByteArray{
        // Gives 3 PLMN bytes followed by 2 access-technology bytes.
        val plmnBytes = plmnToBytes(plmn)
        val ratBytes = rat2Bytes(realRat)

        return plmnBytes.merge(ratBytes)
    }

    fun plmnToBytes(plmn:String):ByteArray{

        var extPlmn = plmn
        // A 5-character PLMN gets 'F' inserted at index 3 ("46000" becomes "460F00"); other
        // lengths are used as given and need at least 6 characters.
        if (extPlmn.length == 5){
            val sb = StringBuilder(extPlmn)
            sb.insert(3,'F')
            extPlmn = sb.toString()
        }

        // 将plmn转为对应字节
        val object1Char = extPlmn.toCharArray()
        val object2Byte = ByteArray(3) // 取3位
        for (i in 0..2) {
            var MNC2 = object1Char[i * 2].code
            var MNC1 = object1Char[i * 2 + 1].code
            if (MNC2 == 70 || MNC2 == 102) { // 查找值等于"F"则转为F
                MNC2 = 0xF
            }
            if (MNC1 == 70 || MNC1 == 102) {
                MNC1 = 0xF
            }
            MNC1 = MNC1 - 48
            // The odd-position character goes in the high nibble and the even one in the low
            // nibble, so "460001" packs to 0x64, 0x00, 0x10.
            var MCC1 = MNC1 shl 4
            MCC1 = MCC1 or (MNC2 - 48)
            object2Byte[i] = MCC1.toByte()
        }
        return object2Byte
    }

    //根据接入技术返回2字节的接入技术标识
    private fun rat2Bytes(rat:Int):ByteArray{

        val arr = ByteArray(2)

        // Values 0 and 4 share one pattern, and any value not listed falls back to the same bytes
        // as 28.
        when(rat) {
            0 -> {
                arr[0] = 0x00
                arr[1] = 0x80.toByte()
            }
            4 -> {
                arr[0] = 0x00
                arr[1] = 0x80.toByte()
            }
            8 -> {
                arr[0] = 0x80.toByte()
                arr[1] = 0x00
            }
            12 -> {
                arr[0] = 0x80.toByte()
                arr[1] = 0x80.toByte()
            }
            16 -> {
                arr[0] = 0x40
                arr[1] = 0x00
            }
            20 -> {
                arr[0] = 0x40
                arr[1] = 0x80.toByte()
            }
            24 -> {
                arr[0] = 0xC0.toByte()
                arr[1] = 0x00
            }
            28 -> {
                arr[0] = 0xC0.toByte()
                arr[1] = 0x80.toByte()
            }
            else -> {
                arr[0] = 0xC0.toByte()
                arr[1] = 0x80.toByte()
            }
        }

        return arr
    }

    /**DES-ECB加密*/
    fun encryptDesECB(key:ByteArray?, src:ByteArray?): ByteArray? {
        try {
            // DESKeySpec uses the first 8 key bytes and rejects shorter keys; with NoPadding, src
            // must be a multiple of 8 bytes, and any exception is printed and yields null.
            val dks = DESKeySpec(key)
            val keyFactory = SecretKeyFactory.getInstance("DES")
            val secretKey = keyFactory.generateSecret(dks)
            val cipher = Cipher.getInstance("DES/ECB/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)
            return cipher.doFinal(src)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**DES-ECB解密*/
    fun decryptDesECB(key:ByteArray?, src:ByteArray?): ByteArray? {
        try {
            val secureRandom = SecureRandom()
            val dks = DESKeySpec(key)
            val keyFactory = SecretKeyFactory.getInstance("DES")
            val secretKey = keyFactory.generateSecret(dks)
            val cipher = Cipher.getInstance("DES/ECB/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, secretKey, secureRandom)
            return cipher.doFinal(src)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun encryptDesCBC(key:ByteArray,iv:ByteArray,src:ByteArray):ByteArray?{
        try {
            val dks = DESKeySpec(key)
            val keyFactory = SecretKeyFactory.getInstance("DES")
            val secretKey = keyFactory.generateSecret(dks)
            val cipher = Cipher.getInstance("DES/CBC/NoPadding")
                // iv must be 8 bytes; for a single 8-byte block, as getMac passes, the output is
                // DES(key, src XOR iv).
                cipher.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(iv))
            return cipher.doFinal(src)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 通过3DESECB加密
     *
     * key            16 Bytes
     * src            8 Bytes
     *
     * 1.KA=key[0:7]
     *   KB=key[8:15]
     * 2. DES(KA,src)->des1
     * 3. IDES(KB,des1)->des2
     * 4. DES(KA,des2)->encrypt 8 Bytes
     *
     */
    fun encECB3Des(key:ByteArray,src:ByteArray):ByteArray?{

        // Encrypt-decrypt-encrypt with the two halves; if both halves are equal, the steps reduce
        // to single DES under KA, and a null from an earlier step is passed on to the next call
        // unchecked.
        val result = key.split(8)
        val KA = result[0] // 0-7
        val KB = result[1] // 8-15

        val encrypt1 = encryptDesECB(KA,src) //加密1
        val ientrypt1 = decryptDesECB(KB,encrypt1) //解密1
        return encryptDesECB(KA, ientrypt1) //加密2
    }

    /**
     * 通过3DESECB解密
     *
     * key            16 Bytes
     * src            8 Bytes
     *
     * 1.KA=key[0:7]
     *   KB=key[8:15]
     * 2. IDES(KA,src)->des1
     * 3. DES(KB,des1)->des2
     * 4. IDES(KA,des2)->decrypt 8 Bytes
     *
     */
    fun decECB3Des(key:ByteArray,src:ByteArray):ByteArray?{

        val result = key.split(8)
        val KA = result[0] // 0-7
        val KB = result[1] // 8-15

        val iDes1 = decryptDesECB(KA,src)
        val des2 = encryptDesECB(KB,iDes1)
        // A null from the middle step throws NullPointerException here, so unlike encECB3Des this
        // method can throw.
        return decryptDesECB(KA,des2!!) //这里一定要强制解包
    }

    /**
     * 通过3DESECB MAC算法
     *
     * key            16 Bytes
     * src            补全80 00 00 00 00 00 00 00 后截取为8字节的整数倍
     *
     * 1. KA=key[0:7]
     * 2. 将补齐后的数据分成8字节的块
     * 3. 使用KA做DES-CBC加密并与下一块异或
     * 4. 使用3DES-ECB加密最后的异或块
     *
     */
    fun getMac(sessionKey:ByteArray,src:ByteArray):ByteArray?{

        // Only the first half of the key drives the chained blocks; the whole 16-byte key is used
        // just for the final triple DES.
        val result = sessionKey.split(8)
        val KA = result[0] // 0-7
        var iCCID = src
        val trs = paddingData(iCCID) //这里先对原始数据补齐 得到正确的数据trs
        val blockCount = trs.size/8
        JLog.logd(TAG, "blockCount:$blockCount")
        val dataBlockArray = Array(blockCount){ByteArray(8)}

        for (i in 0 until blockCount){
            System.arraycopy(trs,i*8,dataBlockArray[i],0,8)
        }
        for (i in 0 until blockCount){
            JLog.logd(TAG, "dataBlock[$i]="+dataBlockArray[i].bytesToHexString())
        }


        //将计算后的 xor 和 des 和初始向量 icv进行再次处理
        val icv = "0000000000000000".hexStringToBytes() //初始向量为全0
        // Chains by hand: X0 = B0 XOR icv, then Xi = Bi XOR DES-CBC(KA, icv, X(i-1)); the last X
        // is not encrypted in the loop, and with a single block the loop is skipped.
        var xord = dataBlockArray[0].xor(icv) //第1块与初始向量异或
        JLog.logd(TAG, "desXor[0]="+xord.bytesToHexString())
        for (i in 1 until blockCount){
            val des = encryptDesCBC(KA!!,icv,xord!!)
            xord = dataBlockArray[i].xor(des!!)
            JLog.logd(TAG, "desXor[$i]="+xord.bytesToHexString())
            JLog.logd(TAG, "des[$i]="+des.bytesToHexString())
        }


        JLog.logd(TAG, "icv=${icv.bytesToHexString()}")
        JLog.logd(TAG, "src=${src.bytesToHexString()}")


        //使用3DES-ECB加密最后的异或块
        return encECB3Des(sessionKey,xord!!)
        
    }


    /**对原始数据补齐*/
    fun paddingData(src:ByteArray):ByteArray{
        //补齐初始数据
        val padding80 = "8000000000000000".hexStringToBytes()
        val orgSrc = src.merge(padding80)
        // Appends 80 followed by seven 00 bytes, then cuts down to a multiple of 8: a 5-byte src
        // becomes src + 80 00 00 (8 bytes), an 8-byte src gets all 8 padding bytes (16), and an
        // empty src gives just the 8 padding bytes.
        val tranLength = orgSrc.size/8*8
        if (orgSrc.size%8 == 0){
            return orgSrc
        }
        val trs = ByteArray(tranLength)
        System.arraycopy(orgSrc,0,trs,0,tranLength)


        return trs
    }


    /**
     * PLMN编码为3字节
     *
     * plmnStr 46000
     *
     **/
    fun encodePlmn(plmnStr: String): ByteArray {
        val buf = ByteArrayBuilder()

        // A rejected length writes nothing, so the result is an empty array rather than 3 bytes.
        writePlmnToStream(plmnStr,buf)
        return buf.toByteArray()
    }

    /**
     * 5位PLMN末尾补F，然后写入:
     * plmn[1] << 4 | plmn[0],
     * plmn[5] << 4 | plmn[2],
     * plmn[4] << 4 | plmn[3]
     * */
    fun writePlmnToStream(plmnStr: String,builder: ByteArrayBuilder){

        if (plmnStr.length!=5&&plmnStr.length!=6){
            JLog.logd(TAG,"writePlmnToStream ERROR")
            return
        }

        var pstr = plmnStr
        if (plmnStr.length==5){
           
            pstr += "F"
        }

        // Each expression is an Int that append cuts to its low 8 bits; "46000", padded to
        // "46000F", writes 0x64, 0xF0, 0x00.
        builder.append(pstr[1].parseByte()*16 + pstr[0].parseByte())
        builder.append(pstr[5].parseByte()*16 + pstr[2].parseByte())
        builder.append(pstr[4].parseByte()*16 + pstr[3].parseByte())
    }

    /**
     * 构造LOCI数据
     *
     * plmn 46000
     *
     **/
    fun buildLoci(plmn: String): ByteArray {
        val mPlmn = encodePlmn(plmn)
        val buf = ByteArrayBuilder()

        //前4字节填充0xff
        for (j in 0..3) buf.append(0xff)

        if (mPlmn == null) {
            buf.append(0xff)
            buf.append(0xff)
            buf.append(0xff)
            buf.append(0x0)
            buf.append(0x0)
            buf.append(0xff)
            buf.append(0x1)
        } else {
            // When encodePlmn rejected the input, mPlmn is empty and this index throws.
            buf.append(mPlmn[0].toInt())
            buf.append(mPlmn[1].toInt())
            buf.append(mPlmn[2].toInt())
            buf.append(0x0)
            buf.append(0x0)
            buf.append(0xff)
            buf.append(0x0)
        }
        // The record is 11 bytes: four 0xFF, three PLMN bytes, 0x00, 0x00, 0xFF, then a final flag
        // byte.
        return buf.toByteArray()
    }


}
