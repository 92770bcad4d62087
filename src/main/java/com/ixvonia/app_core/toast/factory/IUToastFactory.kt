package com.ixvonia.app_core.toast.factory

import android.content.Context
import com.ixvonia.app_core.toast.IToast
import com.ixvonia.app_core.toast.IToastType
import com.ixvonia.app_core.toast.ShowType

interface IUToastFactory {

    /**
     * Builds the toast for the given show type, ready to use.
     */
    fun createToast(context: Context, showType: ShowType): IToast

    fun createToastByType(context: Context, showType: ShowType): IToastType

}
