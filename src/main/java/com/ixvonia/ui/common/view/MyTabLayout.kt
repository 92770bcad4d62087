/*
 * Extends the Material TabLayout so each tab shows its title in a custom layout whose text
 * appearance and colour switch between a selected and an unselected style. Styles and colours are
 * read from attributes at construction, with colours resolved through the skin manager. A
 * selection listener restyles tabs as they change and reports each selection to Sensors analytics.
 * bindTitle must be called after the tabs exist, since it inflates the custom views that the
 * listener restyles.
 */
package com.ixvonia.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.R
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.ui.common.skin.SkinManager

class MyTabLayout : TabLayout {

    /**
     * Colours are stored already resolved to colour ints, while the appearances are style resource
     * IDs applied later.
     */
    private var tabSelectedTextColor  = 0
    private var tabSelectedTextAppearance = 0
    private var tabTextColor  = 0
    private var tabTextAppearance = 0

    constructor(context: Context) : this(context, null)

    /**
     * Defaults to the Material tabStyle theme attribute, as TabLayout's own two-argument
     * constructor does.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(
        context, attrs,
        R.attr.tabStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttrs(context, attrs,defStyleAttr)
        initTabLayout()
    }

    private fun initAttrs(context: Context,attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            com.ixvonia.ui.common.R.styleable.TabLayoutTextStyle,
            defStyleAttr,
            0
        )
        // Read as a resource ID rather than a colour, so the skin manager resolves it for the
        // active skin.
        tabSelectedTextColor = SkinManager.getInstance().getColor(typedArray.getResourceId(
            com.ixvonia.ui.common.R.styleable.TabLayoutTextStyle_tabSelectedTextColor,
            com.ixvonia.ui.common.R.color.color_text_title_dynamic
        ))
        tabSelectedTextAppearance =
            typedArray.getResourceId(
                com.ixvonia.ui.common.R.styleable.TabLayoutTextStyle_tabSelectedTextAppearance,
                com.ixvonia.ui.common.R.style.TabLayoutSelectedTextStyleCustom
            )

        tabTextColor = SkinManager.getInstance().getColor(typedArray.getResourceId(
            com.ixvonia.ui.common.R.styleable.TabLayoutTextStyle_tabTextColor,
            com.ixvonia.ui.common.R.color.color_text_title_dynamic_unselect
        ))
        tabTextAppearance = typedArray.getResourceId(
            com.ixvonia.ui.common.R.styleable.TabLayoutTextStyle_tabTextAppearance,
            com.ixvonia.ui.common.R.style.TabLayoutTextStyleCustom
        )
        typedArray.recycle()
    }

    private fun initTabLayout() {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                updateTabTextView(tab, true)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: Tab) {
                updateTabTextView(tab, false)
            }

            // Left empty because reselecting a tab needs no restyling.
            override fun onTabReselected(tab: Tab) {
            }

        })
    }

    /**
     * Tabs without a custom view are skipped, so tabs not yet bound by bindTitle keep the default
     * TabLayout look.
     */
    private fun updateTabTextView(
        tab: Tab?,
       isSelect: Boolean
    ) {
        if (tab?.customView == null) {
            return
        }
        val tabName = tab.customView!!.findViewById<TextView>(com.ixvonia.ui.common.R.id.tv_tab_name)

        if (isSelect) {
            // The appearance is applied before the colour because setTextAppearance can also set a
            // text colour, which the skin colour then overrides.
            tabName.setTextAppearance(getContext(), tabSelectedTextAppearance)
            tabName.setTextColor(tabSelectedTextColor)
        }else{
            tabName.setTextAppearance(getContext(), tabTextAppearance)
            tabName.setTextColor(tabTextColor)
        }
    }

    /**
     * Each title index needs an existing tab, or getTabAt returns null and !! throws; tabs beyond
     * the list are left untouched. The first tab is styled and selected directly, which also fires
     * the listener if it was not already selected.
     */
    fun bindTitle(titles: List<String>) {
        for (i in titles.indices) {
            val tab = getTabAt(i)!!
            tab.setCustomView(com.ixvonia.ui.common.R.layout.ui_common_mytab)
            val tabName = tab.customView!!.findViewById<TextView>(com.ixvonia.ui.common.R.id.tv_tab_name)
            if (i == 0) {
                tabName.setTextAppearance(getContext(), tabSelectedTextAppearance)
                tabName.setTextColor(tabSelectedTextColor)
                tab.select()
            } else {
                tabName.setTextAppearance(getContext(), tabTextAppearance)
                tabName.setTextColor(tabTextColor)
            }
            tabName.text = titles[i]
        }
    }

    /**
     * Only restyles the tab looked up in the tabLayout argument as selected; it neither selects it
     * nor restyles the previously selected tab.
     */
    fun setSelect(tabLayout: TabLayout, currPosition: Int) {
        val select = tabLayout.getTabAt(currPosition)
        updateTabTextView(select,  true)
    }
}
