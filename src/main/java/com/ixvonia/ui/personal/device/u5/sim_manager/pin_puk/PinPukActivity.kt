/*
 * Asks the user for a SIM PIN or PUK code, depending on the SIM state reported by PinPukViewModel.
 * initData starts the ViewModel, and doBusiness observes simInfoRspByHttp. The observer stores the
 * channel, state and remaining attempts in fields and switches the screen between success, PIN
 * entry and the PUK panel. Those stored fields drive both the input check in verify and the
 * confirm click, so confirm does nothing until a state of 1 or 2 has arrived. Confirm passes the
 * typed text to setPinPuk as either the PIN or the PUK argument and leaves the other one empty.
 */
package com.ixvonia.ui.personal.device.u5.sim_manager.pin_puk

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.PersonalAcU5PinPukBinding

class PinPukActivity : CommonActivity() {
    private val viewModel by viewModels<PinPukViewModel>()

    /**
     * Copied from the latest SIM info and null until the first response arrives.
     */
    private var pinRemainTimes: Int? = null
    private var pukRemainTimes: Int? = null
    private var curChannel: Int? = null
    private var curSimPinPukState: Int? = null

    private val binding by lazy {
        PersonalAcU5PinPukBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideTop()
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.tvConfirm.setOnClickListener {
            val inputText = binding.etContent.text.toString()
            // state 1: PIN locked, state 2: PUK locked
            when (curSimPinPukState) {
                1 -> {
                    // Only reachable once the button is enabled. verify enables it only for states
                    // 1 or 2, and the observer assigns the state in the same pass as curChannel.
                    viewModel.setPinPuk(curChannel!!, curSimPinPukState!!, inputText, "")
                }
                2 -> {
                    viewModel.setPinPuk(curChannel!!, curSimPinPukState!!, "", inputText)
                }
                else -> {}
            }
        }

        binding.ivDelete.setOnClickListener {
            binding.etContent.setText("")
        }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Shows or hides the delete icon's parent container, not just the icon, depending
                // on whether any text is present.
                if (s?.toString().isNullOrEmpty()) {
                    (binding.ivDelete.parent as View).visibility = View.GONE
                } else {
                    (binding.ivDelete.parent as View).visibility = View.VISIBLE
                }
                // Re-checked on every change, so the button follows the current length: four
                // digits in PIN state enable it, and deleting one disables it again.
                binding.tvConfirm.isEnabled = verify(s?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * Gates confirm by length only. PIN state accepts 4 to 8 characters and PUK state exactly 8,
     * so 7 characters fail for PUK. Any other state, or a null state, returns false.
     */
    private fun verify(content: String): Boolean {
        val length = content.length
        when (curSimPinPukState) {
            1 -> {
                if (length in 4..8) {
                    return true
                }
            }
            2 -> {
                if (length == 8) {
                    return true
                }
            }
            else -> {}
        }
        return false
    }

    override fun initData() {
        viewModel.start()
    }

    override fun doBusiness() {
        viewModel.simInfoRspByHttp.observe(this) {
            ULog.d("observe sim info:$it")
            val simInfo = it?.data
            val channel = simInfo?.dataChannel
            val simPinState = simInfo?.simPinPukState
            val simPinRemain = simInfo?.simPinRemain
            val simPukRemain = simInfo?.simPukRemain
            curChannel = channel
            curSimPinPukState = simPinState
            // State 0 is treated as success: a toast is shown and the screen closes with
            // RESULT_OK. State 2 shows the unavailable panel, which hides the input rather than
            // offering PUK entry.
            when (simPinState) {
                0 -> {
                    getString(R.string.ui_common_set_succeed).showToast()
                    setResult(RESULT_OK)
                    finish()
                }
                1 -> {
                    binding.etContent.hint = getString(R.string.ui_personal_input_pin)
                    pinRemainTimes = simPinRemain
                    showPinTip()
                }
                2 -> {
                    binding.etContent.hint = getString(R.string.ui_personal_input_puk)
                    pukRemainTimes = simPukRemain
                    showPukUnavailableTip()
                }
                else -> {}
            }
        }
    }

    private fun showPinTip() {
        binding.llPinTip.visibility = View.VISIBLE
        binding.rlPukTip.visibility = View.GONE
        binding.llPukUnavailable.visibility = View.GONE
        // The count is appended last, so lastIndexOf finds its own digits even if the rule text
        // contains the same number. With 3 remaining, only the final "3" is colored red.
        val builder = getString(R.string.ui_personal_pin_rule) + getString(R.string.ui_personal_current_remaining_times) + " " + pinRemainTimes
        val spannable = SpannableString(builder)
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_red)),
            builder.lastIndexOf(pinRemainTimes.toString()),
            builder.lastIndexOf(pinRemainTimes.toString()) + pinRemainTimes.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvPinTip.text = spannable
    }

    private fun showPukTip() {
        binding.rlPukTip.visibility = View.VISIBLE
        binding.llPinTip.visibility = View.GONE
        binding.llPukUnavailable.visibility = View.GONE
        val builder =
            getString(R.string.ui_personal_puk_rule1) + getString(R.string.ui_personal_puk_rule2)
        val spannable = SpannableString(builder)
        // rule2 starts right where rule1 ends, so its span runs from rule1's length over rule2's
        // length.
        val startPos =
            getString(R.string.ui_personal_puk_rule1).length
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_red)),
            startPos,
            startPos + getString(R.string.ui_personal_puk_rule2).length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvPukTip.text = spannable
        // Shows the raw PUK attempt count in its own view.
        binding.tvPukError.text = pukRemainTimes.toString()
    }

    private fun showPukUnavailableTip() {
        binding.llPukUnavailable.visibility = View.VISIBLE
        binding.llPinTip.visibility = View.GONE
        binding.rlPukTip.visibility = View.GONE
        // Also hides the input row and the confirm button, leaving no way to submit from this
        // state.
        binding.llContent.visibility = View.GONE
        binding.tvConfirm.visibility = View.GONE
    }
}
