package com.velleren.testahel.ui.auth

import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.AuthResponse
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText
import kotlinx.coroutines.flow.FlowCollector

class ChangePasswordOnError(private val viewModel: AuthViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ResponseState<AuthResponse>>, e: Throwable) {
        // Any throwable maps to the same generic dialog_error text, so the raw
        // message never reaches the user.
        viewModel._changePassword.value = ResponseState.Error(UiText.StringResource(R.string.dialog_error))
    }
}
