/*
 * Shows Coupon cards with the parent and sub category names as texts and the sub category image
 * loaded by Glide. A tap on a card is passed to the listener given at construction. ListAdapter
 * diffs each submitted list with CouponsDiffCallback and rebinds only the rows that changed.
 */
package com.velleren.testahel.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.Coupon
import com.velleren.testahel.databinding.ItemRecentlyArrivedBinding

/**
 * The horizontal "recently arrived" row of home section "4". Like MostUsedAdapter, it reports a
 * tap on a card to SpecialOffersAdapter's listener.
 */
class RecentlyArrivedAdapter(private val clickListener: SpecialOffersAdapter.ItemClickListener) :
    ListAdapter<Coupon, RecentlyArrivedAdapter.MyViewHolder>(CouponsDiffCallback()) {

    inner class MyViewHolder(private val binding: ItemRecentlyArrivedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: Coupon, clickListener: SpecialOffersAdapter.ItemClickListener) {
            with(binding) {
                tvTitle.text = model.parentCategoryName
                tvOffer.text = model.subCategoryName
                // Tying the load to the root view scopes it to the view. If loading fails,
                // ic_placeholder is shown instead.
                Glide.with(binding.root).load(model.subCategoryImage)
                    .error(R.drawable.ic_placeholder).into(ivImage)
                // The listener is reset on each bind, so a recycled card reports the coupon now
                // bound to it, not an earlier one.
                root.setOnClickListener {
                    clickListener.onItemClicked(model)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            ItemRecentlyArrivedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // getItem reads from the list most recently applied by submitList.
        holder.bind(getItem(position), clickListener)
    }

    class CouponsDiffCallback : DiffUtil.ItemCallback<Coupon>() {
        /**
         * Rows match only when they are the same object, so a fresh list of equal but rebuilt
         * coupons is treated as removals plus insertions.
         */
        override fun areItemsTheSame(oldItem: Coupon, newItem: Coupon) =
            oldItem === newItem

        override fun areContentsTheSame(oldItem: Coupon, newItem: Coupon) =
            oldItem == newItem
    }
}
