package com.ixvonia.refact.business.log.privacyshield

import com.ixvonia.framework.protocol.protobuf.PlmnInfo

/**
 * 实现 [PlmnInfo] 类型的脱敏
 */
internal typealias PlmnInfoFormatter = (PlmnInfo) -> String
