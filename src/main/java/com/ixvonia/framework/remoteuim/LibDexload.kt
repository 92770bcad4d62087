package com.ixvonia.framework.remoteuim

import android.content.Context

class LibDexload {
    /**
     * The native library must be loaded before this is called.
     */
    external fun loadUcClasses(context: Context)
}
