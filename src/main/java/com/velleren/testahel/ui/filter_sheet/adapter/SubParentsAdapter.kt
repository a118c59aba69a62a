/*
 * Shows type filters as checkbox rows and keeps each row's checked state in a list held by the
 * adapter rather than in the views, so recycled rows show the right state. The state is built once
 * from the initial ids. A click flips one entry and rebinds that row, which reads the state back
 * into the checkbox. getSelectedItems gives the checked ids to the caller.
 */
package com.velleren.testahel.ui.filter_sheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velleren.testahel.data.pojo.response.Filter
import com.velleren.testahel.data.pojo.response.SelectedItem
import com.velleren.testahel.databinding.ItemFilterBinding

class SubParentsAdapter(
    private val typesList: List<Filter>,
    private val initialSelectedIds: List<Int>
) : RecyclerView.Adapter<SubParentsAdapter.ViewHolder>() {

    /**
     * There is one entry per type, in list order, and a null id counts as 0. For example, ids "1"
     * and "4" with initialSelectedIds [4] start as false and true.
     */
    private val selectedItems = typesList.map { data ->
        SelectedItem(data, initialSelectedIds.contains(data.id?.toInt() ?: 0))
    }.toMutableList()

    inner class ViewHolder(val binding: ItemFilterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItems(model: Filter, position: Int) {
            binding.tvItem.text = model.name
            binding.tvCount.text = "("+model.count.toString()+")"
            binding.checkboxItem.setOnClickListener {
                toggleSelection(model)
                // Rebinding this position makes the checkbox show the toggled state.
                notifyItemChanged(position)
            }
            binding.checkboxItem.isChecked = isSelected(model)
        }

        private fun toggleSelection(data: Filter) {
            // The entry is found by equals on the Filter, not by position.
            val selectedItem = selectedItems.find { it.data == data }
            if (selectedItem != null) {
                selectedItem.isSelected = !selectedItem.isSelected
            } else {
                selectedItems.add(SelectedItem(data, true))
            }
        }

        private fun isSelected(data: Filter): Boolean {
            return selectedItems.any { it.data == data && it.isSelected }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemFilterBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = typesList[position]
        holder.bindItems(model, position)
    }

    override fun getItemCount(): Int {
        return typesList.size
    }

    fun getSelectedItems(): List<Int> {
        // Checked ids come back in list order, with null ids as 0. Checking the first type above
        // gives [1, 4].
        return selectedItems.filter { it.isSelected }.map {  it.data.id?.toInt() ?: 0}
    }
}
