/*
 * Runs a password update through AuthRepository and republishes its outcome as ResponseState
 * values on a single-event LiveData that the screen observes. Each call launches a coroutine in
 * viewModelScope that collects the repository flow. Loading is posted as soon as collection
 * starts, and an exception thrown by the flow is turned into an Error. Emitted states are checked
 * again before they are forwarded, so a repository Success only reaches the screen as Success when
 * its body reports success 1.
 */
package com.velleren.testahel.ui.change_password.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.request.UpdatePasswordRequest
import com.velleren.testahel.data.pojo.response.UpdatePasswordResponse
import com.velleren.testahel.data.repository.AuthRepository
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.SingleLiveEvent
import com.velleren.testahel.utils.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val authRepo:AuthRepository):ViewModel(){
    /**
     * Backing SingleLiveEvent: only this class sets values, and observers read them through the
     * read-only updatePassword property.
     */
    private val _updatePassword:SingleLiveEvent<ResponseState<UpdatePasswordResponse>> =SingleLiveEvent()
    val updatePassword: LiveData<ResponseState<UpdatePasswordResponse>> =_updatePassword



    /**
     * Calling this again while an earlier call is still running starts a second, independent
     * collection, and both write to the same event.
     */
    fun updatePassword(user: UpdatePasswordRequest) {
        viewModelScope.launch {
            authRepo.updatePassword(user)
                .onStart { _updatePassword.setValue(
                    ResponseState.Loading
                ) }
                .catch {
                    _updatePassword
                        .setValue(
                            // The exception text is replaced by the fixed dialog_error string.
                            ResponseState.Error(UiText.StringResource(R.string.dialog_error))
                        )
                }.collect {
                    // Any other emission, such as a Loading from the repository, falls into the
                    // empty else branch and is dropped.
                    when (it) {
                        is ResponseState.Success -> {
                            // A Success response only counts when success is 1. Otherwise an
                            // Error is posted with the server message, if any.
                            if (it.data.success != 1) {
                                // If the server sends no message, the posted Error carries null
                                // text.
                                _updatePassword
                                    .setValue(
                                        ResponseState.Error(it.data.message?.let { UiText.DynamicString(it) })
                                    )
                            } else {
                                _updatePassword
                                    .setValue(
                                        ResponseState.Success(it.data)
                                    )

                            }
                        }
                        is ResponseState.Error -> _updatePassword
                            .setValue(
                                ResponseState.Error(it.message)
                            )
                        else -> {

                        }
                    }
                }
        }

    }


}
