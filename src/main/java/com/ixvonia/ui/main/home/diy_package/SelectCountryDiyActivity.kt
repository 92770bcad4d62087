/*
 * Lets the user pick countries from a sectioned three-column grid and returns the picks to the
 * caller as JSON. Input arrives either as a JSON list of country groups or as a parcelable sales
 * object. initData hands these to the view model before asking it to build the groups. The view
 * model's LiveData then fills the adapter and updates the count on the confirm button, and
 * confirming serializes the adapter's list back under the same extra key.
 */
package com.ixvonia.ui.main.home.diy_package

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.sdk.utils.SizeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.databinding.MainActivityDiySelectCountryBinding
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.LanguageUtil
import com.ixvonia.ui.main.home.MainViewModelFactory
import com.ixvonia.ui.main.home.diy_package.adapter.DiyCountrySectionAdapter
import com.ixvonia.ui.main.home.diy_package.adapter.SectionedSpanSizeLookup
import com.ixvonia.ui.main.home.diy_package.bean.CountryGroupListData
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

@Route(path = MyRouteManager.Main.ACTIVITY_SELECT_COUNTRY_DIY)
class SelectCountryDiyActivity : CommonActivity() {
    companion object {
        /**
         * One key is used both to read the incoming selection and to write the result, so the
         * returned JSON has the shape initData parses.
         */
        const val EXTRA_SELECT_COUNTRY_DATA = "EXTRA_SELECT_COUNTRY_DATA"
    }

    var selectCountryData: String? = null
    var salesBean:SalesBean?=null
    private val binding: MainActivityDiySelectCountryBinding by lazy {
        MainActivityDiySelectCountryBinding.inflate(layoutInflater)
    }

    private val viewModel: SelectCountryDiyViewModel by viewModels { MainViewModelFactory }
    private var diyCountrySectionAdapter: DiyCountrySectionAdapter? = null

    override fun bindingLayout(): View = binding.root

    override fun bindViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun initArgs(intent: Intent): Boolean {
        selectCountryData =
            intent.getStringExtra(EXTRA_SELECT_COUNTRY_DATA)
        salesBean= intent.getParcelableExtra("sales")
        // At least one source is required, a non-empty JSON extra or a sales object under the key
        // "sales"; with neither, false is returned.
        return !selectCountryData.isNullOrEmpty() || salesBean!=null
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        hideTop()
        diyCountrySectionAdapter = DiyCountrySectionAdapter(this, viewModel)
        (binding.countryRecyclerView.itemAnimator as SimpleItemAnimator).apply {
            // Turning off change animations stops the cross-fade that RecyclerView would otherwise
            // play each time an item is rebound in place.
            supportsChangeAnimations = false
        }
        val spanCount = 3
        val gridLayoutManager = GridLayoutManager(this, spanCount)
        // Span sizes are taken from the sectioned lookup, which reads the adapter, so the adapter
        // must be created before this line.
        gridLayoutManager.spanSizeLookup = SectionedSpanSizeLookup(diyCountrySectionAdapter, gridLayoutManager)
        val gridItemDecoration = SizeUtils.dp2px(8.0f)
        binding.countryRecyclerView.layoutManager = gridLayoutManager
        binding.countryRecyclerView.isNestedScrollingEnabled = true
        binding.countryRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val itemPosition = parent.getChildAdapterPosition(view)
                val layoutManager = parent.layoutManager as GridLayoutManager
                val spanCount = layoutManager.spanCount

                // section headers and footers get no spacing
                val isSectionHeader = diyCountrySectionAdapter!!.isSectionHeaderPosition(itemPosition)
                val isSectionFooter = diyCountrySectionAdapter!!.isSectionFooterPosition(itemPosition)
                if (isSectionHeader || isSectionFooter) return

                // The column comes from getItemPosition rather than from the raw adapter position,
                // which also counts the header and footer rows.
                val column = diyCountrySectionAdapter!!.getItemPosition(itemPosition) % spanCount
                //是第一列的，左边是正常的itemDecoration的尺寸，右边需要分3份
                if (column == 0) {
                    // The indexed assignment calls Rect.set(left, top, right, bottom), so the
                    // value after the equals sign is the bottom inset and the top inset stays 0.
                    outRect[gridItemDecoration, 0, (spanCount - 1) * gridItemDecoration / spanCount] =
                        gridItemDecoration
                } else if (column == spanCount - 1) {
                    //是最后一列，右边是正常的itemDecoration的尺寸，左边需要分3份
                    outRect[(spanCount - 1) * gridItemDecoration / spanCount, 0, gridItemDecoration] =
                        gridItemDecoration
                } else {
                    //是透过一列的，左右都需要分3份
                    val itemSpace = (spanCount - 1) * gridItemDecoration / spanCount
                    // With a spacing of 24 px, itemSpace is 16, so column 1 gets 8 on each side,
                    // while columns 0 and 2 get 24/16 and 16/24.
                    val leftInset = column * (gridItemDecoration - itemSpace)
                    outRect[leftInset, 0, itemSpace - leftInset] = gridItemDecoration
                }
            }
        })
        binding.countryRecyclerView.adapter = diyCountrySectionAdapter

        ClickUtils.applySingleDebouncing(binding.tvSubmit) {
            val intent = Intent()
            // Serializes the adapter's list, including any changes made through the adapter, and
            // hands it back with RESULT_OK.
            intent.putExtra(EXTRA_SELECT_COUNTRY_DATA, GsonUtils.toJson(diyCountrySectionAdapter?.mList))
            setResult(RESULT_OK, intent)
            finish()
        }
        ClickUtils.applySingleDebouncing(binding.ivBack) {
            finish()
        }
    }

    override fun initData() {
        // Both fields must be set before initCountryGroup, which reads them on a background
        // coroutine.
        viewModel.salesBean = salesBean
        if (selectCountryData != null) {
            // Without the extra, the view model keeps its empty list.
            viewModel.selectedCountryList =  GsonUtils.fromJson(
                selectCountryData,
                GsonUtils.getListType(CountryGroupListData::class.java)
            )
        }
        viewModel.initCountryGroup()
    }

    override fun doBusiness() {
        viewModel.countryGroup.observe(this) {
            //update data
            diyCountrySectionAdapter?.setData(it)
        }
        viewModel.selectCountryCount.observe(this) {
            // Shows the confirm label followed by the count in parentheses, formatted with the
            // locale from LanguageUtil.
            binding.tvSubmit.text = String.format(
                LanguageUtil.getSystemLocalToSupport(),
                "%s(%d)",
                getString(R.string.ui_common_confirm),
                it
            )
        }
    }



}
