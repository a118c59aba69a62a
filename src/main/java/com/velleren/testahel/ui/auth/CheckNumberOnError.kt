package com.velleren.testahel.ui.auth

import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.CheckNumberResponse
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText
import kotlinx.coroutines.flow.FlowCollector

class CheckNumberOnError(private val viewModel: AuthViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ResponseState<CheckNumberResponse>>, e: Throwable) {
        // Any throwable maps to the generic dialog_error text, so the raw exception
        // message stays hidden.
        viewModel._checkNumber.value = ResponseState.Error(UiText.StringResource(R.string.dialog_error))
    }
}
