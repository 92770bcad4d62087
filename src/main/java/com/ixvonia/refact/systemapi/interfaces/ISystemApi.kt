package com.ixvonia.refact.systemapi.interfaces

import com.ixvonia.refact.systemapi.struct.FileWapper
import java.util.ArrayList

interface ISystemApi: Platforms {
    val extLibs: ArrayList<FileWapper>
    val simCommFiles: ArrayList<FileWapper>
}
