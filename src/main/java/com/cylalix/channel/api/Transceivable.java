/*
 * Abstraction for a channel that sends one APDU and returns the card's response bytes.
 */
package com.cylalix.channel.api;

import java.io.IOException;

public interface Transceivable {

    byte[] transceive(byte[] apdu) throws IOException;
}
