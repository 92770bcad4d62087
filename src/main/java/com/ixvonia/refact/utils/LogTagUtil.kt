/*
 * Holds compile-time string constants used as log tags, each a short abbreviation, and no two
 * values are the same.
 */
package com.ixvonia.refact.utils

/**
 * This value starts with LS, while every other tag value here starts with LT.
 */
const val LOG_SL_RULELIST       = "LSLRL"
const val LOG_TAG_RESTRICT_BLACK  = "LTRB"
const val LOG_TAG_FLOW_STATS    = "LTFS"
const val LOG_TAG_USERPHY_FLOW_STATS = "LTUFS"
const val LOG_TAG_CLOUD_FLOW_STATS = "LTCFS"
const val LOG_TAG_SEED_FLOW_STATS = "LTSFS"

const val LOG_TAG_USERPHY_FLOW_UPLOAD = "LTUFU"
const val LOG_TAG_SEED_FLOW_UPLOAD = "LTSFU"
const val LOG_TAG_CLOUD_FLOW_UPLOAD = "LTCFU"

const val LOG_TAG_SEED_RESTRICT_WHITE = "LTSRW"
const val LOG_TAG_CLOUD_RESTRICT_WHITE = "LTCRW"
const val LOG_TAG_CLOUD_SUPPLY_UPLOAD= "LTCSU"
const val LOG_TAG_CLOUD_FLOW_THROTTLE= "LTCFT"

/**
 * These tag names drop the LOG_ prefix, but their values keep the LT prefix.
 */
const val TAG_PHY_SPEED_LIMIT   = "LTPSL"
const val TAG_CLOUD_SPEED_LIMIT = "LTCSL"
const val TAG_SPEED_LIMIT       = "LTSL"

const val TAG_CLOUD_SUB_RESTRICT = "LTCSR"

const val LOG_TAG_UWL = "LTUWL"
const val LOG_TAG_UNET = "LTUNET"
