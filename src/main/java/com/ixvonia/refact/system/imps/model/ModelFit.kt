/*
 * Lists the supported device models, each with manufacturer, device, model and custom-model
 * strings, and maps a reported manufacturer and model to one of them for choosing the system
 * implementation.
 */
package com.ixvonia.refact.system.imps.model

enum class ModelFit(private val manufacturer: String, val device: String = "", val model: String = "",
                    val customModel: String) {
    S20I("S20iQ19", model = "S20iQ19", customModel = "S20iQ19"),
    BLESIM("BLESIM", model = "BLESIM", customModel = "BLESIM");


    override fun toString(): String {
        return "ModelFit('$manufacturer', '$device', '$model', '$customModel')"
    }

    companion object {
        // Every device is treated as BLESIM, whatever manufacturer and model it reports
        fun match(manufacturer: String, model: String): ModelFit {
            return ModelFit.BLESIM
        }
    }
}
