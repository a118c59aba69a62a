/*
 * Shows a list of Place items as tiles, each with the first image of its parent category and the
 * category name, and reports taps through OfferClickListener. ListAdapter diffs each submitted
 * list with PlacesDiffCallback. onCreateViewHolder inflates one ItemExcitingOffersBinding per
 * holder. onBindViewHolder fetches the Place at that position and passes it, with the listener, to
 * MyViewHolder.bind, which fills in the image, the title and the click handler.
 */
package com.velleren.testahel.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.Place
import com.velleren.testahel.databinding.ItemExcitingOffersBinding

class OffersAdapter(private val clickListener: OfferClickListener) :
    ListAdapter<Place, OffersAdapter.MyViewHolder>(PlacesDiffCallback()) {
    class PlacesDiffCallback : DiffUtil.ItemCallback<Place>() {
        /**
         * Items match only when they are the same object, so a newly built list of equal Place
         * values is diffed as removals and inserts rather than as unchanged rows.
         */
        override fun areItemsTheSame(oldItem: Place, newItem: Place): Boolean = oldItem === newItem
        override fun areContentsTheSame(oldItem: Place, newItem: Place): Boolean = oldItem == newItem
    }

    inner class MyViewHolder(private val binding: ItemExcitingOffersBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: Place, clickListener: OfferClickListener) {
            binding.apply {

                val parentCategoryImage = model.parentCategoryImage
                // Only the first image in the list is loaded. The previous place's image is cleared
                // first, so a null or empty list leaves ivPlace empty. A failed load shows
                // ic_placeholder.
                Glide.with(binding.root).clear(binding.ivPlace)
                if (!parentCategoryImage.isNullOrEmpty())              Glide.with(binding.root)
                    .load(parentCategoryImage.first())
                    .error(R.drawable.ic_placeholder)
                    .into(binding.ivPlace)

                tvTitle.text = model.parentCategoryName
                // The handler is set again on every bind, so a recycled row reports the Place it
                // shows now rather than one it showed earlier.
                root.setOnClickListener {
                    clickListener.onItemClicked(model)
                }
            }
        }
    }

    interface OfferClickListener {
        fun onItemClicked(model: Place)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemExcitingOffersBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bind(currentItem, clickListener)
    }
}
