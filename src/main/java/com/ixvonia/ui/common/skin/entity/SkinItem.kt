/*
 * Ties one view to the skin attrs recorded for it, holding the view only weakly so that a skinned
 * view can still be collected. apply runs each attr against the view while it is alive. clean
 * empties the attr list and drops the view.
 */
package com.ixvonia.ui.common.skin.entity

import android.view.View

import java.lang.ref.WeakReference
import java.util.ArrayList

class SkinItem {
    private var mView: WeakReference<View>? = null
    var weakAttrs: WeakReference<ArrayList<SkinAttr>> = WeakReference(ArrayList())
    /**
     * This strong reference to the same list is what keeps the weakly held list reachable while
     * this item lives.
     */
    var attrs: ArrayList<SkinAttr>? = weakAttrs.get()

    fun setView(view: View?) {
        mView = WeakReference(view)
    }

    fun getView(): View? {
        return if (null != mView) {
            mView!!.get()
        } else {
            null
        }
    }

    fun apply() {
        if (mView == null) {
            return
        }
        val rLattrs = weakAttrs.get()
        if (rLattrs.isNullOrEmpty()) {
            return
        }
        // The view is looked up again on each pass, so if it is collected partway through, the
        // remaining attrs are skipped.
        rLattrs.forEach {
            val rLView = mView?.get()
            if (rLView != null) {
                it.apply(rLView)
            }
        }
    }

    fun clean() {
        val rLattrs = weakAttrs.get()
        if (rLattrs != null) {
            rLattrs.clear()
        }
        // After clean, apply returns at once and getView gives null.
        mView = null
    }

    override fun toString(): String {
        return if (null != mView) {
            SkinItem::class.java.simpleName + " [" + "view=" + mView!!.get()?.javaClass?.simpleName + ", " +
            "attrs=" + weakAttrs.get() + ']'
        } else super.toString()
    }

}
