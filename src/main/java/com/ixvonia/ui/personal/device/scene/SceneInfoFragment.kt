/*
 * Shows the device's current scene and lets the user switch to another one. The arguments set
 * sceneType and imei. sceneType picks between the FLOW layout and the track layout, and both
 * values drive the view model's scene query. The switch button opens a SwitchSceneTip filled from
 * the view model's scene list, and a chosen scene is sent to updateScene. The result LiveData then
 * either routes to the home activity or shows a failure toast.
 */
package com.ixvonia.ui.personal.device.scene

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.ItemBaseSceneInfoBinding
import com.ixvonia.ui.common.databinding.ItemSceneInfoBinding
import com.ixvonia.ui.common.databinding.ItemTrackSceneInfoBinding
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.personal.device.page.conf.SceneType
import com.ixvonia.ui.personal.device.page.fragment.BaseBindVMFragment

class SceneInfoFragment : BaseBindVMFragment<SceneInfoVM>() {

    private var sceneType: String? = null

    private var imei: String? = null

    /**
     * Points at the shared scene-info block inside whichever layout bindingLayout picked, so
     * initView and doBusiness work the same on either layout.
     */
    private var binding: ItemBaseSceneInfoBinding? = null

    private var switchSceneTip: SwitchSceneTip? = null

    private  val bindingItem: ItemSceneInfoBinding by lazy { ItemSceneInfoBinding.inflate(layoutInflater) }

    private  val bindingTrack:  ItemTrackSceneInfoBinding by lazy { ItemTrackSceneInfoBinding.inflate(layoutInflater) }

    override fun createViewModel(): SceneInfoVM = SceneInfoVM()

    override fun getViewModelClass(): Class<SceneInfoVM> = SceneInfoVM::class.java


    /**
     * Reads sceneType, so initArgs must have run first; any value other than "FLOW", null
     * included, gives the track layout.
     */
    override fun bindingLayout(): View {
        binding =  if(sceneType == "FLOW"){
            bindingItem.itemBaseSceneInfo
        }else bindingTrack.itemBaseSceneInfo
        return if(sceneType == "FLOW"){
            bindingItem.root
        }else {
            bindingTrack.root
        }
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        ClickUtils.applySingleDebouncing(binding?.flSwitch) {
            // The dialog is built once and reused, and later clicks only refresh its data before
            // showing it again.
            if (switchSceneTip == null) {
                switchSceneTip = SwitchSceneTip(requireActivity() as Activity) {
                    viewModel.updateScene(imei, it.type)
                }
            }
            // Uses the list built by queryFunctionList, which already leaves out the scene this
            // fragment shows.
            switchSceneTip?.updateData(viewModel.sceneList!!)?.show()
        }

        binding?.tvSceneName?.text = SceneType.translateSceneType(sceneType,requireActivity())
    }

    override fun initArgs(args: Bundle?) {
        super.initArgs(args)
        sceneType = args?.getString("bind_scene_type")
        imei = args?.getString("deviceImei")
    }

    override fun initData() {
        // Passing the current type lets the view model drop it from the switch choices.
        viewModel.queryFunctionList(imei ,sceneType!!)
    }

    override fun doBusiness() {
        // True means no other scene can be offered, so the switch button is hidden.
        viewModel.displaySceneSwitchLiveData.observe(this) {
            if (it) {
                binding?.flSwitch?.visibility = View.GONE
            } else {
                binding?.flSwitch?.visibility = View.VISIBLE
            }
        }
        viewModel.sceneSwitchResultLiveData.observe(this) {
            if (it) {
                // The home activity gets tab position 0 and a switch_scene_result of 1 as extras.
                ARouter.getInstance().build(MyApplication.instance.routeManager.homeActivity)
                    .withInt("home_page_item_position", 0)
                    .withInt("switch_scene_result",1)
                    .navigation()
            } else {
                showToast(getString(R.string.ui_personal_scene_switch_failed_tips))
            }
        }

    }

    companion object {
        fun showFragment(
            containerId: Int,
            imei: String,
            sceneType: String,
            parentFragmentManager: FragmentManager
        ) {
            val bundle = Bundle()
            bundle.putString("bind_scene_type", sceneType)
            bundle.putString("deviceImei", imei)
            val sceneInfoFragment = SceneInfoFragment()
            sceneInfoFragment.arguments = bundle
            // commitAllowingStateLoss lets the replace go through even after the host has saved
            // its state, so the change can be lost on restore.
            parentFragmentManager
                .beginTransaction()
                .replace(containerId, sceneInfoFragment)
                .commitAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the dialog so it does not stay on screen after the fragment is gone.
        switchSceneTip?.dismiss()
    }
}
