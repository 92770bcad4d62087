/*
 * Shows the global-search country picker: a RecyclerView of countries built from a cursor held by
 * the activity-scoped GlobalSearchViewModel, plus a letter sidebar that jumps to sections.
 * initData asks for the cursor and hot data and wires the sidebar. doBusiness observes the cursor;
 * each emission builds a new GlobalCountryAdapter and attaches observers for search history, hot
 * places and hot regions, which push their data into that adapter. History entries are renamed on
 * the IO dispatcher, then region names and hot places are applied on the main thread. Each
 * LiveData field keeps the instance last observed, so its old observers are removed before a new
 * one is attached and callbacks do not stack when the cursor emits again.
 */
package com.ixvonia.ui.main.global.serach.country

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.search.SearchKeywordEntity
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.databinding.MainFragmentGlobalCountryBinding
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.main.global.serach.GlobalSearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GlobalCountryFragment : BaseFragment() {

    /**
     * The view model is scoped to the activity, so any fragment of the same activity that asks for
     * this type shares its state and selection calls.
     */
    private val mViewModel by activityViewModels<GlobalSearchViewModel>()

    /**
     * Inflated once per fragment instance on first access; bindingLayout hands its root to the
     * base class.
     */
    private val binding by lazy { MainFragmentGlobalCountryBinding.inflate(layoutInflater) }

    // 分区字母表（已去掉分隔符";"）
    private lateinit var letters: String

    // 当前正在观察的热门城市数据
    private var hotPlaceLiveData: LiveData<*>? = null
    /**
     * Like hotPlaceLiveData, this holds the instance currently observed so the next registration
     * can detach it first.
     */
    private var historyLiveData: LiveData<*>? = null
    private var regionLiveData: LiveData<*>? = null

    override fun bindingLayout(): View = binding.root

    override fun bindViewModel(): BaseViewModel = mViewModel

    /**
     * Layout manager and decoration are set only when a context is present; the adapter itself is
     * attached later, in the cursorCountry observer.
     */
    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        context?.let {
            binding.rvCountry.layoutManager = LinearLayoutManager(it)
            val itemDecoration = CountryItemDecoration(it)
            binding.rvCountry.addItemDecoration(itemDecoration)
        }
    }

    override fun initData() {
        // Dropping the separators makes indexOf give a section number directly, e.g. "A;B;C"
        // becomes "ABC" and "C" maps to section 2.
        letters = getString(R.string.ui_common_country_section).replace(";", "")
        mViewModel.getCountryCursor(null)
        binding.sbCountry.setOnLetterChangedListener { position, letter ->
            binding.rvCountry.adapter?.let {
                // "#" is not looked up in letters; it scrolls straight to the last adapter item.
                if (letter == "#") {
                    (binding.rvCountry.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        (it as GlobalCountryAdapter).itemCount - 1,
                        0
                    )
                } else {
                    // A letter missing from letters gives -1, which is passed to
                    // getPositionForSection unchanged. The returned position counts cursor rows
                    // only, so a section starting at row 10 scrolls to adapter position 13.
                    val sectionIndex = letters.indexOf(letter)
                    (it as GlobalCountryAdapter).sectionIndexer?.getPositionForSection(sectionIndex)?.let {
                        // 跳过列表顶部的3个固定项目
                        (binding.rvCountry.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                            it+3,
                            0
                        )
                    }
                }
            }
        }
        mViewModel.refreshHot()
    }

    override fun doBusiness() {
        // A skin change rebinds every row so it is drawn with the new skin.
        SkinManager.getInstance().updateObs.observe(this) {
            binding.rvCountry.adapter?.notifyDataSetChanged()
        }

        // Every cursor emission replaces the adapter, which is why the history, hot place and
        // region observers below are registered again and feed the new adapter.
        mViewModel.cursorCountry.observe(this) { cursorBean ->
            context?.let { context ->
                val adapter = GlobalCountryAdapter(context, cursorBean.cursor, { bean ->
                    // 最近搜索
                    if (bean == null) {
                        // 清空搜索历史
                        mViewModel.clearSearchHistory()
                    } else {
                        // History gets the raw nullable key and value, while the
                        // SearchKeywordEntity below turns null key or value into ""; both use
                        // "COUNTRY" when the type is missing.
                        mViewModel.updateSearchHistory(
                            bean.iso2,
                            bean.isRegion,
                            bean.searchKey,
                            bean.searchKeyType ?: "COUNTRY",
                            bean.searchValue
                        )
                        activity?.let {
                            val result = SearchKeywordEntity(
                                bean.iso2,
                                bean.searchKey ?: "",
                                bean.searchKeyType ?: "COUNTRY",
                                bean.searchValue ?: ""
                            )
                            mViewModel.chooseComplete(it, result)
                        }
                    }
                }, { location, isoRegion, name, formatLocalPackages, currencyCode, currencySymbol ->
                    mViewModel.updateSearchHistory(
                        location ?: "",
                        isoRegion,
                        name,
                        "COUNTRY",
                        name
                    )
                    // Both flags passed here are false and a null location becomes "" only in the
                    // history call, not in these statistics.
                    mViewModel.chooseACountryStatistics(
                        location,
                        false,
                        isoRegion,
                        false,
                        formatLocalPackages,
                        currencyCode,
                        currencySymbol
                    )
                    activity?.let {
                        mViewModel.chooseCountry(
                            it, SearchKeywordEntity(
                                location,
                                name ?: "",
                                "COUNTRY",
                                name ?: ""
                            )
                        )
                    }
                })
                binding.rvCountry.adapter = adapter
                // searchHistory gives a new LiveData on each read, so the one observed is kept
                mViewModel.searchHistory?.also { live ->
                    historyLiveData?.removeObservers(this)
                    historyLiveData = live
                }?.observe(this) {
                    // Null emissions are ignored, leaving the adapter's current history untouched.
                    it ?: return@observe
                    // The renaming below runs off the main thread and writes the new names into
                    // the emitted beans in place.
                    lifecycleScope.launch(Dispatchers.IO) {
                        // 有的搜索历史可能是国家码，转为名称
                        val userIso2 = UserRepository().currentUserISO2()
                        it.forEach { historyBean ->
                            // 获取当前页面的语言
                            val langS =
                                resources.configuration.locale.language + "-" + resources.configuration.locale.country
                            var lang = langS
                            // Entries with an empty iso2 keep their stored key, value and type.
                            if (historyBean.iso2.isNotEmpty()) {
                                ULog.d("getCountryLangType:cursorBean lang:${cursorBean.lang}-----lang:$langS")
                                lang = cursorBean.lang ?: langS
                                val historyCountry = mViewModel.getCountry(historyBean.iso2, lang)
                                historyCountry?.let { country ->
                                    // 无论语言切换到哪个语言，都将iso2转为对应语言后并赋值给searchKey、searchValue、searchKeyType
                                    historyBean.searchValue = country.countryName
                                    historyBean.searchKey = country.countryName
                                    historyBean.searchKeyType = "COUNTRY"
                                }
                            }
                        }

                        // Back on the main thread the adapter is touched; entries for which no
                        // country is found are checked as regions, and a non-null region name
                        // replaces both key and value.
                        withContext(Dispatchers.Main) {
                            binding.rvCountry.adapter?.let { adapter ->
                                val historyList = it.toMutableList()
                                historyList.forEach { item ->
                                    val historyCountry = mViewModel.getCountry(item.iso2)
                                    if (historyCountry == null) {
                                        mViewModel.getRegion(item.iso2)?.let { region ->
                                            item.searchKey = region.regionName ?: item.searchKey
                                            item.searchValue = region.regionName ?: item.searchValue
                                        }
                                    }
                                }
                                (adapter as GlobalCountryAdapter).updateHistory(historyList, userIso2)
                            }

                            // 热门城市
                            mViewModel.getGlobalLiveFullData(userIso2)?.also { live ->
                                hotPlaceLiveData?.removeObservers(this@GlobalCountryFragment)
                                // This registration sits inside the history observer, so it is
                                // repeated on every history emission; removing the previous
                                // observers keeps only one active.
                                hotPlaceLiveData = live
                            }?.observe(
                                this@GlobalCountryFragment
                            ) { globals ->
                                globals ?: return@observe
                                // Runs on the lifecycle scope's default dispatcher; every entry
                                // except the "more" item gets the localized country name, keeping
                                // its old name when no country is found.
                                lifecycleScope.launch {
                                    globals.forEach { global ->
                                        if (global.location != "more") {
                                            global.countryName =
                                                mViewModel.getCountry(global.location)?.countryName
                                                    ?: global.countryName
                                        }
                                    }
                                    // This is the adapter built for the current cursor emission,
                                    // captured when the history observer was created.
                                    adapter.updateHotPlace(globals)
                                }
                            }
                        }
                    }

                }
                // Unlike searchHistory, this LiveData is used without a null check and does not
                // depend on history, so regions are fed to whatever adapter is attached when they
                // arrive.
                mViewModel.getGlobalRegionLiveFullData().also { live ->
                    regionLiveData?.removeObservers(this)
                    regionLiveData = live
                }.observe(this) { regions ->
                    regions ?: return@observe
                    binding.rvCountry.adapter?.let {
                        (it as GlobalCountryAdapter).updateHotRegion(regions)
                    }
                }
            }
        }
    }

}
