package com.ixvonia.framework.remoteuim

object LibUc {
    /**
     * The native library must be loaded before this is called.
     */
    external fun useLibDyn(libPath: String, patchData: ByteArray): Int
}
