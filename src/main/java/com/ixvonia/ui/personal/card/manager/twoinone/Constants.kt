package com.ixvonia.ui.personal.card.manager.twoinone

object Constants {
    /**
     * How long the client waits for the EID (and the LPA form info) from the card, in ms.
     */
    const val GET_EID_TIMEOUT_10S = 10_000L
}
