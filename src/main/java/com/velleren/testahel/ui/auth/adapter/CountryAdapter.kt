/*
 * Supplies the views for a list or spinner of countries. The collapsed view and each drop-down row
 * both go through one binding routine, which inflates item_country, fills in the country code and
 * flag image, and returns the root view.
 */
package com.velleren.testahel.ui.auth.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.Country
import com.velleren.testahel.databinding.ItemCountryBinding

class CountryAdapter(
        context: Context,
        list: List<Country>
) :
    ArrayAdapter<Country>(context, ViewHolder.LAYOUT, list) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        return onBindView(parent, position)
    }

    override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
    ): View {

        return onBindView(parent, position)
    }

    /**
     * Inflates a new ItemCountryBinding on every call, because the callers never pass convertView
     * in. If getItem returns null, the code text is set to null and Glide gets a null source.
     */
    private fun onBindView(parent: ViewGroup, position: Int): View {

        val item: Country? = getItem(position)

        val binding = DataBindingUtil.inflate<ItemCountryBinding>(
                LayoutInflater.from(context), ViewHolder.LAYOUT, parent, false
        )

        binding.root.setPadding(0, 0, 0, 0)

        binding.country = item
        binding.countryTV.text = item?.code


        Glide.with(context).load(item?.flag).error(R.drawable.ic_error)
                .into(binding.countryIV)
        return binding.root
    }

    /**
     * Holds only the layout id, which both the superclass constructor and the inflate call use.
     */
    private class ViewHolder {

        companion object {

            val LAYOUT = R.layout.item_country
        }
    }
}
