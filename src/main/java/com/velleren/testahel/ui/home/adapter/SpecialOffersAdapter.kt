/*
 * Shows a list of Section rows, each with a title and a nested RecyclerView of that section's
 * products. The section whose id equals "4" gets a horizontal list from RecentlyArrivedAdapter,
 * and every other section gets a vertical list from MostUsedAdapter. Both nested adapters receive
 * the ItemClickListener given to this adapter, so a tap in any nested list reaches that one
 * listener with a Coupon.
 */
package com.velleren.testahel.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velleren.testahel.data.pojo.response.Coupon
import com.velleren.testahel.data.pojo.response.Section
import com.velleren.testahel.databinding.ItemHomeBinding

class SpecialOffersAdapter(private val clickListener: ItemClickListener) :
    ListAdapter<Section, SpecialOffersAdapter.MyViewHolder>(SpecialOffersAdapterDiffCallback()) {
    class SpecialOffersAdapterDiffCallback : DiffUtil.ItemCallback<Section>() {
        /**
         * Uses the same identity rule as PlacesDiffCallback: only the same Section object counts
         * as the same row.
         */
        override fun areItemsTheSame(oldItem: Section, newItem: Section): Boolean =
            oldItem === newItem

        override fun areContentsTheSame(oldItem: Section, newItem: Section): Boolean =
            oldItem == newItem
    }

    /**
     * The callback takes a Coupon rather than a Section, because taps come from the nested product
     * lists, not from the section rows themselves.
     */
    interface ItemClickListener {
        fun onItemClicked(model: Coupon)
    }

    inner class MyViewHolder(private val binding: ItemHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: Section, clickListener: ItemClickListener) {
            binding.apply {
                tvTitle.text = model.name
                // This is a string comparison, so only the exact text "4" takes the horizontal
                // branch, and "04" or " 4" falls to the vertical one.
                if (model.id == "4"){
                    val layoutManager =
                        LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
                    // A new nested adapter is built on every bind, so a recycled row never keeps
                    // the previous section's adapter or products.
                    rvItems.adapter = RecentlyArrivedAdapter(clickListener).apply {
                        submitList(model.products)
                    }
                    rvItems.layoutManager = layoutManager
                }else{
                    val layoutManager =
                        LinearLayoutManager(root.context)
                    rvItems.adapter = MostUsedAdapter(clickListener).apply {
                        submitList(model.products)
                    }
                    rvItems.layoutManager = layoutManager
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemHomeBinding.inflate(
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
