/*
 * Builds paged coupon sources for the Paging library, handing each one the same user, repository,
 * page size, coupon status and optional transform. Each new source is also published through
 * sourceLiveData, so callers can reach the current source's state and retry after the list is
 * rebuilt.
 */
package com.ixvonia.ui.common.source.coupon

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.ixvonia.sdk.client.bss.entity.response.coupon.CouponData
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.repository.PersonalRepository
import com.ixvonia.ui.common.source.SourceTransform

/**
 * <pre>
 *     desc  : 获取优惠券数据源分页
 * </pre>
 */
class CouponSourceFactory(

        private val user: UserBean,
        private val personalRepository: PersonalRepository,
        private val pageSize: Int,
        private val couponStatus: String?,
        private val transform: SourceTransform<List<CouponData>>?
        ): DataSource.Factory<Int, CouponData>() {

    /**
     * Holds the most recently created source; postValue delivers it later on the main thread, not
     * at once.
     */
    val sourceLiveData = MutableLiveData<PageKeyCouponDataSource>()


    override fun create(): DataSource<Int, CouponData> {
        val source = PageKeyCouponDataSource(
                this.user,
                this.personalRepository,
                this.pageSize,
                this.couponStatus,
                this.transform
        )
        sourceLiveData.postValue(source)
        return source
    }

}
