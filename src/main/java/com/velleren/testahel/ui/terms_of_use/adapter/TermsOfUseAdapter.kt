/*
 * Shows a fixed list of nullable strings in a RecyclerView, inflating one ItemTermsBinding row per
 * entry and writing each string into that row's tvDesc text view.
 */
package com.velleren.testahel.ui.terms_of_use.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velleren.testahel.databinding.ItemTermsBinding

class TermsOfUseAdapter(
    private val list: List<String?>
) : RecyclerView.Adapter<TermsOfUseAdapter.ViewHolder>() {

    class ViewHolder(var binding: ItemTermsBinding) : RecyclerView.ViewHolder(binding.root) {
        val tvText: TextView = binding.tvDesc
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row to the parent
        // itself.
        val binding: ItemTermsBinding =
            ItemTermsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // A null entry leaves the row with empty text instead of failing.
        holder.tvText.text = item
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
