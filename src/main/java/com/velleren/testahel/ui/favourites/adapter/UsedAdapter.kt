/*
 * Shows coupons in a RecyclerView, where each row's saved icon follows that coupon's
 * subCategoryFav value. ListAdapter diffs each list passed to submitList through
 * FavouritesDiffCallback, calls onCreateViewHolder to inflate a row, and calls onBindViewHolder to
 * fill it. Taps on the terms link, the row or the heart go to the UsedClickListener given to the
 * constructor, which owns what happens next.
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

class UsedAdapter(private val clickListener: UsedClickListener) :
    ListAdapter<Coupon, UsedAdapter.MyViewHolder>(FavouritesDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCouponBinding.inflate(inflater, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val couponModel = getItem(position)
        holder.bind(couponModel, clickListener)
    }

    inner class MyViewHolder(private val binding: ItemCouponBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            model: Coupon,
            clickListener: UsedClickListener
        ) {
            binding.run {
                tvTitle.text = model.parentCategoryName
                tvDesc.text = model.subCategoryDesc
                tvOffer.text = model.subCategoryName
                // A subCategoryFav of 1 shows ic_saved, and any other value, such as 0, shows
                // ic_unsaved. Both branches set the drawable, so a recycled row never keeps the
                // icon of the coupon it showed before.
                if (model.subCategoryFav != 1) {
                    ivSave.setImageDrawable(AppCompatResources.getDrawable(root.context, R.drawable.ic_unsaved))
                } else {
                    ivSave.setImageDrawable(AppCompatResources.getDrawable(root.context, R.drawable.ic_saved))
                }
                // Each bind replaces all three listeners, so a recycled row calls back with the
                // coupon now in it, not the previous one.
                tvTermsOfUse.setOnClickListener { clickListener.onTermsOfUseClicked(model.terms) }
                root.setOnClickListener { clickListener.onItemClicked(model) }
                // The row's position is read when the heart is tapped, so it is where the row is now.
                ivFavourite.setOnClickListener { clickListener.onFavouriteClicked(model, adapterPosition) }
            }
        }
    }

    class FavouritesDiffCallback : DiffUtil.ItemCallback<Coupon>() {
        /**
         * Identity, not equality, decides whether two coupons are the same row. areContentsTheSame
         * is asked only about pairs that pass this check, and it compares them with equals.
         */
        override fun areItemsTheSame(oldItem: Coupon, newItem: Coupon): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: Coupon, newItem: Coupon): Boolean {
            return oldItem == newItem
        }
    }

    interface UsedClickListener {
        fun onTermsOfUseClicked(terms: List<String?>?)
        fun onItemClicked(model: Coupon)
        fun onFavouriteClicked(model: Coupon, position: Int)
    }
}
