package com.ixvonia.ui.common.source

/**
 * <pre>
 *     desc  : 数据处理，将接口返回的数据转换成自己想要的数据
 * </pre>
 */
interface SourceTransform<T> {

    /**
     * Callers pass each fetched page through this, and the result replaces that page.
     */
    fun map(t: T): T?
}
