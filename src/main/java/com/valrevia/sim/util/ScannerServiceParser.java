package com.valrevia.sim.util;

import java.nio.charset.StandardCharsets;

/**
 * Reads fields out of a BLE advertisement (scan record): a sequence of [length][type][data]
 * structures, length counting the type byte.
 */
public final class ScannerServiceParser {
    private static final int TYPE_SHORTENED_LOCAL_NAME = 0x08;
    private static final int TYPE_COMPLETE_LOCAL_NAME = 0x09;

    private ScannerServiceParser() {
    }

    /**
     * The advertised device name (complete, else shortened local name), or null when the record
     * holds none.
     */
    public static String decodeDeviceName(byte[] scanRecord) {
        if (scanRecord == null) {
            return null;
        }
        String shortened = null;
        int i = 0;
        while (i < scanRecord.length) {
            int len = scanRecord[i] & 0xFF;
            if (len == 0 || i + len >= scanRecord.length) {
                break;
            }
            int type = scanRecord[i + 1] & 0xFF;
            if (type == TYPE_COMPLETE_LOCAL_NAME) {
                return new String(scanRecord, i + 2, len - 1, StandardCharsets.UTF_8);
            }
            if (type == TYPE_SHORTENED_LOCAL_NAME && shortened == null) {
                shortened = new String(scanRecord, i + 2, len - 1, StandardCharsets.UTF_8);
            }
            i += len + 1;
        }
        return shortened;
    }
}
