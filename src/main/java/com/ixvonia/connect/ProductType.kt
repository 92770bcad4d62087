package com.ixvonia.connect

/** Product forms a configuration key applies to (see [Config]). */
enum class ProductType {
    PHONE,
    MIFI,
    MODULE
}
