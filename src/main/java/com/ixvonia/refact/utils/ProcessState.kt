package com.ixvonia.refact.utils

/** Milestones of one run of the business, recorded by PerformanceStatistics. */
enum class ProcessState {
    AUTO_RUN_START,
    SEED_ENABLE,
    SEED_CONNECTED,
    SEED_REG_OK,
    LOGIN_OK,
    CLOUD_CONNECTED,
    UI_RESET_REQ
}
