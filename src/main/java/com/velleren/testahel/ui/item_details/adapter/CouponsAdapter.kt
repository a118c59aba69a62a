/*
 * Binds coupons to rows showing category names, a description, a saved or unsaved icon, and
 * tappable terms, favourite and row areas. ListAdapter diffs submitted lists with
 * CouponsDiffCallback. onBindViewHolder passes each coupon with its adapter position to
 * MyViewHolder.bind, which sets the views and wires three clicks to CouponClickListener. The
 * caller implements that listener and receives the coupon, the coupon with its position for
 * favourite taps, or the coupon's terms list.
 */
package com.velleren.testahel.ui.item_details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.Coupon
import com.velleren.testahel.databinding.ItemCouponBinding

class CouponsAdapter(
    private val clickListener: CouponClickListener,
) : ListAdapter<Coupon, CouponsAdapter.MyViewHolder>(CouponsDiffCallback()) {


    inner class MyViewHolder(private val binding: ItemCouponBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            model: Coupon,
            position: Int,
            clickListener: CouponClickListener
        ) {
            binding.tvTitle.text = model.parentCategoryName
            binding.tvDesc.text = model.subCategoryDesc
            binding.tvOffer.text = model.subCategoryName
            // Only subCategoryFav == 1 shows ic_saved; 0 or any other value shows ic_unsaved.
            if (model.subCategoryFav==1){
                binding.ivSave.setImageDrawable(AppCompatResources.getDrawable(binding.root.context,
                    R.drawable.ic_saved
                ))
            }
            else{
                binding.ivSave.setImageDrawable(AppCompatResources.getDrawable(binding.root.context,
                    R.drawable.ic_unsaved
                ))
            }


            binding.tvTermsOfUse.setOnClickListener {
                // The terms list is passed on as it is and may be null, as the listener's
                // parameter type allows.
                clickListener.onTermsOfCouponClicked(model.terms)
            }


            binding.ivFavourite.setOnClickListener {
                // The position is the value captured when this row was last bound.
                clickListener.onFavouriteClicked(model,position)
            }

            binding.root.setOnClickListener {
                clickListener.onCouponClicked(model)
            }
        }
    }

    interface CouponClickListener {
        fun onCouponClicked(model: Coupon)
        fun onFavouriteClicked(model: Coupon,position: Int)
        fun onTermsOfCouponClicked(terms: List<String>?)
    }

    class CouponsDiffCallback : DiffUtil.ItemCallback<Coupon>() {
        override fun areContentsTheSame(
            oldItem: Coupon,
            newItem: Coupon
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: Coupon,
            newItem: Coupon
        ): Boolean {
            // This is an identity comparison, so an equal coupon object in a newly submitted list
            // counts as a different item, and DiffUtil replaces its row instead of keeping it.
            return oldItem === newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ItemCouponBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        getItem(position).let {
            holder.bind(it, position, clickListener)
        }
    }
}
