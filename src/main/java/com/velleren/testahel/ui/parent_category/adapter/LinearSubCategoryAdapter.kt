/*
 * Shows Place items as list rows with name, description, rating, an optional type, distance, the
 * first image and a divider below. A ListAdapter diffs each submitted list with
 * SubCategoryDiffCallback. onCreateViewHolder inflates a row binding, and onBindViewHolder hands
 * the Place at that position, the SharedPrefsHelper and the click listener to MyViewHolder.bind.
 * Each bind reads the location flag and the language from preferences. It also compares the
 * holder's position with itemCount to decide whether the divider shows.
 */
package com.velleren.testahel.ui.parent_category.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velleren.testahel.R
import com.velleren.testahel.data.local.SharedPrefsHelper
import com.velleren.testahel.data.pojo.response.Place
import com.velleren.testahel.databinding.ItemSubCategoryListBinding
import com.google.gson.GsonBuilder

class LinearSubCategoryAdapter(
    private val sharedPrefsHelper: SharedPrefsHelper,
    private val clickListener: SubCategoryClickListener
) : ListAdapter<Place, LinearSubCategoryAdapter.MyViewHolder>(
    SubCategoryDiffCallback()
) {

    inner class MyViewHolder(private val binding:ItemSubCategoryListBinding):RecyclerView.ViewHolder(binding.root){
        /**
         * Writes every view on each call, hidden ones included, since a recycled row keeps
         * whatever its previous Place set.
         */
        fun bind(
            model: Place, sharedPrefsHelper: SharedPrefsHelper,
            clickListener: SubCategoryClickListener
        ){

            binding.tvTitle.text = model.parentCategoryName
            binding.tvCategory.text = model.parentCategoryDesc
            binding.tvRating.text = model.rate


            // With a non-empty type the tag row gets weightSum 2. When typeName is empty or null,
            // the type view is hidden and weightSum goes back to 1.
            if (model.typeName?.isNotEmpty() == true) {
                binding.llType.visibility = View.VISIBLE
                binding.tvType.text = model.typeName
                binding.llTags.weightSum=2.0f
            } else {
                binding.llType.visibility = View.GONE
                binding.llTags.weightSum=1.0f           // set weightSum 1 if type is gone
            }
            if (model.typeName == null){
                binding.llType.visibility = View.GONE
                binding.llTags.weightSum=1.0f
            }
            //set discount ui
            binding.llDiscount.visibility = View.GONE
            // set distance ui
            val gson = GsonBuilder().create()
            var isLocation = false
            // Read as JSON. Distance shows only when the stored value parses to true; a missing
            // key leaves it false.
            sharedPrefsHelper.sharedPreferences.getString("location", null)?.let {
                isLocation = gson.fromJson(it, Boolean::class.java) ?: false
            }
            if (isLocation) {
                binding.tvDistance.visibility = View.VISIBLE
                binding.ivPlace.visibility = View.VISIBLE
                // For instance, a distance of 12.0 becomes 12.0, a space and the km string from
                // resources.
                binding.tvDistance.text = model.distance.toString() + " " + binding.root.resources.getString(R.string.km)
            } else {
                binding.tvDistance.visibility = View.GONE
                binding.ivPlace.visibility=View.GONE
            }
            // align text to the right for Arabic, which is also the default language
            var currentLanguage = "ar"
            sharedPrefsHelper.sharedPreferences.getString("LANG", null)
                ?.let {
                    // A missing LANG key or a null parse keeps ar; every other language code
                    // aligns the title and description left.
                    currentLanguage = gson.fromJson(it, String::class.java) ?: "ar"
                }
            if (currentLanguage == "ar") {
                binding.tvTitle.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                binding.tvCategory.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            } else {
                binding.tvTitle.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                binding.tvCategory.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            }
            // Only the first image is loaded. The previous place's image is cleared first, so a
            // null or empty list leaves ivImage empty.
            Glide.with(binding.root).clear(binding.ivImage)
            model.parentCategoryImage?.let {
                if (it.isNotEmpty())
                    // Glide swaps in ic_placeholder if loading this URL fails.
                    Glide.with(binding.root)
                        .load(it.first())
                        .error(R.drawable.ic_placeholder)
                        .into(binding.ivImage)
            }
            // position and itemCount are read at bind time, so with 5 items only the row at
            // position 4 hides the divider view. A row bound as last keeps its divider hidden
            // until it is bound again.
            if (position == itemCount - 1) {
                binding.view.visibility = View.GONE
            } else binding.view.visibility = View.VISIBLE

            // Replaced on each bind, so the click carries this row's current Place.
            binding.root.setOnClickListener {
                clickListener.onItemClicked(model)
            }

        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Inflated without attaching, since RecyclerView adds the row to the parent itself.
        val binding = ItemSubCategoryListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(getItem(position), sharedPrefsHelper, clickListener)
    }

    class SubCategoryDiffCallback : DiffUtil.ItemCallback<Place>() {
        override fun areItemsTheSame(
            oldItem: Place,
            newItem: Place
        ): Boolean {
            // Identity check: a Place matches only itself, so a reloaded list of equal but new
            // objects is diffed as removals and insertions.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: Place,
            newItem: Place
        ): Boolean {
            // Runs only for pairs of the same instance and uses Place's equals.
            return oldItem == newItem
        }
    }

    /**
     * Gets the Place behind a tapped row.
     */
    interface SubCategoryClickListener {
        fun onItemClicked(model: Place)
    }

}
