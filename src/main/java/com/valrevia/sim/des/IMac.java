package com.valrevia.sim.des;

/**
 * MAC over a message whose length is a multiple of 8.
 */
public interface IMac {

    byte[] getMac(byte[] msg, byte[] key, byte[] IV);
}
