package com.ixvonia.ui.common.source

/**
 * <pre>
 *     desc  : 数据源
 * </pre>
 */
interface IDataSource {
}
