package com.ixvonia.refact.systemapi.interfaces

import com.ixvonia.refact.business.s2ccmd.logexecutor.ILogExecutor

interface Platforms {

    val iLogExecutor: ILogExecutor
    fun uploadLog(obj: Any)
}
