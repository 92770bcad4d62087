/*
 * Hosts one tracker screen that chooses a content fragment from the launching intent's "SceneType"
 * extra and shows it in R.id.cl_content. On creation it loads the device name and info for the
 * "deviceImei" extra on the IO dispatcher. It then, on the main thread, either reuses a fragment
 * already restored into the container or builds a new one with those values as arguments. A
 * LiveData observer pushes the device's display name into the fragment as its title. The state
 * manager built in initData calls refresh on error states, so mFragment is the shared handle that
 * the title, refresh and back paths all read.
 */
package com.ixvonia.ui.personal.tracker.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.CommonActivityPerTrackerBinding
import com.ixvonia.ui.common.statemanager.manager.ViewStateManager
import com.ixvonia.ui.common.util.StatusBarUtil
import com.ixvonia.ui.personal.tracker.fragment.LostFoundFragment
import com.ixvonia.ui.personal.tracker.fragment.person.SearchPersonFragment
import com.ixvonia.ui.personal.tracker.fragment.pet.PetTrackFragment
import com.ixvonia.ui.personal.tracker.viewmodel.PerTrackerViewModel
import com.ixvonia.ui.pet_track.ui.main.fragment.DeviceDetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Track.ACTIVITY_PER_TRACKER)
class PerTrackerActivity : CommonActivity(){
    /**
     * Assigned in bindViewModel; initView's coroutine and observer need it set before they run.
     */
    private lateinit var viewModel : PerTrackerViewModel
    private val binding by lazy { CommonActivityPerTrackerBinding.inflate(layoutInflater) }
    var stateManager : ViewStateManager? = null
    /**
     * Stays null until the main-thread block runs, and stays null for scene types other than 2, 3
     * or 4.
     */
    var mFragment: Fragment? = null


    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel? {
        viewModel =  ViewModelProvider(this).get(PerTrackerViewModel::class.java)
        return viewModel
    }

    override fun initWidows() {
        setWindowFullScreenAndStatusBarTransparent()
        StatusBarUtil.setStatusIconColor(this,true);
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        hideTop()
        val deviceImei = intent.getStringExtra("deviceImei")
        // Defaults to 2, so a launch without this extra shows LostFoundFragment.
        val sceneType = intent.getIntExtra("SceneType",2)
        val fragmentManager: FragmentManager = getSupportFragmentManager()
        // Begun here but committed only inside the main-thread block, and left unused when a
        // restored fragment is found.
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        val bundle = Bundle()
        bundle.putString("deviceImei",deviceImei)
        // Both lookups run one after the other off the main thread, before any fragment is
        // touched.
        lifecycleScope.launch (Dispatchers.IO){
            val deviceName =  viewModel.getDeviceName(deviceImei)
            val deviceInfo = viewModel.getDeviceInfo(deviceImei)
            withContext(Dispatchers.Main){
                // After recreation the fragment manager has already put the old fragment back;
                // adding another would stack a second one in the same container.
                val restored = fragmentManager.findFragmentById(R.id.cl_content)
                if (restored != null) {
                    mFragment = restored
                    return@withContext
                }
                bundle.putString("deviceName",deviceName)
                if(deviceInfo != null){
                    // A null iso2 is stored as an empty string, while a null deviceInfo leaves the
                    // key out entirely.
                    bundle.putString("deviceIso2",deviceInfo.iso2?:"")
                }

                // 2 maps to "ITEM", 3 to "PET" and 4 to "HUMAN"; any other value adds no fragment.
                when(sceneType){
                    2->{
                        mFragment = LostFoundFragment()
                        bundle.putString("SCENE_TYPE","ITEM")
                        mFragment!!.arguments = bundle
                        fragmentTransaction.add(R.id.cl_content, mFragment!!)
                        // The commit runs at once after the lookup finishes (the title observer may
                        // reach mFragment next), possibly after state is saved; allowing state loss
                        // avoids an exception then.
                        fragmentTransaction.commitNowAllowingStateLoss()
                    }
                    3 ->{
                        mFragment = PetTrackFragment()
                        bundle.putString("SCENE_TYPE","PET")
                        mFragment!!.arguments = bundle
                        fragmentTransaction.add(R.id.cl_content, mFragment!!)
                        fragmentTransaction.commitNowAllowingStateLoss()
                    }
                    4->{
                        mFragment = SearchPersonFragment()
                        bundle.putString("SCENE_TYPE","HUMAN")
                        mFragment!!.arguments = bundle
                        fragmentTransaction.add(R.id.cl_content, mFragment!!)
                        fragmentTransaction.commitNowAllowingStateLoss()
                    }
                }
            }
        }

        if (deviceImei != null) {
            // The observer can fire before mFragment is set; then no branch matches and the title
            // waits for the next emission.
            viewModel.getDeviceLiveData(deviceImei)?.observe(this){
                // The nickname wins, and displayType is used only when the nickname is null.
                val name = it?.nickname ?: it?.displayType
                if (mFragment is LostFoundFragment) {
                    (mFragment as LostFoundFragment).setTitle(name)
                } else if (mFragment is DeviceDetailFragment) {
                    (mFragment as DeviceDetailFragment).setTitle(name)
                }
            }
        }

    }

    override fun initData() {
        stateManager = ViewStateManager.builder(mContext).apply {
            // The parent view is the whole area the manager controls, while cl_content is the part
            // it swaps for state views.
            overallView(binding.parentView as ViewGroup)
            contentView(binding.clContent as View)
        }.listener { s, view ->
            // Reload the current page on any error state
            when(s){
                "service_error","other_error","http_error" -> refresh()
            }
        }.bulid()
    }

    /**
     * Forwards the reload to whichever fragment is showing. reset runs even when mFragment is null
     * or of another type.
     */
    private fun refresh(){
        if(mFragment is LostFoundFragment){
            (mFragment as LostFoundFragment).refresh()
        }else if(mFragment is SearchPersonFragment){
            (mFragment as SearchPersonFragment).refresh()
        }else if(mFragment is PetTrackFragment){
            (mFragment as PetTrackFragment).refresh()
        }
        stateManager?.reset()
    }

    override fun doBusiness() {

    }

    override fun onBackPressed() {
        // A DeviceDetailFragment gets the back press first; if its onBackPressed returns true, the
        // activity stays open.
        if(mFragment is  DeviceDetailFragment){
            val trackDetailFragment = mFragment as  DeviceDetailFragment
            if(trackDetailFragment.onBackPressed()){
                return
            }
        }
        super.onBackPressed()
    }


    companion object{
        const val START_EMERGENCY_NET_REQUEST_CODE = 16
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for request 16 closes this screen through back(); every other result does
        // nothing beyond super.
        if(resultCode == Activity.RESULT_OK && requestCode == START_EMERGENCY_NET_REQUEST_CODE) {
            back()
            return
        }
    }

}
