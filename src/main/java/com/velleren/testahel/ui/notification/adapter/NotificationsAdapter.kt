/*
 * Shows notifications in a RecyclerView, one row per item with its text and date. ListAdapter
 * diffs each submitted list with NotificationsDiffCallback. onCreateViewHolder inflates a row
 * binding, and onBindViewHolder passes the item and its adapter position to bind. bind reads the
 * stored language from shared preferences on every call to set the text alignment, and it picks
 * the row's tint from whether the position is even or odd.
 */
package com.velleren.testahel.ui.notification.adapter

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velleren.testahel.R
import com.velleren.testahel.data.local.SharedPrefsHelper
import com.velleren.testahel.data.pojo.response.Notification
import com.velleren.testahel.databinding.ItemNotificationBinding
import com.google.gson.GsonBuilder

class NotificationsAdapter(private val sharedPrefsHelper: SharedPrefsHelper):
    ListAdapter<Notification, NotificationsAdapter.MyViewHolder>(NotificationsDiffCallback()) {

    class NotificationsDiffCallback : DiffUtil.ItemCallback<Notification>() {
        /**
         * Items match only when they are the same object instance, so an equal notification in a
         * newly submitted list is treated as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean = oldItem === newItem
        /**
         * Contents are compared with equals and are checked only for items that passed the
         * identity check above.
         */
        override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean= oldItem == newItem
    }

    inner class MyViewHolder(private val binding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root){

        fun bind(model: Notification, position: Int) {
            binding.tvContent.text = model.text
            binding.tvDate.text = model.date

            // The language is stored as a JSON string; Arabic is the default
            val lang = GsonBuilder().create().fromJson(
                sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java) ?: "ar"
            // Any stored value other than "ar" aligns left, so "en" gives LEFT or CENTER_VERTICAL.
            if (lang == "ar") {
                binding.tvContent.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            } else binding.tvContent.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL

            // Even positions (0, 2, 4) tint the view red, and odd positions (1, 3) tint it
            // primary.
            if (position % 2 == 0) {
                ViewCompat.setBackgroundTintList(binding.view,
                    ColorStateList.valueOf(binding.root.context.getColor(R.color.red)))
            }
            else {
                ViewCompat.setBackgroundTintList(binding.view,
                    ColorStateList.valueOf(binding.root.context.getColor(R.color.primary)))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationsAdapter.MyViewHolder {
        return MyViewHolder(ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
    override fun onBindViewHolder(holder: NotificationsAdapter.MyViewHolder, position: Int) {
        // getItem reads from the list most recently applied by submitList.
        val model = getItem(position)

        holder.bind(model, position)
    }
}
