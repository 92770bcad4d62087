/*
 * Shows the WiFi relay list in one of two modes picked by the intent's "type" extra: in connect
 * mode, saved relays plus scan results; in saved mode, only the saved relays. Refreshing happens
 * in onResume and on pull-to-refresh. It asks the view model for the added list and, in connect
 * mode, for a scan. The two LiveData observers in doBusiness each rebuild their own slice of
 * adapter.list, keyed by WifiBean type, and then re-sort and redraw the whole list. The last added
 * list is cached in tempAddedList, so a scan that arrives later can still be matched against it.
 */
package com.ixvonia.ui.personal.device.u5.connect_wifi

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvonia.sdk.client.wif.entity.GetWiFiRelayAdded
import com.ixvonia.sdk.client.wif.entity.GetWiFiRelayScan
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.PersonalAcConnectWifiBinding
import com.ixvonia.ui.common.skin.SkinManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConnectWifiActivity : CommonActivity() {

    companion object {
        /**
         * Read from the intent extra "type" with a default of 0, so an intent without the extra
         * opens connect mode.
         */
        const val TYPE_CONNECT = 0
        const val TYPE_SAVED = 1
    }

    private val viewModel: ConnectWifiViewModel by viewModels()

    private val binding: PersonalAcConnectWifiBinding by lazy {
        PersonalAcConnectWifiBinding.inflate(layoutInflater)
    }

    internal val adapter = ConnectWifiAdapter()

    /**
     * Stays -1 until initView reads the intent; refresh and both observers branch on it.
     */
    var type = -1

    /**
     * Holds the most recent added list so a scan response arriving after it can still be pruned
     * and marked by checkScanAdded.
     */
    var tempAddedList: ArrayList<GetWiFiRelayAdded.WifiRelayAdded>? = null

    override fun bindingLayout(): View = binding.root

    override fun bindViewModel(): BaseViewModel = viewModel

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        val main1 = SkinManager.getInstance().getColor(R.color.color_bg_main_1)
        type = intent.getIntExtra("type", 0)
        setStatusBarColor(main1)
        setTopColor(main1)
        when (type) {
            TYPE_CONNECT -> {
                setHeadline(R.string.ui_personal_connect_wifi)
                // Connect mode seeds two fixed beans; the type 2 bean's data is set to 1 when a
                // scan is requested and reset to 0 when the scan answer comes back.
                adapter.list.add(WifiBean(2))
                adapter.list.add(WifiBean(4))
            }

            TYPE_SAVED -> {
                setHeadline(R.string.ui_personal_saved_wifi)
            }
        }
        binding.rvWifi.layoutManager = LinearLayoutManager(this)
        binding.rvWifi.animation = null
        binding.rvWifi.adapter = adapter
        binding.sflRoot.setOnRefreshListener {
            refresh()
        }
    }

    override fun initData() {
        // Collection restarts each time the activity reaches STARTED and is cancelled when it
        // drops below STARTED.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.startCollect()
            }
        }
        registerExceptionListener()

    }

    fun refresh() {
        // The scan is only requested in connect mode; the added list is queried in both modes.
        if (type == TYPE_CONNECT) {
            adapter.list.forEach {
                if (it.type == 2) {
                    it.data = 1
                }
            }
            adapter.notifyDataSetChanged()
            viewModel.queryWiFiRelayScanList()
        }
        viewModel.queryWifiRelayAddedList()
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun doBusiness() {
        viewModel.relayWifiScanRsp.observe(this) {
            // Stops the refresh indicator on every response, including a null one.
            binding.sflRoot.finishRefresh(1000)
            if (it == null) {
                adapter.list.forEach {
                    if (it.type == 2) {
                        it.data = 0
                    }
                }
                adapter.notifyDataSetChanged()
                return@observe
            }
            lifecycleScope.launch {
                val wifiRelayScanLists = it.data?.wifi_relay_scan_lists
                    ?: ArrayList<GetWiFiRelayScan.WifiRelayScan>()
                // An empty scan clears the type 2 flag but keeps the old type 3 rows in the list.
                if (wifiRelayScanLists.isEmpty()) {
                    adapter.list.forEach {
                        if (it.type == 2) {
                            it.data = 0
                        }
                    }
                    adapter.notifyDataSetChanged()
                    return@launch
                }
                // Saved mode shows no scan rows, so it only redraws.
                if (type != TYPE_CONNECT) {
                    adapter.notifyDataSetChanged()
                    return@launch
                }
                // Drops every old scan row before the new ones are added, and clears the type 2
                // flag on the same pass.
                adapter.list.removeIf { data ->
                    if (data.type == 3) {
                        true
                    } else {
                        if (data.type == 2) {
                            data.data = 0
                            false
                        } else {
                            false
                        }
                    }
                }

                val scanBeans = withContext(Dispatchers.Default) {
                    // 过滤不同ssid相同mac的2.4g和5g
                    var wifiRelayScan1: GetWiFiRelayScan.WifiRelayScan? = null
                    var wifiRelayScan2: GetWiFiRelayScan.WifiRelayScan? = null
                    // The nested loop keeps only the last pair it meets that shares a MAC but has
                    // different SSIDs, so at most one such pair is pruned per response.
                    wifiRelayScanLists.forEach { scan ->
                        wifiRelayScanLists.forEach { scan2 ->
                            if (scan2.mac == scan.mac && scan2.ssid != scan.ssid) {
                                wifiRelayScan1 = scan
                                wifiRelayScan2 = scan2
                            }
                        }
                    }
                    // Keeps the entry with the larger tsf; for example, tsf 500 against 300
                    // removes the 300 one. Equal values, or no pair at all (both 0), remove
                    // nothing.
                    if ((wifiRelayScan1?.tsf ?: 0L) > (wifiRelayScan2?.tsf ?: 0L)) {
                        wifiRelayScan2?.let { scan -> wifiRelayScanLists.remove(scan) }
                    } else if ((wifiRelayScan1?.tsf ?: 0L) < (wifiRelayScan2?.tsf ?: 0L)) {
                        wifiRelayScan1?.let { scan -> wifiRelayScanLists.remove(scan) }
                    }
                    val newList = ArrayList<WifiBean>()
                    wifiRelayScanLists.forEach { scan ->
                        val bean = WifiBean(3)
                        bean.data = scan
                        newList.add(bean)
                    }
                    newList
                }
                adapter.list.addAll(scanBeans)
                // Matches the new scan rows against the cached added list, because the added
                // response may have come first.
                tempAddedList?.let { addedList -> checkScanAdded(addedList) }
                sortWifiList()
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.relayWifiAddedRsp.observe(this) { data ->
            data ?: return@observe
            data.data ?: return@observe
            data.data?.wifi_relay_added_lists?.let {
                it.let {
                    // In connect mode only the type 0 and type 1 rows are rebuilt, and scan rows
                    // are left for checkScanAdded.
                    if (type == TYPE_CONNECT) {
                        adapter.list.removeIf { item ->
                            item.type == 1 || item.type == 0
                        }
                        it.forEach {
                            if (it.status == 1) {
                                val bean = WifiBean(0)
                                bean.data = it
                                adapter.list.add(bean)
                            }
                        }
                        checkScanAdded(it)
                        tempAddedList = it
                        // The type 1 bean carries the size of the whole added list, not only the
                        // entries with status 1 that were shown as type 0 rows.
                        if (it.isNotEmpty()) {
                            val bean1 = WifiBean(1)
                            bean1.data = it.size
                            adapter.list.add(bean1)
                        }
                    } else {
                        // Saved mode replaces every type 5 row and toggles the empty-state text on
                        // the list size.
                        adapter.list.removeIf { item ->
                            item.type == 5
                        }
                        if (it.size == 0) {
                            binding.tvNoSavedWifi.visibility = View.VISIBLE
                        } else {
                            binding.tvNoSavedWifi.visibility = View.GONE
                            val newList = ArrayList<WifiBean>()
                            it.forEach {
                                val bean = WifiBean(5)
                                bean.data = it
                                newList.add(bean)
                            }
                            adapter.list.addAll(newList)
                        }
                    }
                    sortWifiList()
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    internal fun checkScanAdded(it: ArrayList<GetWiFiRelayAdded.WifiRelayAdded>) {
        // For each added entry, walks the adapter list with an iterator so rows can be removed
        // during the walk. Scan rows are matched by SSID only.
        it.forEach { added ->
            val iterator = adapter.list.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.type == 3) {
                    val relayScan = item.data as GetWiFiRelayScan.WifiRelayScan
                    if (added.ssid == relayScan.ssid) {
                        // 该wifi index是否已添加成功，是：移除该wifi；否：已添加标记
                        if (added.status == 1) {
                            // An entry with status 1 is already shown as a type 0 row, so its
                            // duplicate scan row is removed; any other status only flags the scan
                            // row as added.
                            iterator.remove()
                        } else {
                            (item.data as GetWiFiRelayScan.WifiRelayScan).added = 1
                        }
                    }
                }
            }
        }
    }

    internal fun sortWifiList() {
        // 已添加->未添加，信号强度大->小
        adapter.list.sortWith { wifi1, wifi2 ->
            if (wifi2.type != wifi1.type) {
                wifi1.type - wifi2.type
            } else {
                when (wifi1.type) {
                    3 -> {
                        // Within scan rows, added = 1 sorts above 0. For example, with equal added
                        // values, signals -40 and -70 give -70 - (-40) = -30, so the -40 row comes
                        // first.
                        if ((wifi2.data as GetWiFiRelayScan.WifiRelayScan).added != (wifi1.data as GetWiFiRelayScan.WifiRelayScan).added) {
                            ((wifi2.data as GetWiFiRelayScan.WifiRelayScan).added ?: 0) -
                                ((wifi1.data as GetWiFiRelayScan.WifiRelayScan).added ?: 0)
                        } else {
                            ((wifi2.data as GetWiFiRelayScan.WifiRelayScan).signal ?: 0) -
                                ((wifi1.data as GetWiFiRelayScan.WifiRelayScan).signal ?: 0)
                        }
                    }
                    else -> {
                        // Rows of the same non-scan type compare equal, and the stable sortWith
                        // keeps their insertion order.
                        0
                    }
                }
            }
        }
    }
}
