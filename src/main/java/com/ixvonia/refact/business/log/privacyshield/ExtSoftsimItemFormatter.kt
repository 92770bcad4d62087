package com.ixvonia.refact.business.log.privacyshield

import com.ixvonia.framework.protocol.protobuf.ExtSoftsimItem

/**
 * 实现卡片类型的脱敏
 */
internal typealias ExtSoftsimItemFormatter = (ExtSoftsimItem) -> String
