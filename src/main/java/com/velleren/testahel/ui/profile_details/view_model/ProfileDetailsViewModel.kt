/*
 * Exposes profile loading and account deletion to the UI as observable ResponseState values. Each
 * public method launches a coroutine in viewModelScope that collects a repository flow. It posts
 * Loading first, then maps the results: a success body whose success flag is 0 becomes an Error
 * carrying the server message, other successes pass through, and thrown exceptions become a
 * generic error string. Profile and deletion results live in separate holders, so the two calls
 * don't overwrite each other's state.
 */
package com.velleren.testahel.ui.profile_details.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.AuthResponse
import com.velleren.testahel.data.pojo.response.DeleteResponse
import com.velleren.testahel.data.repository.AuthRepository
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.SingleLiveEvent
import com.velleren.testahel.utils.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileDetailsViewModel @Inject constructor(private val authRepo: AuthRepository) : ViewModel() {
    private val _user = MutableLiveData<ResponseState<AuthResponse>>()
    /**
     * The JvmName is required because the property's default getter would be getUser(), clashing
     * on the JVM with the getUser() function below.
     */
    @get:JvmName("getUser_2")
    val user: LiveData<ResponseState<AuthResponse>> get() = _user

    private val _deleteUser = SingleLiveEvent<ResponseState<DeleteResponse>>()
    val deleteUser: LiveData<ResponseState<DeleteResponse>> get() = _deleteUser
    /**
     * Assigning value from the flow is allowed because viewModelScope runs on the main dispatcher;
     * each call starts a new collection without cancelling an earlier one.
     */
    fun getUser() {
        viewModelScope.launch {
            // catch only handles exceptions from this flow and onStart, not from the collect
            // block, and replaces them with the generic dialog_error text.
            authRepo.getUser()
                .onStart { _user.value = ResponseState.Loading }
                .catch { e ->
                    _user.value = ResponseState.Error(
                        UiText.StringResource(R.string.dialog_error)
                    )
                }
                .collect { response ->
                    when (response) {
                        is ResponseState.Success -> {
                            // A delivered body can still fail: success 0 with message "x" yields
                            // Error(DynamicString("x")), and a null message yields Error(null).
                            if (response.data.success == 0) {
                                _user.value = ResponseState.Error(response.data.message?.let { UiText.DynamicString(it) })
                            } else {
                                _user.value = ResponseState.Success(response.data)
                            }
                        }

                        is ResponseState.Error ->
                            _user.value = ResponseState.Error(response.message)

                        else -> {}
                    }
                }
        }
    }
    /**
     * Mirrors getUser for deletion; states other than Success or Error, such as Loading from the
     * repository, leave the value unchanged.
     */
    fun deleteAccount() {
        viewModelScope.launch {
            authRepo.deleteAccount()
                .onStart { _deleteUser.value = ResponseState.Loading }
                .catch { e ->
                    _deleteUser.value = ResponseState.Error(
                        UiText.StringResource(R.string.dialog_error)
                    )
                }
                .collect { response ->
                    when (response) {
                        is ResponseState.Success -> {
                            if (response.data.success == 0) {
                                _deleteUser.value = ResponseState.Error(response.data.message?.let { UiText.DynamicString(it) })
                            } else {
                                _deleteUser.value = ResponseState.Success(response.data)
                            }
                        }

                        is ResponseState.Error ->
                            _deleteUser.value = ResponseState.Error(response.message)

                        else -> {}
                    }
                }
        }
    }
}
