package com.ixvonia.ui.common.base

/**
 * Each manager constant carries a fixed path string.
 */
enum class ManagerMeta(val path: String) {
    BACKGROUND("backgroundManager"),
    SPECIAL("specialManager"),
    ROUTE("routeManager"),
    STATISTICS("statisticsManager");
}
