/*
 * Shows a list of Item sections, each with its name and image, and passes the tapped Item to the
 * listener given to the constructor. ListAdapter compares each submitted list with
 * CategoryDiffCallback on a background thread and rebinds only the rows that changed.
 */
package com.velleren.testahel.ui.categories.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.Item
import com.velleren.testahel.databinding.ItemCategoryBinding

/**
 * Binds the sections of the categories screen (image and name); a tap reports the section.
 */
class CategoriesAdapter(private val clickListener: CategoryClickListener) :
    ListAdapter<Item, CategoriesAdapter.MyViewHolder>(CategoryDiffCallback()) {

    interface CategoryClickListener {
        fun onItemClicked(model: Item)
    }

    inner class MyViewHolder(private val binding: ItemCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: Item, clickListener: CategoryClickListener) {
            with(binding) {
                tvTitle.text = model.name
                // A failed or missing image shows the placeholder; the request is tied to the
                // row's view.
                Glide.with(binding.root).load(model.image)
                    .error(R.drawable.ic_placeholder).into(ivCategory)
                // The listener is set on every bind, so a recycled holder reports the item it
                // shows now.
                this.root.setOnClickListener {
                    clickListener.onItemClicked(model)
                }
            }
        }
    }

    class CategoryDiffCallback : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            // Rows match only when they are the same Item instance; an equal copy in a new list
            // counts as removed and inserted.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            // Checked only for rows that match by identity, using Item's equals.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickListener)
    }
}
