/*
 * Shows the chosen feedback pictures in a RecyclerView, where a null entry in the list stands for
 * the tile that asks for another picture. Pictures come in through addData and leave through each
 * row's delete button, which restores the add tile when it is missing. getData hands back only the
 * real picture intents.
 */
package com.ixvonia.ui.personal.feedback.picture

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.skin.SkinManager

class PictureAdapter(private val onPickPictureClick: (() -> Unit)? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * When this count is reached, the add tile is swapped for the newest picture, so a full
         * list holds five pictures and no tile.
         */
        const val PIC_MAX_COUNT = 5
    }

    var data = arrayListOf<Intent?>() //存null时，代表有添加项

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PictureViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.ui_personal_item_feedback_picture, parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PictureViewHolder).bind(data[position]?.dataString, data, this, onPickPictureClick)
    }

    /**
     * Returns false and changes nothing when an entry has the same dataString. So a null argument
     * is rejected while a tile exists, and so is an intent whose dataString is null.
     */
    fun addData(intent: Intent?): Boolean {
        data.forEach {
            if (it?.dataString == intent?.dataString) {
                return false
            }
        }
        if (null == intent) {
            data.add(null)
            notifyItemInserted(data.size - 1)
        } else {
            if (data.size == PIC_MAX_COUNT) {
                data.removeAt(data.size - 1)
                data.add(intent)
                notifyItemChanged(data.size - 1)
            } else {
                // Inserts just before the tile, which must be last: [a, b, null] becomes [a, b, c,
                // null] and row 2 is announced. On an empty list the index would be -1 and throw.
                data.add(data.size - 1, intent)
                notifyItemInserted(data.size - 2)
            }
        }
        return true
    }

    /**
     * Drops the add tile so callers get only picked pictures.
     */
    fun getData() = data.filterNotNull()

    class PictureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivPic: ImageView = itemView.findViewById(R.id.iv_pic)
        private val ivDelete: ImageView = itemView.findViewById(R.id.iv_delete)
        fun bind(dataString: String?, data: ArrayList<Intent?>, adapter: PictureAdapter, onPickPictureClick: (() -> Unit)?) {
            if (dataString.isNullOrEmpty()) {
                ivPic.setImageDrawable(SkinManager.getInstance().getDrawable(com.ixvonia.ui.common.R.drawable.common_icon_feedback_add_pic))
                ivDelete.visibility = View.INVISIBLE
                // Resets the listeners a recycled view may keep from its previous binding.
                ivDelete.setOnClickListener { }
                ivPic.setOnClickListener {
                    onPickPictureClick?.invoke()
                }
            } else {
                Glide.with(ivPic)
                        .load(Uri.parse(dataString))
                        .transform(RoundedCorners(3))
                        .into(ivPic)
                ivDelete.visibility = View.VISIBLE
                // Replaces any picker listener left from an add tile that used this view.
                ivPic.setOnClickListener {

                }
                ivDelete.setOnClickListener {
                    // When the list was full it had no tile, so after this removal the last entry
                    // is a picture and the check below adds the tile back.
                    data.removeAt(adapterPosition)
                    adapter.notifyItemRemoved(adapterPosition)
                    if (data[data.size - 1] != null) {//最后一项应为添加项(null)，不是则补回
                        adapter.addData(null)
                    }
                }
            }
        }
    }
}
