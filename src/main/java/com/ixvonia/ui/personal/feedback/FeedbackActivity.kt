/*
 * Runs the feedback screen. The user taps one problem-type tag, types a description, attaches
 * gallery images, and submit passes all three to FeedbackViewModel.uploadFile. The submit button
 * is enabled only while the description is non-empty. When the view model's success LiveData turns
 * true, the button is disabled and a toast is shown, whose callback finishes the activity. Picked
 * images are kept in the PictureAdapter together with a null entry that stands for the add button.
 */
package com.ixvonia.ui.personal.feedback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.afterTextChanged
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.UiPersonalActivityFeedbackBinding
import com.ixvonia.ui.personal.feedback.picture.PictureAdapter
import com.ixvonia.ui.personal.feedback.picture.PictureItemDecoration
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

/**
 * 意见反馈
 */
@Route(path = RouteManager.Personal.ACTIVITY_FEEDBACK)
class FeedbackActivity : CommonActivity() {
    companion object {
        /**
         * onActivityResult checks for this code to recognise the gallery pick.
         */
        const val REQUEST_CODE_PIC = 1
    }

    /**
     * This is assigned in bindViewModel; while it is null, the observer in doBusiness and the
     * upload in submit are skipped.
     */
    private var viewModel: FeedbackViewModel? = null
    private val binding by lazy {
        UiPersonalActivityFeedbackBinding.inflate(layoutInflater)
    }

    /**
     * Holds the text of the last tapped tag. It stays null if no tag was chosen and is passed to
     * uploadFile unchanged.
     */
    private var selectProblem: String? = null

    /**
     * Rebuilt on every submit from the adapter's data with the null entries removed.
     */
    var pics: List<Intent>? = null

    override fun bindingLayout(): View = binding.root

    override fun bindViewModel() =
        ViewModelProviders.of(this).get(FeedbackViewModel::class.java).also {
            viewModel = it
        }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_personal_question_feedback)
        // Runs once at start so the button matches the initially empty description.
        checkBtnSubmitState()
        binding.etDescription.afterTextChanged {
            // Shows the character count of the current text, for example "abc" shows 3.
            binding.tvDescriptionCount.text = binding.etDescription.text.toString().length.toString()
            checkBtnSubmitState()
        }
        // Lays out five picture cells per row.
        val manager = GridLayoutManager(this, 5)
        binding.rvPicture.apply {
            layoutManager = manager
            addItemDecoration(PictureItemDecoration())
        }
        binding.tvSubmit.setOnClickListener {
            submit()
        }
        // A single params object is shared by every tag, and its margins are raw pixels.
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            leftMargin = 10
            rightMargin = 10
            topMargin = 10
            bottomMargin = 10
        }
        getProblemList().forEach { problem ->
            val tv = TextView(this).apply {
                text = problem
                background = ContextCompat.getDrawable(this@FeedbackActivity, R.drawable.comm_btn_select)
                setPaddingRelative(40, 15, 40, 15)
            }
            tv.setOnClickListener {
                // Every tag is first reset to unselected with black text, which makes the tags
                // single-choice; the tapped tag is then highlighted and its text is stored.
                binding.tagView.let {
                    for (i in 0 until it.childCount) {
                        it.getChildAt(i)?.let { child ->
                            child.isSelected = false
                            (child as TextView).setTextColor(ContextCompat.getColor(child.context, R.color.color_text_black_3))
                        }
                    }
                }
                it.isSelected = true
                val textView = it as TextView
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.colorAccent))
                selectProblem = textView.text?.toString()
            }
            binding.tagView.addView(tv, params)
        }
    }

    private fun getProblemList(): Array<String> {
        return arrayOf(
            getString(R.string.ui_personal_problem_type0),
            getString(R.string.ui_personal_problem_type1),
            getString(R.string.ui_personal_problem_type2),
            getString(R.string.ui_personal_problem_type3),
            getString(R.string.ui_personal_suggestions)
        )
    }

    override fun initData() {
        val adapter = PictureAdapter {
            // 跳转到系统相册
            pickPic()
        }
        // 添加一个添加按钮
        adapter.addData(null)
        binding.rvPicture.adapter = adapter
    }

    override fun doBusiness() {
        viewModel?.success?.observe(this, Observer {
            // Comparing with true treats a null value as not successful.
            if (true == it) {
                // Disabling the button keeps it from being tapped again while the toast is up;
                // finish runs from the toast's callback.
                binding.tvSubmit.isEnabled = false
                toast(R.string.ui_personal_feedback_success) { finish() }
            }
        })
    }

    private fun pickPic() {
        // 获得指定类型文件的Uri
        try {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            // If no app can handle the pick, the exception is logged and nothing else happens.
            startActivityForResult(intent, REQUEST_CODE_PIC)
        } catch (e: Exception) {
            ULog.e(e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results for this request whose data string is non-empty reach the
        // adapter, so a cancelled pick is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PIC && !data?.dataString.isNullOrEmpty()) {
            val rv = binding.rvPicture
            val added = ((rv.adapter as PictureAdapter).addData(data))
            // A false return from addData is reported with the picture-already-added message.
            if (!added) {
                toast(R.string.ui_personal_picture_already_add)
            }
        }
    }

    private fun submit() {
        val problem = selectProblem
        val description = binding.etDescription.text.toString()
        // Removing nulls keeps the add-button placeholder out of the upload.
        pics = ((binding.rvPicture.adapter as PictureAdapter).data).filterNotNull()
        // problem can be null here, because nothing checks that a tag was selected.
        viewModel?.uploadFile(problem, description, pics)
    }

    private fun checkBtnSubmitState() {
        val descriptionEmpty = binding.etDescription.text.toString().isEmpty()
        val btnState = binding.tvSubmit.isEnabled
        // The state changes only when it disagrees with the text: empty text disables the button
        // and any non-empty text enables it.
        if (btnState && descriptionEmpty) {
            binding.tvSubmit.isEnabled = false
        } else if (!btnState && !descriptionEmpty) {
            binding.tvSubmit.isEnabled = true
        }
    }
}
