/*
 * Shows Category items in a RecyclerView list, diffing each submitted list and passing clicks to a
 * CategoryClickListener. On each bind the row chooses between two displays. When the category
 * carries a magazine, it shows the magazine's name and image and a click goes to onPdfClicked.
 * Otherwise it shows the category's own name and image and a click goes to onItemClicked. Glide
 * loads the images and falls back to a placeholder on error. Item identity is reference equality,
 * so a new list holding equal but new objects is diffed as removals plus inserts.
 */
package com.velleren.testahel.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.Category
import com.velleren.testahel.data.pojo.response.Magazine
import com.velleren.testahel.databinding.ItemCategoryHomeBinding

class CategoriesAdapter(private val clickListener: CategoryClickListener) :
    ListAdapter<Category, CategoriesAdapter.MyViewHolder>(CategoryDiffCallback()) {


    /**
     * Implemented by the host, so that one adapter can route the two kinds of click to different
     * handling.
     */
    interface CategoryClickListener {
        fun onItemClicked(model: Category): Unit
        fun onPdfClicked(model: Magazine): Unit
    }

    inner class MyViewHolder(private val binding: ItemCategoryHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: Category, clickListener: CategoryClickListener) {
            with(binding) {
                // A category carrying a magazine is shown and opened as that magazine
                if (model.magazine != null) {
                    tvTitle.text = model.magazine!!.name
                    Glide.with(binding.root).load(model.magazine!!.image)
                        .error(R.drawable.ic_placeholder).into(ivCategory)
                    // The listener is replaced on every bind, so a recycled holder never keeps the
                    // previous item's handler.
                    this.root.setOnClickListener {
                        clickListener.onPdfClicked(model.magazine!!)
                    }
                } else {
                    tvTitle.text = model.name
                    Glide.with(binding.root).load(model.image)
                        .error(R.drawable.ic_placeholder).into(ivCategory)
                    this.root.setOnClickListener {
                        clickListener.onItemClicked(model)
                    }
                }
            }
        }
    }

    class CategoryDiffCallback : DiffUtil.ItemCallback<Category>() {
        override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
            // Reference identity: an item rebuilt with the same values counts as a different item,
            // and only areContentsTheSame uses value equality.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            ItemCategoryHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    /**
     * The listener given to the constructor is passed on each bind.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickListener)
    }


}
