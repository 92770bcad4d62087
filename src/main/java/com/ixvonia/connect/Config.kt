package com.ixvonia.connect

/**
 * Documents a configuration key (ConfigKey.kt): what it means (DES), the form of its value
 * (FORMAT), and the products and chips it applies to.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class Config(
    val DES: String = "",
    val FORMAT: String = "",
    val PRODUCT: Array<ProductType> = [],
    val CHIP: ChipType = ChipType.ALL
)
