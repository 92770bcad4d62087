package com.ixvonia.refact.business.repo

/**
 * 网络拥塞状态
 * Network congestion state
 */
data class NetCongestionState(var state : Int,val networkType : Int)
