/*
 * Shows coupons in a RecyclerView, with the saved icon on every row. ListAdapter diffs each list
 * passed to submitList through FavouritesDiffCallback, calls onCreateViewHolder to inflate a row,
 * and calls onBindViewHolder to fill it. Taps on the terms link, the row or the heart go to the
 * SavedClickListener given to the constructor, which decides what happens next.
 */
package com.velleren.testahel.ui.favourites.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.Coupon
import com.velleren.testahel.databinding.ItemCouponBinding

class SavedAdapter(private val clickListener: SavedClickListener) :
    ListAdapter<Coupon, SavedAdapter.MyViewHolder>(FavouritesDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCouponBinding.inflate(inflater, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // getItem reads from the list last passed to submitList, so position must be inside that
        // list's current size.
        val couponModel = getItem(position)
        holder.bind(couponModel, clickListener)
    }

    inner class MyViewHolder(private val binding: ItemCouponBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            model: Coupon,
            clickListener: SavedClickListener
        ) {
            binding.run {
                tvTitle.text = model.parentCategoryName
                tvDesc.text = model.subCategoryDesc
                tvOffer.text = model.subCategoryName
                // The icon is always ic_saved here, whatever the coupon's own favourite flag
                // holds.
                ivSave.setImageDrawable(AppCompatResources.getDrawable(root.context, R.drawable.ic_saved))
                // The listeners are set again on every bind, so a recycled row calls back with the
                // coupon it shows now, not the one it showed before.
                tvTermsOfUse.setOnClickListener { clickListener.onTermsOfUseClicked(model.terms) }
                root.setOnClickListener { clickListener.onItemClicked(model) }
                // The row's position is read when the heart is tapped, so rows below a removed one
                // report where they are now.
                ivFavourite.setOnClickListener { clickListener.onFavouriteClicked(model, adapterPosition) }
            }
        }
    }

    class FavouritesDiffCallback : DiffUtil.ItemCallback<Coupon>() {
        /**
         * Only the same object instance counts as the same item, so a new list of equal but newly
         * built coupons diffs as removals plus insertions.
         */
        override fun areItemsTheSame(oldItem: Coupon, newItem: Coupon): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: Coupon, newItem: Coupon): Boolean {
            return oldItem == newItem
        }
    }

    interface SavedClickListener {
        fun onTermsOfUseClicked(terms: List<String?>?)
        fun onItemClicked(model: Coupon)
        fun onFavouriteClicked(model: Coupon, position: Int)
    }
}
