/*
 * Lists Coupon items in a RecyclerView and shows each row as either an image or an inline video,
 * depending on the coupon's type string. A type "1" row shows the image view, clears its earlier
 * Glide load and, when an image exists, sets the row height to the screen width before loading it.
 * A type "2" row hides the image and plays the video from its URI once it is prepared. Any other
 * type leaves both views as the recycled row last had them. Every row sends its click to the
 * shared ItemClickListener.
 */
package com.velleren.testahel.ui.home.adapter

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.Coupon
import com.velleren.testahel.databinding.ItemMostUsedBinding

/**
 * Accepts SpecialOffersAdapter's listener interface, so a single handler can serve both lists.
 */
class MostUsedAdapter(private val clickListener: SpecialOffersAdapter.ItemClickListener) :
    ListAdapter<Coupon, MostUsedAdapter.MyViewHolder>(CouponsDiffCallback()) {

    inner class MyViewHolder(private val binding: ItemMostUsedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: Coupon, clickListener: SpecialOffersAdapter.ItemClickListener, context: Context) {
            with(binding) {
                when {
                    model.type == "1" -> {

                        ivImage.visibility = View.VISIBLE
                        videoView.visibility = View.GONE


                        // The previous image is cleared; with no subCategoryImage, the row keeps
                        // the height from its previous bind.
                        Glide.with(binding.root).clear(ivImage)
                        model.subCategoryImage.let {
                            if (it != null) {
                                with(binding.root) {
                                    // The height is in pixels; on a screen 1080 pixels wide the
                                    // row becomes 1080 pixels tall, which is square when the row
                                    // spans the full width.
                                    layoutParams.height = context.getScreenWidth().toInt()

                                }
                                Glide.with(binding.root).load(it)
                                    .error(R.drawable.ic_placeholder).into(ivImage)
                            }
                        }
                    }
                    model.type == "2" -> {

                       ivImage.visibility= View.GONE
                        videoView.visibility= View.VISIBLE


                        // Each bind of a type "2" row creates a new controller anchored to this
                        // row's video view.
                        val mediaController = MediaController(context)
                        mediaController.setAnchorView(videoView)
                        videoView.setMediaController(mediaController)
                        videoView.setVideoURI(Uri.parse(model.video))
                        // Playback starts on its own once the video is prepared, with no tap
                        // needed.
                        videoView.setOnPreparedListener {
                            videoView.start()
                        }
                        // Swallow playback errors so no error dialog is shown
                        videoView.setOnErrorListener { mediaPlayer: MediaPlayer?, what: Int, extra: Int ->
                            true
                        }
                    }
                }



                // Set after the type branch, so rows of every type get the same click behavior.
                this.root.setOnClickListener {
                    clickListener.onItemClicked(model)
                }

            }
        }

        /**
         * Reads the width from the given context's display metrics, which here is the row's own
         * context.
         */
        private fun Context.getScreenWidth(): Float {
            // Screen width in pixels, the unit layoutParams.height takes.
            return this.resources.displayMetrics.widthPixels.toFloat()


        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            ItemMostUsedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The item view's context is passed in because the MediaController and the screen-width
        // lookup both need it.
        holder.bind(getItem(position), clickListener,holder.itemView.context)
    }

    class CouponsDiffCallback : DiffUtil.ItemCallback<Coupon>() {
        /**
         * Reference identity, as in CategoriesAdapter: coupons rebuilt with equal values are
         * diffed as removed and inserted.
         */
        override fun areItemsTheSame(oldItem: Coupon, newItem: Coupon) =
            oldItem === newItem


        override fun areContentsTheSame(oldItem: Coupon, newItem: Coupon) =
            oldItem == newItem

    }
}
