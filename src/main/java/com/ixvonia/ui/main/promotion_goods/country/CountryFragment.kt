/*
 * Hosts the country list: initData asks the activity-scoped CountryListViewModel for the country
 * cursor, and doBusiness observes that cursor, creating a CountryAdapter the first time and
 * swapping cursors after that. When the adapter is first created, a background coroutine groups
 * the view model's countries by continent and hands one PromotionCountryBean per non-null
 * continent to the adapter's header on the main thread. A letter side bar scrolls the list through
 * the adapter's section indexer, adding one to skip the header. Skin changes redraw every row.
 */
package com.ixvonia.ui.main.promotion_goods.country

import android.database.Cursor
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.databinding.MainFragmentPromotionCountryBinding
import com.ixvonia.ui.common.getContinentResString
import com.ixvonia.ui.common.skin.SkinManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CountryFragment : BaseFragment() {

    /**
     * Stays null if no activity is attached when bindViewModel runs, and every later use is
     * null-safe.
     */
    private var viewModel: CountryListViewModel? = null

    override fun bindViewModel(): BaseViewModel? {
        activity?.let {
            viewModel = ViewModelProviders.of(it).get(CountryListViewModel::class.java)
        }
        return viewModel
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    /**
     * Inflated lazily on first access, which is bindingLayout.
     */
    private val binding: MainFragmentPromotionCountryBinding by lazy {
        MainFragmentPromotionCountryBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        context?.let {
            binding.rvCountry.layoutManager = LinearLayoutManager(it)
            binding.rvCountry.addItemDecoration(CountryItemDecoration(it))
        }
    }

    override fun initData() {
        // The cursor arrives later through cursorCountry, observed in doBusiness.
        viewModel?.getCountryCursor(null)

        // Built the same way as the adapter's indexer alphabet, so indexOf here yields the section
        // index the indexer expects.
        val sections = getString(R.string.ui_common_country_section).replace(";", "")

        binding.sbCountry.setOnLetterChangedListener { index, letter ->
            binding.rvCountry.adapter?.let {

                // "#" jumps to the last item in the list.
                if (letter == "#") {
                    (binding.rvCountry.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                            (it as CountryAdapter).itemCount - 1, 0
                    )
                } else {
                    val position = sections.indexOf(letter)
                    val realPosition = (it as CountryAdapter).sectionIndexer?.getPositionForSection(position)

                    // Adds one because adapter position 0 is the header row.
                    realPosition?.let { p ->
                        (binding.rvCountry.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(p + 1, 0)
                    }

                }
            }
        }
    }

    override fun doBusiness() {
        // Rebinding all rows makes them fetch their backgrounds and colours from SkinManager
        // again.
        SkinManager.getInstance().updateObs.observe(this, {
            binding.rvCountry.adapter?.notifyDataSetChanged()
        })

        viewModel?.cursorCountry?.observe(this, { cursor: Cursor? ->
            cursor?.let {
                context?.let { context ->
                    if(binding.rvCountry.adapter == null) {
                        val adapter = CountryAdapter(context, cursor)
                        binding.rvCountry.adapter = adapter

                        viewModel?.acrossIso2List

                        val list = arrayListOf<PromotionCountryBean>()

                        //按大洲分组获取地区
                        GlobalScope.launch {
                            // groupBy keeps continents in order of first appearance, so the header
                            // grid follows the order of the country list.
                            viewModel?.getCountry()?.groupBy {
                                return@groupBy it.continent
                            }?.entries?.forEach {
                                if (it.key != null) {
                                    val continent = PromotionCountryBean(
                                            getContinentResString(
                                                    it.key!!), it.key!!, true)

                                    list.add(continent)

                                }
                            }

                            // updateHistory notifies the adapter, so it is switched back to the
                            // main thread.
                            withContext(Dispatchers.Main) {
                                adapter.updateHistory(list)
                            }
                        }
                    } else {
                        binding.rvCountry.adapter?.let {
                            (it as CountryAdapter).swapCursor(cursor)
                        }

                    }
                }
            }
        })
    }

}
