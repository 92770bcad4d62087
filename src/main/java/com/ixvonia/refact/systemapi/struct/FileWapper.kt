package com.ixvonia.refact.systemapi.struct

data class FileWapper(val name: String,val srcPath: String, val dstPath: String)
