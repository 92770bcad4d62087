/*
 * Holds one selectable type label and its mutable selected flag, which is false by default.
 */
package com.ixvonia.ui.personal.device.u5.sim_manager.apn.apn_type

class TypeInfo(val type: String, var isSelect: Boolean = false)
