package com.ixvonia.refact.business.repo

/**
 * 是否允许联网Msg
 * Is it allowed to connect to the network Msg
 */
data class PermitDownCfgMsg(val reqType : String ,val isPermit: Boolean)
