/*
 * Collects ads responses and stores each one, null included, directly in the view model's
 * _googleAds holder, with no state wrapping or checks.
 */
package com.velleren.testahel.ui.auth

import com.velleren.testahel.data.pojo.response.GoogleAdsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class GoogleAdsCollector(
    private val viewModel: AuthViewModel
) : FlowCollector<GoogleAdsResponse?> {

    override suspend fun emit(value: GoogleAdsResponse?) {
        viewModel._googleAds.value = value
    }
}
