/*
 * Publishes an Error to _checkUserAccount when the account-check flow fails. A throwable with a
 * message gets the generic dialog_error resource, while one with a null message gets the literal
 * Unknown error text.
 */
package com.velleren.testahel.ui.auth

import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.CheckUserAccountResponse
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText
import kotlinx.coroutines.flow.FlowCollector

class CheckUserAccountOnError(private val viewModel: AuthViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ResponseState<CheckUserAccountResponse>>, e: Throwable) {
        viewModel._checkUserAccount.value = ResponseState.Error(
            e.message?.let { UiText.StringResource(R.string.dialog_error) } ?:
            UiText.DynamicString("Unknown error")
        )
    }
}
