package com.ixvonia.refact.business.log.privacyshield

import com.ixvonia.framework.protocol.protobuf.FplmnPlmnInfo

/**
 * 实现 [FplmnPlmnInfo] 类型的脱敏
 */
internal typealias FplmnPlmnInfoFormatter = (FplmnPlmnInfo) -> String
