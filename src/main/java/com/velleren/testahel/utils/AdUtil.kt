package com.velleren.testahel.utils

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.velleren.testahel.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/**
 * Builds a banner in code and puts it in the given container in place of an earlier one. Size and
 * unit id are set before loadAd, and the container becomes visible before the ad finishes loading.
 */
object AdUtil {



    fun addGoogleAds(container: LinearLayout, context: Context) {
        val adView = AdView(context)
        adView.setAdSize(AdSize.BANNER)
        adView.adUnitId = context.getString(R.string.google_ad_id)
        container.removeAllViews()
        container.addView(adView)
        container.visibility = View.VISIBLE
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }
}
