/*
 * Process-wide singleton that serves skinnable resources. With isSupportSkin false it reads app
 * resources through ContextCompat; otherwise it delegates to the ISkinRes passed to init. It also
 * signals refreshes, to updateObs observers through update and to the refresh_all_skin_view
 * LiveEventBus key through updateAll.
 */
package com.ixvonia.ui.common.skin

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.ui.common.app

internal class SkinManager : ISkinRes {
    companion object {
        @get:JvmName("instance") val instance = SingletonHolder.holder
        fun getInstance(): SkinManager = instance
    }

    private object SingletonHolder {
        val holder : SkinManager = SkinManager()
    }

    /**
     * Should only be set true after init, since every getter then dereferences skinRes with !!.
     */
    var isSupportSkin : Boolean = false
    var skinRes : ISkinRes? = null

    private val notify = MutableLiveData<Boolean>()
    val updateObs : LiveData<Boolean> get() = notify

    fun init(skinRes: ISkinRes) {
        this.skinRes = skinRes
    }

    override fun getColor(resId: Int): Int {
        if (!isSupportSkin) {
            return ContextCompat.getColor(app, resId)
        }
        return skinRes!!.getColor(resId)
    }

    override fun getDrawable(resId: Int): Drawable {
        if (!isSupportSkin) {
            // If ContextCompat returns null, the call falls through to skinRes even while skinning
            // is off.
            ContextCompat.getDrawable(app, resId)?.run {
                return this
            }
        }
        return skinRes!!.getDrawable(resId)
    }

    override fun getVectorDrawable(resId: Int): Drawable {
        if (!isSupportSkin) {
            ContextCompat.getDrawable(app, resId)?.run {
                return this
            }
        }
        return skinRes!!.getVectorDrawable(resId)
    }

    override fun convertToColorStateList(resId: Int): ColorStateList {
        if (!isSupportSkin) {
            ContextCompat.getColorStateList(app, resId)?.run {
                return this
            }
        }
        return skinRes!!.convertToColorStateList(resId)
    }

    /**
     * 通知页面自动更新，skinManager 不做切肤工作
     */
    fun update() {
        // postValue may be called from any thread; LiveData dispatches on the main thread, and
        // several posts before dispatch deliver only the last value.
        notify.postValue(true)
    }

    fun updateAll() {
        LiveEventBus.get("refresh_all_skin_view", Boolean::class.java).post(true)
    }
}
