/*
 * Supports the guide screens. start writes false under sp_first_start through KVUtils, then posts
 * the two guide layout ids to imgGuide. user hands out the repository's user LiveData on each
 * read.
 */
package com.ixvonia.ui.main.guide

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.repository.UserRepository

class GuideViewModel : BaseViewModel() {
    val imgGuide = MutableLiveData<IntArray?>()
    private val userRepository = UserRepository()
    val user: LiveData<UserBean>
        get() = userRepository.userLiveData()

    override fun start() {
        val kvUtils: KVUtils = KVUtils.getInstance()
        kvUtils.put("sp_first_start", false);
        val guideList = intArrayOf(
            R.layout.main_view_guide_1, R.layout.main_view_guide_2
        )
        // postValue lets start run off the main thread, and observers get the array later on the
        // main thread.
        imgGuide.postValue(guideList)
    }


}
