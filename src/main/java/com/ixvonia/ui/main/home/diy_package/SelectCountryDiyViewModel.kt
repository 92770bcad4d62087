/*
 * Builds the grouped country list for the selection screen on an IO coroutine and publishes it,
 * along with a selected count, through LiveData. Callers set salesBean and selectedCountryList
 * first. initCountryGroup then either republishes that list or appends groups built from the sales
 * object's codes.
 */
package com.ixvonia.ui.main.home.diy_package

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.sdk.utils.Utils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.repository.CountryRepository
import com.ixvonia.ui.common.util.CountryByContinentComparator
import com.ixvonia.ui.main.home.diy_package.bean.CountryChildData
import com.ixvonia.ui.main.home.diy_package.bean.CountryGroupListData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Collections

class SelectCountryDiyViewModel : BaseViewModel() {
    override fun start() {
    }
     var salesBean: SalesBean? = null
    var countryGroup = MutableLiveData<ArrayList<CountryGroupListData>>()
    var selectCountryCount = MutableLiveData<Int>()
    /**
     * This is the list posted to countryGroup, whether or not new groups are appended.
     */
    var selectedCountryList = arrayListOf<CountryGroupListData>()

    //初始化国家库
    fun initCountryGroup() {
        viewModelScope.launch(Dispatchers.IO) {
            if (salesBean == null) {
                // Without a sales object, the caller's list is shown unchanged.
                countryGroup.postValue(selectedCountryList)
                return@launch
            }

            // iso2List must be non-null here or the !! throws; the entry "ALL" is removed before
            // the lookup, which runs with the current language type.
            val countryList = CountryRepository().queryCountryByIso2List(
                RequestUtil.getLangType(),
                salesBean?.iso2List!!.filterNot { it == "ALL" }
            )
            Collections.sort(countryList, CountryByContinentComparator())

            // groupBy keeps first-seen order, so the groups follow the continent sort; a country
            // with a null continent falls under the localized "other" label.
            val groupList = countryList.groupBy {
                it.continent ?: Utils.getApp()
                    .getString(R.string.ui_common_continent_other)
            }
            for ((key, value) in groupList) {
                var list = arrayListOf<CountryChildData>()
                list.clear()
                for (data in value) {
                    list.add(CountryChildData(data.countryName, false))
                }
                // Each child starts with false, and groups are appended, so any groups already
                // present stay ahead of these.
                selectedCountryList.add(CountryGroupListData(key, list, false))
            }
            countryGroup.postValue(selectedCountryList)
        }
    }

    fun updateSelectCount(count: Int) {
        // postValue allows calls from any thread, and rapid calls may collapse into the last
        // value.
        selectCountryCount.postValue(count)
    }
}
