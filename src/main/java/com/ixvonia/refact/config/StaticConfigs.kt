/*
 * Holds key-value config pairs, optionally chained to a parent config.
 */
package com.ixvonia.refact.config

import java.util.ArrayList

data class StaticConfigs(val parent: StaticConfigs? = null, val baseConfigs: ArrayList<Pair<String, Any?>>?
)
