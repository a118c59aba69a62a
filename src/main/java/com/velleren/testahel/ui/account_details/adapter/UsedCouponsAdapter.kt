/*
 * Rows are created from ItemAccountDetailsBinding and filled from the Coupon at their position.
 * Lists arrive through submitList, and DiffUtil compares the old and new lists in the background
 * to decide which rows to rebind.
 */
package com.velleren.testahel.ui.account_details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.Coupon
import com.velleren.testahel.databinding.ItemAccountDetailsBinding

/**
 * Shows the coupons the user has used on the account screen: the place's image and name and the
 * offer. The rows take no clicks.
 */
class UsedCouponsAdapter :
    ListAdapter<Coupon, UsedCouponsAdapter.MyViewHolder>(UsedCouponsDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemAccountDetailsBinding.inflate(inflater, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class MyViewHolder(private val binding: ItemAccountDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: Coupon) {
            binding.run {
                tvTitle.text = model.parentCategoryName
                tvOffer.text = model.subCategoryName
                // Glide.with(root) ties the load to the row's lifecycle, and loading into ivImage
                // replaces any earlier request on a recycled view; a failed load shows
                // ic_placeholder.
                Glide.with(root).load(model.parentCategoryImage)
                    .error(R.drawable.ic_placeholder)
                    .into(ivImage)
            }
        }
    }

    class UsedCouponsDiffCallback : DiffUtil.ItemCallback<Coupon>() {
        override fun areItemsTheSame(oldItem: Coupon, newItem: Coupon): Boolean {
            // Identity, not equality: a new list with equal but newly created Coupon objects
            // counts every row as removed and re-added.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: Coupon, newItem: Coupon): Boolean {
            // Uses Coupon's equals, and is consulted only for rows that passed the identity check.
            return oldItem == newItem
        }
    }
}
