package com.velleren.testahel.ui.auth

import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.CountriesResponse
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText
import kotlinx.coroutines.flow.FlowCollector

class CountriesOnError(private val viewModel: AuthViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ResponseState<CountriesResponse>>, e: Throwable) {
        // Any throwable maps to the generic dialog_error text, so the exception's
        // own message never reaches the user.
        viewModel._countries.value = ResponseState.Error(UiText.StringResource(R.string.dialog_error))
    }
}
