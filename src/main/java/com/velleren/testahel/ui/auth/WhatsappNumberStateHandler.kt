/*
 * Writes a WhatsApp OTP response state into the view model's _whatsappNumber holder, taking the
 * state directly rather than collecting a flow.
 */
package com.velleren.testahel.ui.auth

import com.velleren.testahel.data.pojo.response.WhatsappOtpResponse
import com.velleren.testahel.utils.ResponseState

internal class WhatsappNumberStateHandler(
    private val model: AuthViewModel
) {
    suspend operator fun invoke(
        state: ResponseState<WhatsappOtpResponse>
    ) {
        when (state) {
            is ResponseState.Success -> {
                // Only a success of exactly 1 is published. Any other value, such as 0 or 2,
                // leaves _whatsappNumber unchanged and posts no Error.
                if (state.data.success == 1) {
                    model._whatsappNumber.setValue(
                        ResponseState.Success(state.data)
                    )
                }
            }

            is ResponseState.Error -> {
                model._whatsappNumber.setValue(
                    ResponseState.Error(state.message)
                )
            }

            else -> Unit
        }
    }
}
