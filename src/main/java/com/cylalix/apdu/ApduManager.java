/*
 * Routes hex APDU commands to a card along one of two paths, chosen by the static channelType that
 * setType stores. In mode 4 each command goes over BLE through NzBleSdk.writeSync, inside a
 * logical channel whose number openChannel obtains and keeps in mLogicChannel. In every other mode
 * commands go through the SmartCard singleton. Both paths follow 61xx status words with GET
 * RESPONSE and resend on 6Cxx with the corrected length, joining the data parts. All state is
 * static and shared, so openChannel must run before sendApdu in mode 4, because the CLA rewrite
 * reads mLogicChannel, which stays 0 until then.
 */
package com.cylalix.apdu;

import android.content.Context;
import android.text.TextUtils;

import com.androidcat.catlibs.log.LogUtil;
import com.cylalix.ble.NzBleSdk;
import com.cylalix.oma.SmartCard;
import com.cylalix.oma.entity.CardResult;
import com.cylalix.oma.utils.Hex;
import com.cylalix.otg.pcsc_interface.SCardReaderImpl;

public class ApduManager {
    private static String TAG = "ApduManager";
    /**
     * Read by openChannel, sendApdu and closeChannel on every call; any value other than 4 sends
     * commands through SmartCard.
     */
    private static int channelType = 2; //2: auto 3: otg
    public static String LPA_AID = "A0000005591010FFFFFFFF8900000100";
    public static String PRIVATE_AID = "A0000006281010FFFFFFFF8900000100";
    private static final int MODE_DEFAULT_LOGIC = 4;
    /**
     * Zero means no logical channel is open; openChannel sets it from the card's reply and
     * closeChannel clears it only after a successful close.
     */
    private static int mLogicChannel = 0;
    /**
     * 设置apdu 通道类型
     * @param type 1: ble 0: nfc 2: auto 3:OTG 4: 逻辑通道
     */
    public static void setType(Context context , int type) throws Exception {
        // The new type is stored before the driver starts, so if startDriver throws, channelType
        // has already changed while SmartCard keeps its old API.
        channelType = type;
        LogUtil.e(TAG,"setType:"+channelType);
        if (type == 3){
            SCardReaderImpl.Companion.getInstance(context).startDriver();
            SmartCard.getInstance().setApi(context,3);
        }else if(type == 0){//nfc
            SmartCard.getInstance().setApi(null,0);
        }else if(type == 1){//ble
            SmartCard.getInstance().setApi(null,1);
        }else if(type == 2){//auto
            SmartCard.getInstance().setApi(null,2);
        }else if (type == MODE_DEFAULT_LOGIC) {
            //默认走逻辑通道，底层控制
        } else { // error
            SmartCard.getInstance().setApi(null,-1);
        }
    }

    /**
     * 执行apdu 指令
     * @param apdu
     * @return
     */
    public static String execute(String apdu){
        if (TextUtils.isEmpty(apdu)){
            return null;
        }
        LogUtil.e(TAG,"apdu:"+apdu);
        // NzBleSdk.getInstance returns null until NzBleSdk.initialize has run, so this call needs
        // that setup first.
        byte[] data = NzBleSdk.getInstance().writeSync(Hex.hexStringToBytes(apdu));
        if (data == null || data.length <= 0){//apdu 请求失败
            LogUtil.e(TAG,"response is null");
            return null;
        }else {//apdu 请求成功
            LogUtil.e(TAG,"response:"+ Hex.bytesToHexString(data));//返回的apdu 响应
            return Hex.bytesToHexString(data);
        }
    }

    /**
     * 打开apdu 通道
     * @param aid
     * @return
     */
    public static int openChannel(String aid){
        String apdu = null;
        // Lc is the AID's byte count as two lowercase hex digits; a 32-character AID such as
        // LPA_AID gives "10", so the command becomes "00A4040010" followed by the AID.
        apdu = "00A40400"+(String.format("%02x",(aid.length()/2)))+aid;
        if (channelType == MODE_DEFAULT_LOGIC) {
            // Any channel still open is released first, so at most one logical channel is held.
            if (mLogicChannel > 0) {
                closeChannel();
            }
            String getChannel = "0070000001";
            String data = execute(getChannel);
            if (data != null && data.length() > 4) {
                // The reply minus its 4-character status word is the channel number in hex, for
                // example "029000" gives 2.
                mLogicChannel = Integer.valueOf(data.substring(0, data.length() - 4),16);
                LogUtil.e(TAG," mLogicChannel:"+mLogicChannel);
                // sendApdu writes the new channel number into the CLA, so the SELECT goes to that
                // channel; a failed or rejected SELECT closes the channel again.
                data = sendApdu(apdu);
                if (data == null || data.length() == 0) {
                    closeChannel();
                    return -1;
                } else if (data.endsWith("9000") || (getSW(data) != null && getSW(data).startsWith("91"))) {
                    return 0;
                } else {
                    closeChannel();
                    return -1;
                }
            } else {
                return -1;
            }
        } else {
            CardResult openChannel;
            // Both branches send the same SELECT string, since the rebuilt command uses the same
            // AID that aid equals.
            if (aid.equals(LPA_AID)) {
                apdu = "00A40400"+(String.format("%02x",(LPA_AID.length()/2)))+LPA_AID;
                openChannel = SmartCard.getInstance().executeAutoFetch(apdu);
            } else {
                openChannel = SmartCard.getInstance().executeAutoFetch(apdu);
            }
            LogUtil.e(TAG,"[OMA] apdu:"+apdu);
            if (openChannel.getStatus() != 0) {
                LogUtil.e(TAG,"[OMA] openChannel fail");
            } else {
                LogUtil.e(TAG,"[OMA] openChannel success");
            }
            // Returns the status from the SmartCard result, not the status-word checks used in
            // logical mode.
            return openChannel.getStatus();
        }
    }

    private static String getSW(String result) {
        if (result != null && result.length() >= 4) {
            return result.substring(result.length() - 4).toUpperCase();
        } else {
            return null;
        }
    }

    /**
     * Returns the joined data with the last reply's status word at the end, or null if any
     * exchange in a chain returns nothing.
     */
    public static String sendBleCommand(String apdu) {
        String result = execute(apdu);
        if (result == null || result.length() < 4) {
            return null;
        }
        StringBuilder resultBuf = new StringBuilder();
        String sw = getSW(result);
        if (sw == null) {
            return result;
        } else if (result.endsWith("9000")) {
            return result;
        } else if (sw != null && sw.startsWith("61")) {
            while (sw != null && sw.startsWith("61")) {
                resultBuf.append(result.substring(0, result.length() - 4));
                String command = "%02X";
                // GET RESPONSE takes the logical channel number as its CLA, so channel 1 with
                // status "6110" sends "01C0000010".
                String t = String.format(command, mLogicChannel);
                command = t + "C00000";
                command += sw.substring(2);
                result = execute(command);
                sw = getSW(result);
            }
        } else if (sw != null && sw.startsWith("6C")) {
            while (sw != null && sw.startsWith("6C")) {
                resultBuf.append(result.substring(0, result.length() - 4));
                // Resends the original command with its last byte, Le, replaced by the length the
                // card asked for; "6C20" turns a trailing "00" into "20".
                String command = apdu.substring(0, apdu.length() - 2);
                command += sw.substring(2);
                result = execute(command);
                sw = getSW(result);
            }
        }
        if (result == null) {
            return null;
        }
        resultBuf.append(result);
        return resultBuf.toString();
    }

    /**
     * 发送apdu
     * @param apdu
     * @return
     */
    public static String sendApdu(String apdu) {
        if (channelType == MODE_DEFAULT_LOGIC) {
            // Only the second hex digit of the CLA is changed: its two low bits are cleared and
            // the channel number is ORed in, so "80CA..." on channel 2 becomes "82CA...".
            int cla = Integer.valueOf(apdu.substring(1,2),16);
            cla = (cla & 0xfc) | mLogicChannel;
            String command = apdu.substring(0,1);
            String t = String.format("%X",cla);
            command += t;
            command += apdu.substring(2);
            return sendBleCommand(command);
        } else {
            return executeAutoFetch(apdu);
        }
    }

    private static CardResult sendCommand(String command) {
        LogUtil.e(TAG,"[OMA] apdu:"+command);
        CardResult cardResult = SmartCard.getInstance().execute(command);
        if (cardResult.getStatus() != 0) {
            LogUtil.e(TAG,"[OMA] sendApdu failed:"+cardResult.getMessage()+ " status = " + cardResult.getStatus());
        } else {
            LogUtil.e(TAG,"[OMA] response:"+ cardResult.getRapdu());
        }
        return cardResult;
    }

    /**
     * Stages run once each in this order: 61xx, then 92xx, then 6Cxx, so a status handled by an
     * earlier stage that turns up later is returned as it stands.
     */
    public static String executeAutoFetch(String command) {
        CardResult result = sendCommand(command);
        if (result.getRapdu() != null && result.getRapdu().length() >= 4) {
            StringBuilder resultBuf = new StringBuilder();
            if (result.getSw().startsWith("61")) {
                while (result.getSw().startsWith("61")) {
                    resultBuf.append(result.getRapdu().substring(0, result.getRapdu().length() - 4));
                    // A "6100" status asks for FF bytes; "6120" sends "00C0000020".
                    String t = result.getSw().endsWith("00") ? "FF" : result.getSw().substring(2);
                    String callc0 = "00C00000" + t;
                    result = sendCommand(callc0);
                }
            }
            if (result.getSw().startsWith("92")) {
                while (result.getSw().startsWith("92")) {
                    resultBuf.append(result.getRapdu().substring(0, result.getRapdu().length() - 4));
                    // A 92xx status leads to an "80C20000" command whose last byte is the status's
                    // second byte, or "00" when that byte is 00.
                    String t = result.getSw().endsWith("00") ? "00" : result.getSw().substring(2);
                    String call80 = "80C20000" + t;
                    result = sendCommand(call80);
                }
            }
            if (result.getSw().toUpperCase().startsWith("6C")) {
                while (result.getSw().toUpperCase().startsWith("6C")) {
                    int len = result.getSw().length();
                    String sw = result.getSw().substring(len - 2);
                    String newCommand = command.substring(0, command.length() - 2) + sw;
                    result = sendCommand(newCommand);
                }
            }
            if (result.getRapdu() == null) {
                return null;
            }
            resultBuf.append(result.getRapdu());
            String msg = "";
            int status = 0;
            if (!result.getSw().equals("9000") && !result.getSw().startsWith("91")) {
                status = -1;
                msg = "transmit apdu failed";
            } else {
                msg = "transmit apdu success";
            }
            // Only the uppercased joined data reaches the caller; the status and message built
            // here do not, so callers check the trailing status word themselves.
            CardResult cardResult = new CardResult(status, msg, resultBuf.toString().toUpperCase());
            return cardResult.getRapdu();
        } else {
            // Replies shorter than a status word, or null, are returned unchanged.
            return result.getRapdu();
        }
    }

    public static int closeChannel() {
        if (channelType == MODE_DEFAULT_LOGIC) {
            if (mLogicChannel > 0) {
                // MANAGE CHANNEL close names the channel in P2, so channel 2 sends "0070800200".
                String command = "007080" + String.format("%02X", mLogicChannel) + "00";
                String result = execute(command);
                if (result == null || (!result.equals("9000") && !result.startsWith("91"))) {
                    LogUtil.e(TAG," close channel error,response = "+ result);
                    // On failure mLogicChannel is kept and SmartCard.closeChannel is not called.
                    return -1;
                } else {
                    LogUtil.e(TAG," close channel success");
                    mLogicChannel = 0;
                }
            }
        }
        SmartCard smartCard = SmartCard.getInstance();
        smartCard.closeChannel();
        return 0;
    }
}
