/*
 * Shows paged messages as rows grouped into one card per day, with a date header on the first row
 * of each day. Paging feeds MessageBean items through POST_COMPARATOR, and onBindViewHolder fills
 * a row or blanks it while the item is still a placeholder. Each filled row opens a details screen
 * on click. On long click it offers a delete popup, which marks the item deleted and passes it to
 * the view model. A row's card shape depends on the days of the items next to it, so the observer
 * proxy turns every removal into a full change, and the surviving neighbours are rebound.
 */
package com.ixvonia.ui.growing.adapter

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.sdk.utils.EncodeUtils
import com.ixvonia.sdk.utils.TimeUtils
import com.ixvonia.ui.common.base.adapter.BaseViewHolder
import com.ixvonia.ui.common.data.message.MessageBean
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.growing.R
import com.ixvonia.ui.growing.message.MessageDetailsActivity
import com.ixvonia.ui.growing.message.SystemMessageManagerViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig

class MessageManagerAdapter(
    val viewModel: SystemMessageManagerViewModel
) : PagedListAdapter<MessageBean, BaseViewHolder>(POST_COMPARATOR) {

    /**
     * Only the most recently registered observer's proxy is kept here, and unregistering removes
     * that proxy whatever observer is passed in.
     */
    private var adapterObserver: AdapterDataObserverProxy? = null

    /**
     * Set from the parent in onCreateViewHolder and used to build the long-click popup; a row
     * exists only after a holder is created, so it is set before any long press.
     */
    lateinit var mContext: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        mContext = parent.context
        return BaseViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.ui_growing_item_message_manager, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // getItem returns null for placeholders that are not loaded yet; such rows are cleared
        // and lose their click handlers until the item loads.
        val item: MessageBean? = getItem(position)
        if (item != null) {
            convert(holder, item, position)
        } else {
            ULog.d("MessageManagerAdapter onBindViewHolder item is null ,position = $position")
            holder.itemView.setOnClickListener(null)
            holder.itemView.setOnLongClickListener(null)
            val tvTitle: TextView? = holder.getView(R.id.tvTitle)
            val tvContent: TextView? = holder.getView(R.id.tvContent)
            val tvTime: TextView? = holder.getView(R.id.tvTime)
            tvTitle?.text = ""
            tvContent?.text = ""
            tvTime?.text = ""
        }
    }

    private fun convert(holder: BaseViewHolder, item: MessageBean, position: Int) {
        val ivMessageType: ImageView? = holder.getView(R.id.ivMessageType)
        val redPoint: View? = holder.getView(R.id.redPoint)
        val tvTitle: TextView? = holder.getView(R.id.tvTitle)
        val tvContent: TextView? = holder.getView(R.id.tvContent)
        val tvTime: TextView? = holder.getView(R.id.tvTime)
        val tvDate: TextView? = holder.getView(R.id.tvDate)
        val line: View? = holder.getView(R.id.line)
        val contentView: ConstraintLayout? = holder.getView(R.id.contentView)
        // The red dot marks unread messages and is removed from layout once isRead is true.
        redPoint?.visibility = if (item.isRead) View.GONE else View.VISIBLE
        // Types 0, 1 and 2 get their own icons; any other value, negatives included, falls back to
        // the generic icon.
        ivMessageType?.setImageResource(
            when (item.messageType) {
                0 -> R.drawable.ui_growing_business_message
                1 -> R.drawable.ui_growing_system_message
                2 -> R.drawable.ui_growing_action_message
                else -> R.drawable.ui_growing_other_message// 其它
            }
        )
        tvTitle?.text = item.title
        // The content is HTML-decoded first. If the decoded text still looks like markup,
        // HtmlCompat parses it and toString flattens it, so tags are dropped and no styling is
        // kept; otherwise the decoded text is shown as is.
        val content = if (EncodeUtils.checkHtml(
                EncodeUtils.htmlDecode2String(
                    item.content
                )
            )
        ) HtmlCompat.fromHtml(
            EncodeUtils.htmlDecode2String(item.content), 0
        ).toString() else EncodeUtils.htmlDecode2String(item.content).toString()
        tvContent?.text = content
        tvTime?.text = TimeUtils.millis2String(item.createTime, TimeUtils.getCommonFormatFive())
        // Debounced so a quick double tap does not open the details screen twice; that screen
        // receives only the token, under MESSAGE_TOKEN.
        ClickUtils.applySingleDebouncing(holder.itemView) {
            ULog.d("当前选择的消息:[" + item.customerId + "]" + item.token)
            val bundle = Bundle()
            bundle.putString("MESSAGE_TOKEN", item.token)
            ActivityUtils.startActivity(bundle, MessageDetailsActivity::class.java)
        }
        // Returning true consumes the long press, so the click handler above does not fire as
        // well.
        holder.itemView.setOnLongClickListener {
            QuickPopupBuilder.with(mContext)
                .contentView(R.layout.ui_growing_popup_message_item)
                .config(
                    QuickPopupConfig()
                        .gravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
                        .withClick(R.id.tvDelete, { view ->
                            ULog.d("message delete , positon = " + position + ", messageToken = " + item.token)
                            // The deleted flag is set on the same object the row is bound to, and
                            // the view model stores it from a GlobalScope coroutine rather than
                            // inside the click call.
                            GlobalScope.launch {
                                item.isDelete = true
                                viewModel.updateMessage(item)
                            }
                        }, true)
                )
                .show(contentView)
            true
        }

        resetBackGround(
            item,
            position,
            line,
            tvDate,
            contentView
        )
    }

    /**
     * Every observer, including the RecyclerView's own, is wrapped so notifications are logged and
     * each removal is widened into a full refresh.
     */
    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        adapterObserver = AdapterDataObserverProxy(observer)
        super.registerAdapterDataObserver(adapterObserver!!)
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        if (adapterObserver != null) {
            super.unregisterAdapterDataObserver(adapterObserver!!)
        }
    }

    /**
     * Picks a row's card shape by comparing its day with the days of the items just before and
     * after it. A row that is both first and last of its day gets a full card, the first row gets
     * the top half, the last row gets the bottom half, and middle rows get a flat colour. Together
     * these make each day look like one card.
     */
    private fun resetBackGround(
        item: MessageBean,
        position: Int,
        lineView: View?,
        tvDate: TextView?,
        contentView: ConstraintLayout?
    ) {
        val date = getDate(item.createTime)

        val currentList = currentList
        // With no list there are no neighbours to compare, so the row keeps the background and
        // header from its previous binding.
        if (currentList == null || currentList.isEmpty()) return
        // 是否是同一天
        //是否是第一条
        val isFirst = if (position == 0) {
            true
        } else {
            // A placeholder neighbour yields an empty date, which never equals a formatted day, so
            // it counts as a day boundary. getItem also asks the paged list to load around that
            // index.
            val item = getItem(position - 1)
            getDate(item?.createTime) != date
        }
        // 是否是最后一条
        val isLast = if (position == (currentList.size - 1)) {
            true
        } else {
            val item = getItem(position + 1)
            getDate(item?.createTime) != date
        }
        // For example, with days A, A, B: row 0 is first but not last and gets a top card with the
        // date; row 1 is last but not first and gets a bottom card with no date; row 2 is both and
        // gets a full card with its date and no divider.
        if (isFirst && isLast) {
            lineView?.visibility = View.GONE
            tvDate?.visibility = View.VISIBLE
            contentView?.background =
                SkinManager.getInstance()
                    .getDrawable(com.ixvonia.ui.common.R.drawable.comm_card)
            tvDate?.text = date
        } else if (isFirst) {
            lineView?.visibility = View.VISIBLE
            tvDate?.visibility = View.VISIBLE
            contentView?.background =
                SkinManager.getInstance()
                    .getDrawable(com.ixvonia.ui.common.R.drawable.comm_card_top)
            tvDate?.text = date
        } else if (isLast) {
            lineView?.visibility = View.GONE
            tvDate?.visibility = View.GONE
            contentView?.background = SkinManager.getInstance()
                .getDrawable(com.ixvonia.ui.common.R.drawable.comm_card_bottom)
        } else {
            lineView?.visibility = View.VISIBLE
            tvDate?.visibility = View.GONE
            // A middle row uses a flat colour instead of a drawable, so the top and bottom pieces
            // around it join into one continuous card.
            contentView?.setBackgroundColor(
                SkinManager.getInstance().getColor(com.ixvonia.ui.common.R.color.color_bg_main_2)
            )
        }
    }

    override fun onCurrentListChanged(
        previousList: PagedList<MessageBean>?,
        currentList: PagedList<MessageBean>?
    ) {
        super.onCurrentListChanged(previousList, currentList)
    }

    class AdapterDataObserverProxy(private val adapterDataObserver: RecyclerView.AdapterDataObserver) :
        RecyclerView.AdapterDataObserver() {

        override fun onChanged() {
            ULog.d("AdapterDataObserver", "AdapterDataObserverProxy onChanged")
            adapterDataObserver.onChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            ULog.d(
                "AdapterDataObserver",
                "AdapterDataObserverProxy onItemRangeChanged positionStart =$positionStart ,itemCount = $itemCount"
            )
            adapterDataObserver.onItemRangeChanged(positionStart, itemCount)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            ULog.d(
                "AdapterDataObserver",
                "AdapterDataObserverProxy onItemRangeChanged positionStart =$positionStart ,itemCount = $itemCount , payload = $payload"
            )
            adapterDataObserver.onItemRangeChanged(positionStart, itemCount, payload)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            ULog.d(
                "AdapterDataObserver",
                "AdapterDataObserverProxy onItemRangeInserted positionStart =$positionStart ,itemCount = $itemCount"
            )
            adapterDataObserver.onItemRangeInserted(positionStart, itemCount)
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            ULog.d(
                "AdapterDataObserver",
                "AdapterDataObserverProxy onItemRangeMoved fromPosition =$fromPosition , toPosition = $toPosition , itemCount = $itemCount"
            )
            adapterDataObserver.onItemRangeMoved(fromPosition, toPosition, itemCount)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            ULog.d(
                "AdapterDataObserver",
                "AdapterDataObserverProxy onItemRangeRemoved positionStart =$positionStart ,itemCount = $itemCount"
            )
            // Removing a row changes whether its neighbours are first or last of their day, so the
            // removal is followed by a full onChanged that rebinds every row and recomputes their
            // shapes.
            adapterDataObserver.onItemRangeRemoved(positionStart, itemCount)
            //刷新整个列表
            adapterDataObserver.onChanged()
        }
    }


    companion object {
        /**
         * Formats a timestamp as a day string, so two times on the same day compare equal; a null
         * time gives an empty string.
         */
        fun getDate(time: Long?): String {
            if (time == null) return ""
            return TimeUtils.millis2String(time, TimeUtils.getCommonFormatTwo())
        }

        val POST_COMPARATOR: DiffUtil.ItemCallback<MessageBean> =
            object : DiffUtil.ItemCallback<MessageBean>() {
                // Identity is the message token, so a changed field updates the row in place.
                override fun areItemsTheSame(
                    oldItem: MessageBean,
                    newItem: MessageBean
                ): Boolean = oldItem.token == newItem.token

                // Only the token, the day and the read state count as content, so a change to the
                // title, the text, or the time within the same day does not rebind the row.
                override fun areContentsTheSame(
                    oldItem: MessageBean,
                    newItem: MessageBean
                ): Boolean = (oldItem.token == newItem.token
                        && getDate(oldItem.createTime) == getDate(newItem.createTime)
                        && oldItem.isRead == newItem.isRead)
            }
    }
}
