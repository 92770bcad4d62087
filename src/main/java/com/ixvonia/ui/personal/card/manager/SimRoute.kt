/*
 * Numeric SIM activation routes, plus string tags built from each number.
 */
package com.ixvonia.ui.personal.card.manager

/**
 * sim激活方式
 */
object SimRoute {
    /**OTA*/
    val ROUTE_OTA = 1
    /**eSIM*/
    val ROUTE_ESIM = 2
    /**BleSIM*/
    val ROUTE_BLESIM = 3

    /**
     * Each tag embeds its route number, e.g. ROUTE_ESIM gives "SimRoute@2".
     */
    val SIMROUTE_OTA = "SimRoute@$ROUTE_OTA"
    val SIMROUTE_ESIM = "SimRoute@$ROUTE_ESIM"
    val SIMROUTE_BLESIM = "SimRoute@$ROUTE_BLESIM"
}
