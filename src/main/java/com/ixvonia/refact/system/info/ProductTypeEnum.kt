/*
 * Classifies the product that a system info object describes.
 */
package com.ixvonia.refact.system.info

enum class ProductTypeEnum{
    PHONE,
    MIFI,
    MODULE
}
