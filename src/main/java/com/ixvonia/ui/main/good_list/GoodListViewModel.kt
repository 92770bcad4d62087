/*
 * Holds the goods-list screen state as LiveData: available filter tags, the offer list, the
 * outcome of the last refresh and the stored devices. queryTagList loads tags for the current
 * user. queryGoodList runs only once searchKeywordEntity is set: it merges the chosen tag filters
 * into one string map and requests up to 1000 offers matching the keyword, then publishes the list
 * and refresh result. click2GoodDetail opens the detail page for a chosen offer, and
 * mCurrentDevice supplies the terminal type and IMEI used by both.
 */
package com.ixvonia.ui.main.good_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.search.SearchGoodTagEntity
import com.ixvonia.sdk.client.bss.entity.response.search.SearchKeywordEntity
import com.ixvonia.sdk.client.bss.entity.response.search.TagValue
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.repository.GoodsRepository
import com.ixvonia.ui.common.repository.SalesRepository
import com.ixvonia.ui.common.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GoodListViewModel : BaseViewModel() {

  private val mGoodsRepository = GoodsRepository()
  private val mUserRepository = UserRepository()
  /**
   * Null until the first queryGoodList finishes, then true after success and false after an error.
   */
  var refreshComplete: MutableLiveData<Boolean> = MutableLiveData(null)

  companion object {
    // Sentinel for no open tag popup; GoodTagAdapter starts with it and treats only indices of
    // zero or more as real positions.
    const val UNSELECTED_POSITION = -1
  }

  val mGoodList = MutableLiveData<List<SalesBean>>()

  val mTagList = MutableLiveData<List<SearchGoodTagEntity>>()

  private val mSalesRepository = SalesRepository()
  /**
   * queryGoodList does nothing while this is null; its value is the goods name searched, sent as
   * empty when null.
   */
  var searchKeywordEntity: SearchKeywordEntity? = null
  var mCurrentDevice: DeviceBean? = null

  fun queryTagList() {
    viewModelScope.launch(Dispatchers.IO) {
      val user = mUserRepository.user()
      // With no stored user, loginCustomerId is null and the token is sent as an empty string.
      mGoodsRepository.queryTagList(
        loginCustomerId = user?.userId, accessToken = user?.accessToken ?: "",
        success = {
          mTagList.value = it
        },
        error = {
          ULog.d("queryTagList Error: $it")
        }
      )
    }
  }

  val mDeviceLiveData = UiDataBase.getInstance().deviceDao().queryDeviceLiveData()

  fun queryGoodList(params: HashMap<String, TagValue>?) {
    searchKeywordEntity?.also {
      viewModelScope.launch(Dispatchers.IO) {
        showLoading()
        val userInfo = UiDataBase.getInstance().userDao().query()
        val guestInfo = MyApplication.getInstance().backgroundManager.getGuestOrgInfo()
        val lastUserInfo = UiDataBase.getInstance().lastUserDao().query()
        val filterMap = HashMap<String, String>()
        // Every selected tag's extendValueMap is flattened into one map; if two tags share a key,
        // the HashMap's iteration order decides which value is kept.
        params?.forEach { entry ->
          entry.value?.extendValueMap?.also {
            filterMap.putAll(it)
          }
        }
        mSalesRepository.queryNameOfferList(
          userInfo,
          guestInfo,
          lastUserInfo,
          mUserRepository.currentUserISO2(),
          perPageCount = 1000,
          terminalType = mCurrentDevice?.type,
          goodsExtendAttrs = arrayOf(
            "detailRemark",
            "listImage",
            "hideMccList",
            "hideFlowSize",
            "serviceType",
          ),
          success = {
            it?.also {
              // A null result keeps the previous list but the refresh still counts as successful.
              mGoodList.value = it
            }
            refreshComplete.value = true
            dismissLoading()
          },
          error = {
            if (mGoodList.value.isNullOrEmpty()) {
              // On error, a list that already has items is kept; only a null or empty one becomes
              // an empty list.
              mGoodList.value = listOf()
            }
            refreshComplete.value = false
            dismissLoading()
          },
          goodsName = it.value ?: "",
          filterValueMap = filterMap,
          accessToken = userInfo?.accessToken ?: ""
        )
      }
    }
  }


  fun click2GoodDetail(saleGood: SalesBean) {
    ARouter.getInstance()
      .build(MyApplication.getInstance().routeManager.goodsDetailActivity)
      .withParcelable("sales", saleGood)
      .withString(
        "pay_imei",
        getDeviceImei()
      )
      .withString("view_referrer", "home_search")
      .navigation()
  }

  private fun getDeviceImei(): String? {
    // An IMEI of "all" means no single device, so pay_imei is sent as null.
    if ("all" == mCurrentDevice?.imei) return null
    return mCurrentDevice?.imei
  }

  override fun start() {

  }
}
