/*
 * Keeps the BLE packet length in step between saved preferences and the static fields
 * BleUtil.PACK_LEN_1 and PACK_LEN_BODY_1. getMtu copies the saved length into those fields, and
 * each setMtu overload sets both fields and saves them. haveVcDatas reads a separate preferences
 * file and does not use the singleton.
 */
package com.valrevia.sim.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Lazily created singleton over the "valrevia_ble_sim" preferences, sharing one editor.
 */
public class SpUtil {

    private static SpUtil mSpUtil;
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;

    /**
     * A null context returns null and creates nothing; after the first instance exists, later
     * contexts are ignored.
     */
    public synchronized static SpUtil getInstance(Context context) {
        if (context == null) {
            return null;
        }
        if (null == mSpUtil) {
            mSpUtil = new SpUtil(context);
        }
        return mSpUtil;
    }

    private SpUtil(Context context) {
        sp = context.getSharedPreferences("valrevia_ble_sim", Context.MODE_PRIVATE);
        editor = sp.edit();
    }

    /**
     * Returns nothing; it loads "pack_len" (101 when absent, giving a body of 100) and recomputes
     * the body length rather than reading the stored one.
     */
    public void getMtu() {
        BleUtil.PACK_LEN_1 = sp.getInt("pack_len", 101);
        BleUtil.PACK_LEN_BODY_1 =BleUtil.PACK_LEN_1	- BleUtil.PACK_LEN_HEAD_1;
    }

    /**
     * Example: a frame {x, 0xF4, 0x00} gives 244, so PACK_LEN_1 becomes 244 and PACK_LEN_BODY_1
     * 243. commit writes synchronously before returning.
     */
    public void setMtu( byte[] mtu) {
        int pack_len = analyticMtu(mtu);
        BleUtil.PACK_LEN_1 = pack_len;
        int pack_body_len = pack_len - BleUtil.PACK_LEN_HEAD_1;
        BleUtil.PACK_LEN_BODY_1 = pack_body_len;
        editor.putInt("pack_len", pack_len);
        editor.putInt("pack_body_len", pack_body_len);
        editor.commit();
    }
    public void setMtu(int pack_len) {
        BleUtil.PACK_LEN_1 = pack_len;
        int pack_body_len = pack_len - BleUtil.PACK_LEN_HEAD_1;
        BleUtil.PACK_LEN_BODY_1 = pack_body_len;
        editor.putInt("pack_len", pack_len);
        editor.putInt("pack_body_len", pack_body_len);
        editor.commit();
    }


    // 第1、2字节为小端序的包长
    private int analyticMtu( byte[] value) {

        // value needs at least three bytes; byte 0 is not read.
        return (((value[1] & 0xff) )
                | ((value[2] & 0xff) << 8));
    }

    /**
     * True only when both keys exist; empty strings count as present.
     */
    public static boolean haveVcDatas(Context context) {
        SharedPreferences sp_vericard = context.getSharedPreferences(
                "com.valrevia.sp.vericard", Context.MODE_PRIVATE);
        String bleName = sp_vericard.getString("BleName", null);
        String blePin = sp_vericard.getString("BlePin", null);
        return (bleName != null)
                && (blePin != null);
    }
}
