/*
 * Lists five fixed feedback problem types from string resources and lets the user select one at a
 * time. Each click marks its row, clears the row stored in lastSelectPosition and redraws both
 * rows. getProblems reports the selected text, or null when nothing has been chosen.
 */
package com.ixvonia.ui.personal.feedback.problems

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.adapter.BaseViewHolder
import com.ixvonia.ui.common.getApp
import com.ixvonia.ui.common.skin.SkinManager

class ProblemsAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Built on first access and never resized, so positions captured at bind time stay valid.
     */
    private val data: ArrayList<ProblemBean> by lazy {
        arrayListOf(ProblemBean(getApp().getString(R.string.ui_personal_problem_type0), false),
                ProblemBean(getApp().getString(R.string.ui_personal_problem_type1), false),
                ProblemBean(getApp().getString(R.string.ui_personal_problem_type2), false),
                ProblemBean(getApp().getString(R.string.ui_personal_problem_type3), false),
                ProblemBean(getApp().getString(R.string.ui_personal_suggestions), false))
    }
    /**
     * Null until the first click, so the first selection has no row to clear.
     */
    private var lastSelectPosition: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.ui_personal_item_feedback_problem, parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        convert(holder, data[position], position)
    }

    private fun convert(holder: BaseViewHolder, item: ProblemBean, position: Int) {
        holder.getView<TextView>(R.id.tv_problem).apply {
            text = item.problem
            isSelected = item.selected
            setTextColor(if (item.selected) SkinManager.getInstance().convertToColorStateList(R.color.colorAccent)
            else SkinManager.getInstance().convertToColorStateList(R.color.color_text_black_3))

            // Clicking row 2 and then row 0 selects row 0, clears row 2, redraws rows 2 and 0 and
            // stores 0. Clicking the selected row again only redraws it.
            setOnClickListener {
                data[position].selected = true
                lastSelectPosition?.also {
                    if (position != it) {
                        data[it].selected = false
                        notifyItemChanged(it)
                        lastSelectPosition = position
                    }
                }
                notifyItemChanged(position)
                lastSelectPosition = position
            }
        }
    }

    fun getProblems(): String? {
        return data.firstOrNull { it.selected }?.problem
    }
}
