package com.ixvonia.refact.business.log.privacyshield

import com.ixvonia.framework.protocol.protobuf.EquivalentPlmnInfo

/**
 * 实现 [EquivalentPlmnInfo] 类型的脱敏
 */
internal typealias EquivalentPlmnInfoFormatter = (EquivalentPlmnInfo) -> String
