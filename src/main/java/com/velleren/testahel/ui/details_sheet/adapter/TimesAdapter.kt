/*
 * Fills a RecyclerView from a list of Timing values submitted to the ListAdapter. Each row binds
 * day and time text, and DiffUtil compares successive lists with TimesDiffCallback.
 */
package com.velleren.testahel.ui.details_sheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velleren.testahel.data.pojo.response.Timing
import com.velleren.testahel.databinding.ItemTimeBinding

/**
 * Lists a place's opening times, one day and its hours per row.
 */
class TimesAdapter : ListAdapter<Timing, TimesAdapter.MyViewHolder>(TimesDiffCallback()) {

    inner class MyViewHolder(private val binding: ItemTimeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: Timing) {
            binding.tvDay.text = model.day
            binding.tvTime.text = model.time
        }
    }

    class TimesDiffCallback : DiffUtil.ItemCallback<Timing>() {
        override fun areContentsTheSame(oldItem: Timing, newItem: Timing): Boolean {
            // Decides whether a matched row needs rebinding; only day and time are shown, so only
            // they are compared.
            return oldItem.day == newItem.day && oldItem.time == newItem.time
        }

        override fun areItemsTheSame(oldItem: Timing, newItem: Timing): Boolean {
            // Rows match only by reference, so an equal Timing in a newly submitted list counts as
            // one removed row plus one added row.
            return oldItem === newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ItemTimeBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
