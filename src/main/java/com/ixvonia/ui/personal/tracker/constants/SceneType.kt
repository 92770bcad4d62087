package com.ixvonia.ui.personal.tracker.constants

/**
 * Plain Int codes from 1 to 4. Stored numbers must use these exact values.
 */
object SceneType {
    //1 全球通
    //2 物品
    //3 宠物
    //4 人

    /**
     * 全球通
     */
    const val TYPE_GLOBAL_NETWORK = 1

    /**
     * 物品追踪
     */
    const val TYPE_GOODS_TRACK = 2

    /**
     * 宠物追踪
     */
    const val TYPE_PET_TRACK = 3

    /**
     * 人追踪
     */
    const val TYPE_HUMAN_TRACK = 4
}
