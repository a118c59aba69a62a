/*
 * Shows brand code items in a RecyclerView, each with an offer, a description and a button tinted
 * by the item's valid flag. ListAdapter diffs submitted lists with CodesDiffCallback, and
 * onCreateViewHolder inflates ItemAllCodeBinding. onBindViewHolder hands each item, the shared
 * listener and the context to MyViewHolder.bind, which sets the texts and the tint and wires the
 * button. Only items whose valid is 1 reach CodeClickListener.
 */
package com.velleren.testahel.ui.item_details.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.BrandAllCodeItem
import com.velleren.testahel.databinding.ItemAllCodeBinding

class AllCodesAdapter(
    private val clickListener: CodeClickListener,
    private val context: Context,
) : ListAdapter<BrandAllCodeItem, AllCodesAdapter.MyViewHolder>(CodesDiffCallback()) {


    inner class MyViewHolder(private val binding: ItemAllCodeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            model: BrandAllCodeItem,
            clickListener: CodeClickListener,
            context:Context
        ) {
            binding.tvExclusiveDiscount.text = model.offer
            binding.tvGetExclusiveDiscount.text= model.desc

            // A valid value of 0 picks the view_parent_category colour; every other value, not
            // just 1, gets bg_button.
            binding.btnLogin.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        if (model.valid==0) R.color.view_parent_category else R.color.bg_button
                    )
                )

            binding.btnLogin.setOnClickListener {
                // Clicks on items whose valid is not 1 are ignored, including values other than 0
                // that still show the bg_button tint.
                if (model.valid==1){
                    clickListener.onCodeClicked(model)
                }

            }
        }
    }

    interface CodeClickListener {
        fun onCodeClicked(model: BrandAllCodeItem)
    }

    class CodesDiffCallback : DiffUtil.ItemCallback<BrandAllCodeItem>() {
        override fun areContentsTheSame(
            oldItem: BrandAllCodeItem,
            newItem: BrandAllCodeItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: BrandAllCodeItem,
            newItem: BrandAllCodeItem
        ): Boolean {
            // This is an identity check, so an equal but separate item object in a newly submitted
            // list counts as a different item, and DiffUtil removes and inserts its row instead of
            // keeping it.
            return oldItem === newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ItemAllCodeBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        getItem(position).let {
            holder.bind(it, clickListener, context)
        }
    }
}
