package com.ixvonia.connect

/** Chip a configuration key applies to (see [Config]); ALL when not limited to one chip. */
enum class ChipType {
    ALL,
    QC,
    SPRD,
    MTK
}
