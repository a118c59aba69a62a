/*
 * Shows Review items in a RecyclerView, one ItemReviewBinding row each. ListAdapter diffs each new
 * list against the old one with ReviewsDiffCallback. onBindViewHolder passes the review at a
 * position to MyViewHolder.bind, which fills the texts and rating and aligns the comment by the
 * language saved in SharedPrefsHelper.
 */
package com.velleren.testahel.ui.reviews.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velleren.testahel.data.local.SharedPrefsHelper
import com.velleren.testahel.data.pojo.response.Review
import com.velleren.testahel.databinding.ItemReviewBinding
import com.google.gson.GsonBuilder

class ReviewsAdapter(private val sharedPrefsHelper: SharedPrefsHelper) :
    ListAdapter<Review, ReviewsAdapter.MyViewHolder>(ReviewsDiffCallback()) {
    class ReviewsDiffCallback : DiffUtil.ItemCallback<Review>() {
        override fun areItemsTheSame(
            oldItem: Review,
            newItem: Review,
        ): Boolean {
            // Items match only when they are the same instance, so an equal review held in a new
            // object counts as one removal plus one insertion.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: Review,
            newItem: Review,
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class MyViewHolder(private val binding: ItemReviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: Review) {
            binding.tvName.text = model.clientName
            // Keeps the text before the first space; with no space the whole date string is shown.
            binding.tvDate.text = model.date?.substringBefore(' ')
            binding.tvComment.text = model.comment
            binding.tvFirstChar.text = model.clientName?.firstOrNull()?.toString() ?: ""
            // A missing rate shows as 0.5; a non-numeric string makes toFloat throw
            // NumberFormatException.
            binding.rating.rating = (model.rate ?: "0.5").toFloat()
            // The language is stored as JSON; Arabic is the default.
            val lang = GsonBuilder().create().fromJson(
                sharedPrefsHelper.sharedPreferences.getString("LANG", null),
                String::class.java,
            ) ?: "ar"
            if(lang =="ar"){
                binding.tvComment.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MyViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ItemReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
    ) {
        holder.bind(getItem(position))
    }
}
