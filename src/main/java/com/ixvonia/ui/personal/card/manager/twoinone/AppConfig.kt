package com.ixvonia.ui.personal.card.manager.twoinone

/**
 * Which kind of product asks the card services for its SIM.
 */
object AppConfig {
    const val CONSUMER_3IN1 = "3IN1"
}
