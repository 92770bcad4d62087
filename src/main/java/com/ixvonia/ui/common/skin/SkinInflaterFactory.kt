/*
 * Intercepts layout inflation to build views itself and record which of their attributes reference
 * skinnable resources. onCreateView skips views whose skin enable attribute is false. Otherwise it
 * creates the view by reflection through createViewFromTag and createViewByPrefix. parseSkinAttr
 * then turns supported "@id" attributes into a SkinItem, stores it in mSkinItems and applies it at
 * once. Views can also be registered after inflation with dynamicAddSkinEnableView. applySkin
 * reapplies stored items whose view is still present, and clean releases those items and drops
 * them.
 */
package com.ixvonia.ui.common.skin

import android.content.Context
import android.content.res.Resources
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.skin.entity.AttrFactory
import com.ixvonia.ui.common.skin.entity.DynamicAttr
import com.ixvonia.ui.common.skin.entity.SkinAttr
import com.ixvonia.ui.common.skin.entity.SkinItem
import com.ixvonia.ui.common.skin.entity.TabLayoutColorAttr
import java.lang.ref.WeakReference
import java.lang.reflect.Constructor

class SkinInflaterFactory : LayoutInflater.Factory2 {

    val weekSkinItems = WeakReference(ArrayList<SkinItem>())
    /**
     * Holds every SkinItem registered by parseSkinAttr or addSkinView; applySkin and clean walk
     * this list, and nothing deduplicates entries for the same view.
     */
    val mSkinItems = ArrayList<SkinItem>()

    private val sConstructorSignature = arrayOf(Context::class.java, AttributeSet::class.java)

    private val sClassPrefixList = arrayOf(
        "android.widget.",
        "android.view.",
        "android.webkit."
    )

    /**
     * Constructor cache keyed by the bare tag name rather than the prefixed class name, so a later
     * hit skips the prefix search.
     */
    private val sConstructorMap = ArrayMap<String, Constructor<out View>>()
    /**
     * Reused argument array for newInstance; createViewFromTag fills it before each creation and
     * clears it afterwards.
     */
    private val mConstructorArgs = arrayOfNulls<Any>(2)

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Returning null leaves creation of these views to the inflater itself.
        return null
    }

    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        // When the skin namespace's enable attribute is false, returning null lets the inflater
        // build the view normally, and it is never registered; the attribute defaults to true.
        attrs.getAttributeBooleanValue("http://schemas.android.com/android/skin", "enable", true).apply {
            if (!this) return null
        }
        // A null result also hands creation back to the inflater; only views this factory built
        // are scanned for skin attributes.
        return createViewFromTag(context, name, attrs).apply {
            if (this != null) {
                parseSkinAttr(context, attrs, this)
            }
        }
    }

    private fun createView(
        context: Context,
        name: String,
        attrs: AttributeSet
    ): View? {
        var view: View? = null
        try {
            if (-1 == name.indexOf('.')) {
                if ("View" == name) {
                    view = LayoutInflater.from(context).createView(name, "android.view.", attrs)
                }
                if (view == null) {
                    view = LayoutInflater.from(context).createView(name, "android.widget.", attrs)
                }
                if (view == null) {
                    view = LayoutInflater.from(context).createView(name, "android.webkit.", attrs)
                }
            } else {
                view = LayoutInflater.from(context).createView(name, null, attrs)
            }
        } catch (e: Exception) {
            ULog.e("error while create 【$name】 : ${e.message}")
        }
        return view
    }

    private fun createViewFromTag(
        context: Context,
        name: String,
        attrs: AttributeSet
    ): View? {
        var nameTag = name
        var view: View? = null
        if (nameTag == "view") {
            nameTag = attrs.getAttributeValue(null, "class")
        }

        try {
            // Class constructors is called through reflection
            // so you need to set index 0 and 1 here, It is easy to access attrs later.
            // 通过反射, 调用类的构造方法, 因此需要把 context 和 AttributeSet 这以变量存入参数数组的 0 和 1 位
            mConstructorArgs[0] = context
            mConstructorArgs[1] = attrs

            // Unqualified names are tried against each prefix in order; for example "View" fails
            // as android.widget.View, so createViewByPrefix returns null, and then succeeds as
            // android.view.View.
            if (-1 == nameTag.indexOf('.')) {
                for (i in sClassPrefixList.indices) {
                    view = createViewByPrefix(context, nameTag, sClassPrefixList[i])
                    if (view != null) {
                        break
                    }
                }
            } else {
                view = createViewByPrefix(context, nameTag, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ULog.e("createViewFromTag error while create 【$name】 : ${e.message}")
        } finally {
            // Cleared in finally so the array keeps no Context or AttributeSet after the call,
            // even when creation threw.
            mConstructorArgs[0] = null
            mConstructorArgs[1] = null
        }
        return view
    }

    private fun createViewByPrefix(context: Context, name: String, prefix: String?): View? {
        var constructor = sConstructorMap[name]
        // Any failure, including a class missing under the current prefix, is caught and yields
        // null so the caller can try the next prefix.
        try {
            if (constructor == null) {
                // 用 context 的 ClassLoader 加载类，并按名称缓存构造方法
                val clazz = Class.forName(
                    if (prefix != null) (prefix + name) else name, false,
                    context.classLoader
                ).asSubclass(View::class.java)
                constructor = clazz.getConstructor(*sConstructorSignature)
                sConstructorMap[name] = constructor
            }
            constructor!!.isAccessible = true
            return constructor.newInstance(*mConstructorArgs)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun parseSkinAttr(context: Context, attrs: AttributeSet, view: View) {
        val infoList = ArrayList<SkinAttr>()
        // view 属性的数量
        val n = attrs.attributeCount
        // An attribute is kept only if AttrFactory supports its name and its value is a resource
        // reference.
        for (i in 0 until n) {
            // 属性名
            val attrName = attrs.getAttributeName(i)
            // 属性值
            val attrValue = attrs.getAttributeValue(i)
            if (!AttrFactory.isSupportedAttr(attrName)) {
                continue
            }
            // 属性值都是以 @ 开头
            if (!attrValue.startsWith("@")) {
                continue
            }
            // Resource references arrive as "@" plus a decimal ID, so "@123" gives 123; other
            // forms throw NumberFormatException, which is printed, and the attribute is skipped.
            try {
                // resId
                val id = attrValue.substring(1).toInt()
                // When a TabLayoutColorAttr already exists from the other tab color attribute,
                // this one goes to AttrFactory.checkTabLayoutSkin with that entry instead of
                // becoming a second entry.
                if (attrName == "tabSelectedTextColor" || attrName == "tabTextColor") {
                    val attr = infoList.firstOrNull { it is TabLayoutColorAttr } as TabLayoutColorAttr?
                    if (attr != null) {
                        AttrFactory.checkTabLayoutSkin(attrName, id, attr)
                        continue
                    }
                }
                AttrFactory.get(attrName, id, context)?.run {
                    infoList.add(this)
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }
        }
        // Views with no skinnable attributes get no SkinItem; the others are registered and
        // applied immediately so they show the current skin right after inflation.
        if (!infoList.isNullOrEmpty()) {
            SkinItem().run {
                this.setView(view)
                this.weakAttrs = WeakReference(infoList)
                this.attrs = infoList
                mSkinItems.add(this)
                apply()
            }
        }
    }

    /**
     * Registers one SkinItem per DynamicAttr that AttrFactory accepts, each holding a single
     * attribute; nothing is applied here, so the values take effect on the next applySkin.
     */
    fun dynamicAddSkinEnableView(context: Context, view: View, pDAttrs: List<DynamicAttr>) {
        pDAttrs.forEach {
            val attrValueResId = it.refResId
            val skinAttr = AttrFactory.get(it.attrName, attrValueResId, context)
            if (skinAttr != null) {
                val skinAttrList = ArrayList<SkinAttr>().apply { this.add(skinAttr);  }
                val skinItem = SkinItem()
                skinItem.setView(view)
                skinItem.attrs = skinAttrList
                addSkinView(skinItem)
            }
        }
    }

    /**
     * Single-attribute form of the method above; if AttrFactory returns null, nothing is
     * registered.
     */
    fun dynamicAddSkinEnableView(context: Context, view: View, attrName: String, attrValueResId: Int) {
        val skinAttr = AttrFactory.get(attrName, attrValueResId, context)
        if (skinAttr != null) {
            val skinItem = SkinItem()
            skinItem.setView(view)
            val skinAttrList = ArrayList<SkinAttr>().apply { this.add(skinAttr); }
            skinItem.attrs = skinAttrList
            addSkinView(skinItem)
        }
    }

    /**
     * 切肤
     */
    fun applySkin() {
        if (mSkinItems.isNullOrEmpty()) return
        for (skinItem in mSkinItems) {
            // Items whose view is gone are skipped but stay in the list.
            if (skinItem.getView() == null) continue
            skinItem.apply()
        }
    }

    fun addSkinView(item: SkinItem) {
        mSkinItems.add(item)
    }

    /**
     * 清理资源
     */
    fun clean() {
        if (mSkinItems.isNullOrEmpty()) return

        // Walks backwards so removeAt does not shift entries not yet visited; only items whose
        // view is still present are cleaned and removed.
        for (i in mSkinItems.size - 1 downTo 0) {
            if (mSkinItems[i].getView() != null) {
                mSkinItems[i].clean()
                mSkinItems.removeAt(i)
            }
        }
    }

}
