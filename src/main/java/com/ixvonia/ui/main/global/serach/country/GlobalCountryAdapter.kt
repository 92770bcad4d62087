/*
 * Lists countries from a database cursor in a RecyclerView, with three fixed header rows above
 * them: search history, hot regions and hot places. Positions 0 to 2 are the headers, and every
 * later position maps to cursor row position minus DEFAULT_COUNTRY_ALL_COUNT. Header data arrives
 * through the update methods, which store it in fields and rebind only the affected row with
 * notifyItemChanged. Country rows read the row the cursor was moved to, and ask a
 * MyAlphabetIndexer built on the "firstChar" column which section they belong to. User choices
 * leave through two callbacks: click receives a SearchHistoryBean, and hotReginClick receives
 * location, a region flag, a name and tracking values.
 */
package com.ixvonia.ui.main.global.serach.country

import android.content.Context
import android.database.Cursor
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AlphabetIndexer
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ixvonia.sdk.utils.SizeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.statistics.StatisticsManagerImpl
import com.ixvonia.ui.common.data.global.GlobalBean
import com.ixvonia.ui.common.data.global.region.GlobalRegionBean
import com.ixvonia.ui.common.data.search_history.SearchHistoryBean
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.view.MyAlphabetIndexer
import com.ixvonia.ui.common.view.banner.BannerViewPager
import com.ixvonia.ui.common.view.recycler_cusoradapter.BaseAbstractRecycleCursorAdapter
import com.ixvonia.ui.main.global.serach.country.history.HistoryAdapter
import com.ixvonia.ui.main.global.serach.country.history.HistoryItemDecoration
import com.ixvonia.ui.main.mall.HorizontalSpaceItemDecoration
import com.ixvonia.ui.main.mall.goods.hot.HotAdapter
import com.ixvonia.ui.main.mall.goods.hot.HotViewPagerAdapter
import java.util.ArrayList

/**
 * click is shared by the history grid, the clear button and the country rows; hotReginClick is
 * shared by the hot region list and the hot place pager, and its Boolean tells them apart.
 */
class GlobalCountryAdapter(context: Context, cursor: Cursor, val click: ((SearchHistoryBean?) -> Unit)?,
                           val hotReginClick:((String?,Boolean,String?,Map<String,String>?,String?,String?) -> Unit)?) :
    BaseAbstractRecycleCursorAdapter<RecyclerView.ViewHolder>(context, cursor) {
    /**
     * Header data is kept in nullable fields; a null field means its header row is not bound at
     * all in onBindViewHolder.
     */
    private var history: List<SearchHistoryBean>? = null
    private var localISO: String? = null
    private var hotRegion: List<GlobalRegionBean>? = null
    private var hotPlace: List<GlobalBean>? = null
    /**
     * Built once in init from the constructor cursor and passed to every CountryViewHolder.bind to
     * find section boundaries.
     */
    var sectionIndexer: MyAlphabetIndexer? = null

    /**
     * Each POSITION constant equals the TYPE constant of the same row, so getItemViewType maps the
     * three header positions one to one and sends everything else to TYPE_COUNTRYS.
     */
    companion object {
        const val TYPE_HISTORY = 0
        const val TYPE_HOT_REGION = 1
        const val TYPE_HOT_PLACE = 2
        const val TYPE_COUNTRYS = 3

        const val POSITION_HISTORY = 0
        const val POSITION_HOT_REGION = 1
        const val POSITION_HOT_PLACE = 2
        const val POSITION_COUNTRYS = 3

        /**
         * START_COUNT is the item count without a valid cursor, which covers only history and hot
         * region; ALL_COUNT is the number of header rows placed before the cursor rows.
         */
        const val DEFAULT_COUNTRY_START_COUNT = 2
        const val DEFAULT_COUNTRY_ALL_COUNT = 3

        const val HOT_PLACE_SINGLE_PAGE_MAX_COUNT = 4
    }

    /**
     * The cursor must have a "firstChar" column; the section letters come from a string resource
     * with its semicolons removed before being passed to the indexer.
     */
    init {
        val firstCharIndex = cursor.getColumnIndex("firstChar")
        val sections = context.getString(R.string.ui_common_country_section).replace(";","")
        sectionIndexer = MyAlphabetIndexer(cursor, firstCharIndex, sections)
    }

    /**
     * Shows recent searches in a three column grid, with a clear action above them.
     */
    inner class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val rvHistory: RecyclerView = itemView.findViewById(R.id.rv_history)
        private val ivClear: AppCompatTextView = itemView.findViewById(R.id.iv_clear)
        private val clHistory: ConstraintLayout = itemView.findViewById(R.id.cl_history)

        init {
            rvHistory.layoutManager = GridLayoutManager(itemView.context, 3)
            rvHistory.adapter = HistoryAdapter(click)
            rvHistory.addItemDecoration(HistoryItemDecoration())
        }

        /**
         * The whole list is replaced and redrawn each time; an empty list hides both the grid and
         * its container.
         */
        fun bind(history: List<SearchHistoryBean>){
            (rvHistory.adapter as HistoryAdapter).history = history
            (rvHistory.adapter as HistoryAdapter).notifyDataSetChanged()
            if (history.isEmpty()) {
                rvHistory.visibility = View.GONE
                clHistory.visibility = View.GONE
            } else {
                rvHistory.visibility = View.VISIBLE
                clHistory.visibility = View.VISIBLE

                // The clear action sends null through click, which is how a caller can tell
                // clearing apart from picking an entry. It is only attached when there is history
                // to clear.
                ivClear.setOnClickListener {
                    click?.invoke(null)
                }
            }
        }
    }

    /**
     * Shows hot regions in a horizontal list spaced 10dp apart.
     */
    inner class HotRegionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val rvHotRegion: RecyclerView = itemView.findViewById(R.id.rv_hot_region)
        private val tvHotRegion: AppCompatTextView = itemView.findViewById(R.id.tv_hot_region_title)

        init {
            rvHotRegion.layoutManager = LinearLayoutManager(itemView.context,RecyclerView.HORIZONTAL, false)
            rvHotRegion.animation = null

            val spaceHorizontal = SizeUtils.dp2px(10f)
            rvHotRegion.addItemDecoration(HorizontalSpaceItemDecoration(spaceHorizontal))

            // The HotAdapter is created only when none is set yet, and is reused afterwards by
            // bind.
            if (rvHotRegion.adapter == null) {
                rvHotRegion.adapter = HotAdapter(itemView.context){
                    // true marks a region pick; the region name goes in the name slot, and the map
                    // and the last two values stay null.
                    hotReginClick?.invoke(it.location,true,it.regionName,null,null,null)
                }
            }
        }

        /**
         * The title is shared with the hot place section below it: with no regions it stays
         * visible whenever hotPlace has items, which is why updateHotPlace may rebind this row
         * too.
         */
        fun bind(regions: List<GlobalRegionBean>){
            if (regions.isEmpty()){
                rvHotRegion.visibility = View.GONE

                if (hotPlace.isNullOrEmpty()){
                    tvHotRegion.visibility = View.GONE
                } else {
                    tvHotRegion.visibility = View.VISIBLE
                }
            } else {
                rvHotRegion.visibility = View.VISIBLE
                tvHotRegion.visibility = View.VISIBLE

                // The adapter's own list is cleared and refilled in place, so the adapter object
                // stays the same across binds.
                val dataAdapter = rvHotRegion.adapter as HotAdapter
                dataAdapter.data.clear()
                dataAdapter.data.addAll(regions)
                dataAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Pages hot places four at a time in a BannerViewPager, with one indicator dot per page in
     * mLlIndex.
     */
    inner class HotPlaceViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        private val mVpHot = itemView.findViewById<BannerViewPager>(R.id.vp_hot)
        private val mLlIndex = itemView.findViewById<LinearLayoutCompat>(R.id.ll_index)
        /**
         * Kept in the same order as the children of mLlIndex, so an index into this list is also a
         * child index for addView and removeViewAt.
         */
        val mIndexList = ArrayList<View>()
        /**
         * Given to HotViewPagerAdapter at construction; bind clears and refills it in place and
         * then notifies that adapter.
         */
        private val mItemBeans = ArrayList<List<GlobalBean>>()
        /**
         * Assigned only inside the init branch that runs when the pager has no adapter; the page
         * listener and updateIndicationPoint read both.
         */
        lateinit var mLayoutParams: LinearLayoutCompat.LayoutParams
        lateinit var mLayoutSelectParams: LinearLayoutCompat.LayoutParams
        init {
            mVpHot.offscreenPageLimit = 2
            mVpHot.pageMargin = SizeUtils.dp2px(8f)
            mVpHot.isAutoStart(false)
            if (mVpHot.adapter == null){
                val dpNormal = SizeUtils.dp2px(6f)
                val dpSelect = SizeUtils.dp2px(10f)
                val dpEnd = SizeUtils.dp2px(4f)
                // A normal dot is 6dp square and the selected dot is 10dp, both with a 4dp end
                // margin; each parameter object is shared by every dot that uses it.
                mLayoutParams = LinearLayoutCompat.LayoutParams(dpNormal, dpNormal).apply {
                    gravity = Gravity.CENTER_VERTICAL
                    marginEnd = dpEnd
                }
                mLayoutSelectParams = LinearLayoutCompat.LayoutParams(dpSelect, dpSelect).apply {
                    gravity = Gravity.CENTER_VERTICAL
                    marginEnd = dpEnd
                }
                mVpHot.adapter = HotViewPagerAdapter(itemView.context,mItemBeans){
                    // false marks a place pick; the country name goes in the name slot, followed
                    // by its sensors map, section id and stream number.
                    hotReginClick?.invoke(it.location,false,it.countryName,it.sensorsMap,it.section_id,it.streamNo)
                }
                mVpHot.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {

                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    // The selected page's dot gets the larger parameters and the selected state,
                    // and every other dot is reset to the normal ones.
                    override fun onPageSelected(position: Int) {
                        for (index in 0 until mIndexList.size){
                            mIndexList[index].setSelected(index == position)
                            mIndexList[index].layoutParams = if (index == position) mLayoutSelectParams else mLayoutParams
                        }
                    }
                })
            }
        }

        /**
         * Shows both the pager and the dots, then builds the pages and returns to the first page.
         */
        fun bind(data:List<GlobalBean>){
            if (data.isNullOrEmpty()){
                mVpHot.visibility = View.GONE
                mLlIndex.visibility = View.GONE
            }else{
                mVpHot.visibility = View.VISIBLE
                mLlIndex.visibility = View.VISIBLE
                // Ceiling division by four: 9 places give 9 / 4 = 2 with remainder 1, so 3 pages,
                // while 8 places give exactly 2.
                val pageSize = if (data.size % HOT_PLACE_SINGLE_PAGE_MAX_COUNT == 0) data.size / HOT_PLACE_SINGLE_PAGE_MAX_COUNT else (data.size / HOT_PLACE_SINGLE_PAGE_MAX_COUNT) + 1
                // The dots are brought to the new page count before the pages are rebuilt, and
                // this may hide the dot row again.
                updateIndicationPoint(pageSize)
                mItemBeans.clear()
                for (index in 0 until pageSize){
                    if (index == pageSize - 1){
                        // The last page takes whatever is left, so 9 places give pages [0,4),
                        // [4,8) and [8,9).
                        mItemBeans.add(data.subList(index * HOT_PLACE_SINGLE_PAGE_MAX_COUNT,data.size))
                    }else{
                        mItemBeans.add(data.subList(index * HOT_PLACE_SINGLE_PAGE_MAX_COUNT,(index + 1) * HOT_PLACE_SINGLE_PAGE_MAX_COUNT))
                    }
                }
                (mVpHot.adapter as HotViewPagerAdapter).notifyDataSetChanged()
                // false jumps to the first page without a scroll animation after the page set has
                // changed.
                mVpHot.setCurrentItem(0, false)
            }
        }

        /**
         * A single page hides the dot row but keeps the existing dots. Otherwise missing dots are
         * appended, and when the first dot is created it gets the larger size and the selected
         * state. Surplus dots are removed from the end, so going from 5 pages to 3 removes dots 4
         * and then 3.
         */
        private fun updateIndicationPoint(pageSize: Int) {
            //一页不显示指示器
            if (pageSize <= 1) {
                mLlIndex.visibility = View.GONE
                return
            }
            //页数不匹配，需要重新更新布局
            if (mIndexList.size != pageSize) {
                //页面数量大于index的数量就添加
                if (mIndexList.size < pageSize) {
                    for (index in mIndexList.size until pageSize) {
                        val view = AppCompatImageView(itemView.context)
                        view.setImageDrawable(
                            SkinManager.getInstance().getDrawable(
                                R.drawable.comm_index_hot_region
                            )
                        )

                        mIndexList.add(view)
                        if (index == 0){
                            mLlIndex.addView(view, mLayoutSelectParams)
                            view.isSelected = true
                        }else{
                            mLlIndex.addView(view, mLayoutParams)
                        }
                    }
                } else {
                    for (index in mIndexList.size - 1 downTo pageSize) {
                        mLlIndex.removeViewAt(index)
                        mIndexList.removeAt(index)
                    }
                }
            }
        }

    }


    /**
     * A single country row whose background shape depends on where it sits inside its letter
     * section.
     */
    inner class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvCountry: AppCompatTextView = itemView.findViewById(R.id.tv_country)
        private val vLine : View = itemView.findViewById(R.id.v_line)

        /**
         * The cursor has already been moved to this row; position is the cursor row index and
         * itemCount is the cursor row count, not the adapter positions.
         */
        fun bind(cursor: Cursor, position: Int, itemCount: Int, sectionIndexer: AlphabetIndexer?){
            val nameIndex = cursor.getColumnIndex("countryName")
            val name = cursor.getString(nameIndex)

            val codeIndex = cursor.getColumnIndex("iso2")
            val code = cursor.getString(codeIndex)
            tvCountry.text = name
            // A click records a tracking event and then sends a SearchHistoryBean built from the
            // iso2 code, with the name as key and value and the type "COUNTRY".
            itemView.setOnClickListener {
                StatisticsManagerImpl()
                    .Builder("ChooseDestinationClick")
                    .addProp("page_name", "国家列表页")
                    .addProp("click_module", "字母排序模块")
                    .addProp("destination", code)
                    .track()
                val history = SearchHistoryBean(code!!, false, searchKey = name, searchKeyType = "COUNTRY", searchValue = name)
                click?.invoke(history)
            }

            // A row starts a section when the previous row's section differs, and ends it when the
            // next row's differs; the first and last rows count as a boundary on that side.
            val ch: Int? = sectionIndexer?.getSectionForPosition(position)
            var isFirstInSection = true
            if (position != 0) {
                val preCh = sectionIndexer?.getSectionForPosition(position - 1)
                isFirstInSection = !(ch == preCh)
            }

            var isLastInSection = true
            if (position != itemCount - 1) {
                val nextCh = sectionIndexer?.getSectionForPosition(position + 1)
                isLastInSection = !(ch == nextCh)
            }

            when{
                // Example with rows A, A, B: row 0 is first only and gets the top card, row 1 is
                // last only and gets the bottom card, and row 2 is both and gets a full card with
                // no divider.
                isFirstInSection && isLastInSection -> {
                    vLine.visibility = View.GONE
                    tvCountry.background = SkinManager.getInstance().getDrawable(R.drawable.comm_card)
                }
                isFirstInSection -> {
                    vLine.visibility = View.VISIBLE
                    tvCountry.background = SkinManager.getInstance().getDrawable(R.drawable.comm_card_top)
                }
                isLastInSection -> {
                    vLine.visibility = View.GONE
                    tvCountry.background = SkinManager.getInstance().getDrawable(R.drawable.comm_card_bottom)
                }
                else -> {
                    vLine.visibility = View.VISIBLE
                    tvCountry.setBackgroundColor(SkinManager.getInstance().getColor(R.color.color_bg_card))
                }
            }

        }
    }

    /**
     * Any view type other than the three header types creates a country row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HISTORY -> {
                HistoryViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.main_item_search_history, parent, false))
            }
            TYPE_HOT_REGION -> {
                HotRegionViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.main_item_country_hot_region, parent, false))
            }
            TYPE_HOT_PLACE -> {
                HotPlaceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.main_item_country_hot_place,parent,false))
            }
            else -> {
                CountryViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.main_item_global_country, parent, false))
            }
        }

    }

    /**
     * Stores the new list and rebinds only the history row.
     */
    fun updateHistory(data:List<SearchHistoryBean>,localISO:String){
        history = data
        this.localISO = localISO
        notifyItemChanged(POSITION_HISTORY)
    }

    fun updateHotRegion(data:List<GlobalRegionBean>){
        hotRegion = data
        notifyItemChanged(POSITION_HOT_REGION)
    }

    /**
     * The flag is computed before hotPlace is overwritten because it compares the old emptiness
     * with the new. Example: old null, new three items and no hot regions gives true, so the hot
     * region row is rebound to show its title.
     */
    fun updateHotPlace(data:List<GlobalBean>){
        //上次 和被更新的有一个不为空
        val newCountryNotify = (data.isEmpty() != hotPlace.isNullOrEmpty()) && hotRegion.isNullOrEmpty()
        hotPlace = data
        notifyItemChanged(POSITION_HOT_PLACE)
        if (newCountryNotify){
            notifyItemChanged(POSITION_HOT_REGION)
        }
    }

    /**
     * With a valid cursor of 50 rows there are 53 items; without one only the first two header
     * rows exist.
     */
    override fun getItemCount(): Int {
        return if (mDataValid && mCursor != null) {
            mCursor.count + DEFAULT_COUNTRY_ALL_COUNT
        } else {
            DEFAULT_COUNTRY_START_COUNT
        }
    }

    /**
     * Header rows and the no cursor case use the position as their id; country rows use the base
     * class's row id column of the matching cursor row.
     */
    override fun getItemId(position: Int): Long {

        return if (position == POSITION_HISTORY || position == POSITION_HOT_REGION || position == POSITION_HOT_PLACE || !mDataValid || mCursor == null) {
            position.toLong()
        } else {
            if (mCursor.moveToPosition(position - DEFAULT_COUNTRY_ALL_COUNT)) {
                mCursor.getLong(mRowIDColumn)
            } else {
                position.toLong()
            }
        }
    }

    /**
     * Header rows skip the cursor move. Country rows need a valid cursor and are moved to position
     * minus 3, so position 3 reads row 0, and a failed move throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (!mDataValid && position > POSITION_HOT_PLACE) {
            throw IllegalStateException("this should only be called when the cursor is valid")
        }
        if (position <= POSITION_HOT_PLACE || mCursor.moveToPosition(position - DEFAULT_COUNTRY_ALL_COUNT)) {
            onBindViewHolder(holder, position, mCursor)
        } else {
            throw IllegalStateException("couldn't move cursor to position $position")
        }
    }

    /**
     * Each header is bound only once its data has arrived through its update method.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, cursor: Cursor?) {
        when(position){
            POSITION_HISTORY -> {
                history?.let {
                    (holder as HistoryViewHolder).bind(it)
                }
            }
            POSITION_HOT_REGION -> {
                hotRegion?.let {
                    (holder as HotRegionViewHolder).bind(it)
                }
            }
            POSITION_HOT_PLACE -> {
                hotPlace?.let {
                    (holder as HotPlaceViewHolder).bind(it)
                }
            }
            else -> {
                // itemCount - DEFAULT_COUNTRY_ALL_COUNT equals the cursor row count, so the last
                // country can be detected as last in its section.
                if (cursor != null){
                    (holder as CountryViewHolder).bind(cursor,position - DEFAULT_COUNTRY_ALL_COUNT,itemCount -DEFAULT_COUNTRY_ALL_COUNT, sectionIndexer)
                }
            }
        }
    }

    /**
     * Positions 0 to 2 use their own header types, and every other position is a country row.
     */
    override fun getItemViewType(position: Int): Int {
        return when(position){
            POSITION_HISTORY -> TYPE_HISTORY
            POSITION_HOT_REGION -> TYPE_HOT_REGION
            POSITION_HOT_PLACE -> TYPE_HOT_PLACE
            else -> TYPE_COUNTRYS
        }
    }
}
