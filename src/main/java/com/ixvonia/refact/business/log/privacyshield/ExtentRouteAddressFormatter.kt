package com.ixvonia.refact.business.log.privacyshield

import com.ixvonia.framework.protocol.protobuf.ExtentRouteAddress

/**
 * 实现 [ExtentRouteAddress] 类型的脱敏
 */
internal typealias ExtentRouteAddressFormatter = (ExtentRouteAddress) -> String
