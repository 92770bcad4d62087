/*
 * Loads an image into an ImageView with Glide and resizes the view to fit it. loadImage scales a
 * URL image relative to a container view. loadImageAutoAdaptByHeight fixes the height of a
 * resource image and derives the width from its aspect ratio. Both make the view visible before
 * the load starts.
 */
package com.ixvonia.ui.common.util

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.core.graphics.drawable.toBitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

import kotlin.math.min

object GlideUtil {
    fun loadImage(image: ImageView, url: String, itemView: View){
        image.visibility = View.VISIBLE
        // The target is bound to the view; SIZE_ORIGINAL asks Glide for the image at its original size.
        Glide.with(image.context).load(url).override(Target.SIZE_ORIGINAL)
            .into(object : CustomViewTarget<ImageView, Drawable>(image){
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                val bitmap= resource.toBitmap()
                val bitmapWidth = bitmap.width
                val bitmapHeight = bitmap.height

                // CENTER_CROP is used only when the image is larger than the container in both
                // dimensions; an image larger in just one still gets FIT_END.
                if (bitmapWidth > itemView.width && bitmapHeight > itemView.height){
                    image.scaleType = ImageView.ScaleType.CENTER_CROP
                }else {
                    image.scaleType = ImageView.ScaleType.FIT_END
                }

                image.setImageDrawable(resource)
                val layoutParams = image.layoutParams
                // A container not yet laid out reports 0, so the bitmap size is used and both
                // scales become 1.
                val width = if (itemView.width > 0) itemView.width else bitmapWidth
                val height = if (itemView.height > 0) itemView.height else bitmapHeight
                val widthScale = width / bitmapWidth.toFloat()
                val heightScale = height / bitmapHeight.toFloat()
                // Capped at 1 so the image is never enlarged; 2000x1000 in a 1000x800 container
                // gives min(0.5, 0.8) = 0.5, then 0.35, so the view becomes 700x350.
                val minScale = min(widthScale,heightScale).run {
                   if (this < 1) this else 1.0f
                }
                val finalMinScale = minScale * 0.7f
                layoutParams.width = (bitmapWidth * finalMinScale).toInt()
                layoutParams.height = (bitmapHeight * finalMinScale).toInt()
                image.layoutParams = layoutParams
            }

            // A failed load changes nothing, leaving the view visible with whatever it showed
            // before.
            override fun onLoadFailed(errorDrawable: Drawable?) {

            }

            override fun onResourceCleared(placeholder: Drawable?) {
                image.setImageDrawable(placeholder)
            }
        })
    }

    fun loadImageAutoAdaptByHeight(image: ImageView, resId: Int, height: Int){
        image.visibility = View.VISIBLE
        Glide.with(image).load(resId).into(object : ImageViewTarget<Drawable>(image){
            override fun setResource(resource: Drawable?) {
                // A null resource, as when the request is cleared, leaves the drawable and layout
                // unchanged.
                if (resource != null) {
                    image.setImageDrawable(resource)
                    val bitmapWidth = resource.intrinsicWidth
                    val bitmapHeight = resource.intrinsicHeight
                    val layoutParams = image.layoutParams
                    layoutParams.height = height
                    // A 200x100 drawable at height 60 gets width 60 * 200 / 100 = 120.
                    layoutParams.width = (height * 1.0f * bitmapWidth / bitmapHeight).toInt()
                    image.layoutParams = layoutParams
                }

            }

        })

    }
}
