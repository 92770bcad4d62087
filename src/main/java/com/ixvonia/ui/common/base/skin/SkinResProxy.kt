/*
 * Reflection proxy handler that sits in front of an ISkinRes and swaps resource ids according to
 * the current skin mode before the call reaches the target. For convertToColorStateList,
 * getDrawable, getVectorDrawable and getColor it reads SkinUtil.getSkinMode on each call, asks the
 * dark or SVIP converter for a replacement of the first argument, and invokes the same method on
 * the target with that id; other methods and other modes pass through untouched. Because the mode
 * is read per call, a mode switch takes effect on the next lookup without rebuilding the proxy.
 */
package com.ixvonia.ui.common.base.skin

import com.ixvonia.ui.common.constants.SPKeyCode.Skin.Mode.SKIN_MODE_DARK
import com.ixvonia.ui.common.constants.SPKeyCode.Skin.Mode.SKIN_MODE_SVIP
import com.ixvonia.ui.common.skin.ISkinRes
import com.ixvonia.ui.common.util.SkinUtil
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/**
 * target receives every forwarded call; the proxy instance passed into invoke is never used.
 */
class SkinResProxy(private val target: ISkinRes) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method?, args: Array<out Any>?): Any? {
        if (args != null) {
            // A null result (a void method, or one that returns null) is returned as it is: the
            // method is not called a second time without its arguments.
            val result = run {
                // Only a non-empty argument list can carry a resource id in args[0]; with an empty
                // array the when is skipped and the call falls through to the plain forward below.
                if (args.isNotEmpty()) {
                    // Each branch ends in return@run, so for a non-empty list the value of this
                    // when becomes the value of run, and the fallback invoke after it is not
                    // reached.
                    when (method?.name) {
                        "convertToColorStateList" -> {
                            when (SkinUtil.getSkinMode()) {
                                SKIN_MODE_DARK -> {
                                    // 夜晚模式下，将传进来的颜色ColorId（R.color.color_id）转换成对应的ColorId
                                    SkinDarkModeConverter.convertColorStateList(args[0]).let {
                                        // -1 means the dark table has no entry for this id, so the
                                        // target receives the original arguments unchanged.
                                        if (it == -1) {
                                            return@run method.invoke(target, *args)
                                        }
                                        // When a replacement exists, the target is called with
                                        // that id as its single argument.
                                        return@run method.invoke(target, it)
                                    }
                                }
                                SKIN_MODE_SVIP -> {
                                    // SVIP模式下，将传进来的颜色ColorId（R.color.color_id）转换成对应的ColorId
                                    SkinSVIPModeConverter.convertColorStateList(args[0]).let {
                                        // Same -1 handling as the dark branch, using the SVIP
                                        // converter's table.
                                        if (it == -1) {
                                            return@run method.invoke(target, *args)
                                        }
                                        return@run method.invoke(target, it)
                                    }
                                }
                                else -> return@run method.invoke(target, *args)
                            }
                        }
                        "getDrawable" -> {
                            when (SkinUtil.getSkinMode()) {
                                SKIN_MODE_DARK -> {
                                    // 夜晚模式下，将传进来的图片ColorId（R.drawable.color_id）转换成对应的ColorId
                                    SkinDarkModeConverter.convertDrawable(args[0]).let {
                                        if (it == -1) {
                                            return@run method.invoke(target, *args)
                                        }
                                        return@run method.invoke(target, it)
                                    }
                                }
                                SKIN_MODE_SVIP -> {
                                    // SVIP模式下，将传进来的图片ColorId（R.drawable.color_id）转换成对应的ColorId
                                    SkinSVIPModeConverter.convertDrawable(args[0]).let {
                                        if (it == -1) {
                                            return@run method.invoke(target, *args)
                                        }
                                        return@run method.invoke(target, it)
                                    }
                                }
                                else -> return@run method.invoke(target, *args)
                            }
                        }
                        "getVectorDrawable" -> {
                            // Shares the drawable table with getDrawable, so a vector drawable
                            // with a dark entry is swapped the same way.
                            when (SkinUtil.getSkinMode()) {
                                SKIN_MODE_DARK -> {
                                    // 夜晚模式下，将传进来的图片ColorId（R.drawable.color_id）转换成对应的ColorId
                                    SkinDarkModeConverter.convertDrawable(args[0]).let {
                                        if (it == -1) {
                                            return@run method.invoke(target, *args)
                                        }
                                        return@run method.invoke(target, it)
                                    }
                                }
                                SKIN_MODE_SVIP -> {
                                    // SVIP模式下，将传进来的图片ColorId（R.drawable.color_id）转换成对应的ColorId
                                    SkinSVIPModeConverter.convertDrawable(args[0]).let {
                                        if (it == -1) {
                                            return@run method.invoke(target, *args)
                                        }
                                        return@run method.invoke(target, it)
                                    }
                                }
                                else -> return@run method.invoke(target, *args)
                            }
                        }
                        "getColor" -> {
                            when (SkinUtil.getSkinMode()) {
                                SKIN_MODE_DARK -> {
                                    // 夜晚模式下，将传进来的颜色ColorId（R.color.color_id）转换成对应的ColorId
                                    SkinDarkModeConverter.convertColors(args[0]).let {
                                        // Example: in dark mode getColor(R.color.colorPrimary)
                                        // gets -1 from convertColors and is forwarded unchanged,
                                        // whereas getColor(R.color.color_line) reaches the target
                                        // as getColor(R.color.color_line_dark).
                                        if (it == -1) {
                                            return@run method.invoke(target, *args)
                                        }
                                        return@run method.invoke(target, it)
                                    }
                                }
                                SKIN_MODE_SVIP -> {
                                    // SVIP模式下，将传进来的颜色ColorId（R.color.color_id）转换成对应的ColorId
                                    SkinSVIPModeConverter.convertColors(args[0]).let {
                                        if (it == -1) {
                                            return@run method.invoke(target, *args)
                                        }
                                        return@run method.invoke(target, it)
                                    }
                                }
                                else -> return@run method.invoke(target, *args)
                            }
                        }
                        else -> return@run method?.invoke(target, *args)
                    }
                }
                // Reached only when args is an empty array; the call is forwarded with no
                // arguments.
                method?.invoke(target, *args)
            }
            return result
        }
        // A null args array stands for a method declared with no parameters; it is forwarded
        // without arguments.
        return method?.invoke(target)

    }

}
