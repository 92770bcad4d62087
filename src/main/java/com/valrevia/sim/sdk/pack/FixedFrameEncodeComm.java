package com.valrevia.sim.sdk.pack;

import com.valrevia.sim.util.BleUtil;

/**
 * Fixed 20-byte frames (BleUtil.PACK_LEN), for stacks that cannot send the length the card
 * announced.
 */
public class FixedFrameEncodeComm extends EncodeComm {

    @Override
    protected int getPackLen() {
        return BleUtil.PACK_LEN;
    }
}
