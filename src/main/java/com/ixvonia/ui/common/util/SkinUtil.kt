/*
 * Tracks a per-user skin mode. The mode is cached in curMode and persisted in KVUtils under
 * skin_mode plus the user id, and SkinManager refreshes all views when it changes. Only level-1
 * users, whose first custom attribute map has KeyAccount equal to "1", get a stored mode; every
 * other user reads as SKIN_MODE_LIGHT. curMode is not keyed by user, so clearSkinMode drops it to
 * force a reload from storage.
 */
package com.ixvonia.ui.common.util

import android.content.res.Configuration
import android.os.Build
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.constants.SPKeyCode.Skin.Mode.SKIN_MODE_DARK
import com.ixvonia.ui.common.constants.SPKeyCode.Skin.Mode.SKIN_MODE_LIGHT
import com.ixvonia.ui.common.constants.SPKeyCode.Skin.Mode.SKIN_MODE_SVIP
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.skin.SkinManager

object SkinUtil {

    private val mUserRepository: UserRepository = UserRepository()

    /**
     * skin mode 0: normal 1: dark 2: SVIP
     */
    private var curMode: Int? = null
    private var userLevel = 0

    fun clearSkinMode() {
        curMode = null
    }

    /**
     * Skipped when mode equals getSkinMode() or there is no user id. For a user below level 1,
     * LIGHT is skipped but DARK is still stored.
     */
    fun setSkinMode(mode: Int) {
        getSkinMode().let {
            if (mode != it) {
                mUserRepository.getUserMap().userId?.let {
                    KVUtils.getInstance().put("skin_mode$it", mode)
                    curMode = mode
                    ULog.i("set skin mode:$mode")
                    SkinManager.getInstance().updateAll()
                }
            }
        }
    }

    fun isSVIPMode(): Boolean {
        return getSkinMode() == SKIN_MODE_SVIP
    }

    /**
     * With nothing cached, a level-1 user's stored value is read. A missing value (-1) stores and
     * returns SKIN_MODE_SVIP but leaves curMode null, so the next call reads it back and caches
     * it.
     */
    fun getSkinMode() : Int {
        val userLevel = getUserLevel()
        if (userLevel != 1) {
            return SKIN_MODE_LIGHT
        }
        var localMode = -1
        if (curMode == null) {
            mUserRepository.getUserMap().userId?.let {
                localMode = KVUtils.getInstance().getInt("skin_mode$it", -1)
                if (localMode != -1) {
                    curMode = localMode
                }
            }
        }
        curMode?.let {
            return it
        }
        return if (userLevel == 1) {
            if (localMode == -1) {
                mUserRepository.getUserMap().userId?.let {
                    KVUtils.getInstance().put("skin_mode$it", SKIN_MODE_SVIP)
                    if (localMode != -1) {
                        curMode = localMode
                    }
                }
            }
            return SKIN_MODE_SVIP
        } else SKIN_MODE_LIGHT
    }

    fun getUserLevel(): Int {
        return if (mUserRepository.getUserMap().userId == null) {
            0
        } else {
            // Only the first map in custAttrValueList is checked, and a null list, null map or
            // other value gives 0.
            userLevel = if (mUserRepository.getUserMap().custAttrValueList?.get(0)?.get("KeyAccount") == "1") 1 else 0
            userLevel
        }
    }

    fun autoAdaptUiMode(config: Configuration) {
        // Only API 29 and later map night mode to a skin. UI_MODE_NIGHT_UNDEFINED matches neither
        // branch and changes nothing.
        val nightFlag = config.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // 检测设备是否开启了深色模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ULog.i("set ui mode:$nightFlag")
            when (nightFlag) {
                Configuration.UI_MODE_NIGHT_YES -> {
                    setSkinMode(SKIN_MODE_DARK)
                }
                Configuration.UI_MODE_NIGHT_NO -> {
                    setSkinMode(SKIN_MODE_LIGHT)
                }
            }
        }
    }
}
