/*
 * Sets _countries to Loading when invoked; the collector parameter is not used, so nothing is
 * emitted into the flow.
 */
package com.velleren.testahel.ui.auth

import com.velleren.testahel.data.pojo.response.CountriesResponse
import com.velleren.testahel.utils.ResponseState
import kotlinx.coroutines.flow.FlowCollector

class CountriesOnStart(private val viewModel: AuthViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ResponseState<CountriesResponse>>) {
        viewModel._countries.value = ResponseState.Loading
    }
}
