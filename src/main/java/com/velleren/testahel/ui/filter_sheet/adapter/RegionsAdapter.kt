/*
 * Shows regions as checkbox rows and keeps each row's checked state in a list held by the adapter
 * rather than in the views, so recycled rows show the right state. The state is built once from
 * the initial region ids. A click flips one entry and rebinds the row, and binding reads the state
 * back into the checkbox. getSelectedItems returns the checked region ids.
 */
package com.velleren.testahel.ui.filter_sheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velleren.testahel.data.pojo.response.Region
import com.velleren.testahel.data.pojo.response.SelectedRegion
import com.velleren.testahel.databinding.ItemFilterBinding

class RegionsAdapter(
    private val regionsList: List<Region>,
    private val initialSelectedIds: List<Int>
) : RecyclerView.Adapter<RegionsAdapter.ViewHolder>() {

    /**
     * There is one entry per region, in list order, and a null regionId counts as 0. For example,
     * regionIds "7" and "9" with initialSelectedIds [9] start as false and true.
     */
    private val selectedItems = regionsList.map { data ->
        SelectedRegion(data, initialSelectedIds.contains(data.regionId?.toInt() ?: 0))
    }.toMutableList()

    inner class ViewHolder(val binding: ItemFilterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItems(model: Region, position: Int) {
            binding.tvItem.text = model.regionName
            binding.tvCount.text = "("+model.count.toString()+")"
            binding.checkboxItem.setOnClickListener {
                toggleSelection(model)
                // Rebinding this position copies the toggled state into the checkbox.
                notifyItemChanged(position)
            }
            binding.checkboxItem.isChecked = isSelected(model)
        }

        private fun toggleSelection(data: Region) {
            // The entry is found by equals on the Region, not by position.
            val selectedItem = selectedItems.find { it.data == data }
            if (selectedItem != null) {
                selectedItem.isSelected = !selectedItem.isSelected
            } else {
                selectedItems.add(SelectedRegion(data, true))
            }
        }

        private fun isSelected(data: Region): Boolean {
            return selectedItems.any { it.data == data && it.isSelected }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemFilterBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = regionsList[position]
        holder.bindItems(model, position)
    }

    override fun getItemCount(): Int {
        return regionsList.size
    }

    fun getSelectedItems(): List<Int> {
        // Checked regionIds come back in list order, with null as 0. Unchecking the second region
        // above leaves an empty list.
        return selectedItems.filter { it.isSelected }.map {  it.data.regionId?.toInt() ?: 0}
    }
}
