/*
 * Supplies ViewPager pages from a list of Slider entries, building one inflated view per position
 * and using that view as the page key. instantiateItem loads the slide image first. A video slide
 * then shows a play control that passes the slide's video URL to onVideoClicked. Any other slide
 * hides the control and makes the whole page call onItemClicked. isViewFromObject can compare by
 * equality because the key returned is the view itself, and destroyItem removes that same view.
 */
package com.velleren.testahel.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.Slider
import com.velleren.testahel.databinding.ItemSliderBinding

class HomeSliderAdapter(
    val context: Context,
    private val images: List<Slider>,
    private val onVideoClicked: (url: String) -> Unit,
    private val onItemClicked: (model: Slider) -> Unit
) : PagerAdapter() {

    /**
     * Fetched again on each instantiateItem call, so the field only holds the most recent lookup.
     */
    private var layoutInflater: LayoutInflater? = null

    override fun getCount(): Int {
        return images.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }


    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ItemSliderBinding.inflate(layoutInflater!!, container, false)
        Glide.with(binding.root.context).load(images[position].sliderImage)
            .error(R.drawable.ic_placeholder).into(binding.ivProduct)
        // Slider type "5" is a video slide: show the play control instead of the item click
        if (images[position].sliderType == "5") {
            with(binding) {
                videoController.visibility = View.VISIBLE
                videoController.setOnClickListener {
                    // A type "5" slide is expected to carry sliderVideo, and the value is read
                    // only when the control is tapped.
                    onVideoClicked(images[position].sliderVideo!!)
                }
            }
        } else {
            with(binding) {
                videoController.visibility = View.GONE
                binding.root.setOnClickListener {
                    onItemClicked(images[position])
                }
            }
        }
        (container as ViewPager).addView(binding.root, 0)
        // The returned root view is the object that ViewPager later hands to isViewFromObject and
        // destroyItem.
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }
}
