/*
 * Shows a place's image URLs as pages in a ViewPager.
 */
package com.velleren.testahel.ui.item_details.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.velleren.testahel.R
import com.velleren.testahel.databinding.ItemPageBinding

/**
 * Pages through the place's images, one item_page per image URL. As in HomeSliderAdapter, the
 * page view itself is the key object that isViewFromObject compares.
 */
class PlaceSliderAdapter(
    val context: Context,
    private val images: List<String>
) : PagerAdapter() {

    /**
     * An empty list gives zero pages and leaves the pager blank.
     */
    override fun getCount(): Int {
        return images.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    /**
     * Each page is inflated without being attached and then added at index 0 of the pager. Glide
     * loads the URL and shows ic_placeholder if the load fails. The returned root is the object
     * that destroyItem later removes.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemPageBinding.inflate(LayoutInflater.from(context), container, false)
        Glide.with(binding.root.context).load(images[position])
            .error(R.drawable.ic_placeholder).into(binding.ivImage)
        (container as ViewPager).addView(binding.root, 0)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }
}
