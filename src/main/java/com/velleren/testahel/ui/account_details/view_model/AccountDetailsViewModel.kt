/*
 * Runs three requests for an account details screen and exposes each result as LiveData of
 * ResponseState: the user's auth data, the offers-used data, and the outcome of deleting the
 * account. Each public method launches a coroutine in viewModelScope and collects one repository
 * Flow. It posts Loading when collection starts, then maps each emitted state: a Success whose
 * payload has success equal to 0 becomes an Error, other Successes and Errors are posted again,
 * and any other state is ignored. Each call starts a new collection, and the three methods share
 * no state.
 */
package com.velleren.testahel.ui.account_details.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.AuthResponse
import com.velleren.testahel.data.pojo.response.DeleteResponse
import com.velleren.testahel.data.pojo.response.FavouritesResponse
import com.velleren.testahel.data.repository.AuthRepository
import com.velleren.testahel.data.repository.DataRepository
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.SingleLiveEvent
import com.velleren.testahel.utils.UiText

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class AccountDetailsViewModel @Inject constructor(private val authRepo : AuthRepository, private val dataRepository: DataRepository) : ViewModel(){

    private val _user = MutableLiveData<ResponseState<AuthResponse?>>()

    /**
     * JvmName renames the generated getter to getUser_2, because the default getter name getUser()
     * would clash on the JVM with the getUser() method below.
     */
    @get:JvmName("getUser_2")
    val user: LiveData<ResponseState<AuthResponse?>>
        get() = _user

    private val _data = MutableLiveData<ResponseState<FavouritesResponse?>>()

    val data: LiveData<ResponseState<FavouritesResponse?>>
        get() = _data

    /**
     * Held in a SingleLiveEvent while the other two results use MutableLiveData; observers reach
     * it only through the LiveData type below.
     */
    private val _deleteUser = SingleLiveEvent<ResponseState<DeleteResponse?>>()

    val deleteUser: LiveData<ResponseState<DeleteResponse?>>
        get() = _deleteUser


    fun getUser() {
        // viewModelScope runs on the main dispatcher, where assigning LiveData.value is allowed,
        // and it cancels this collection when the ViewModel is cleared.
        viewModelScope.launch {
            authRepo.getUser()
                .onStart { _user.value = ResponseState.Loading }
                .catch { e ->
                    // Any throwable yields an Error with the generic dialog text.
                    _user.value =  ResponseState.Error(UiText.StringResource(R.string.dialog_error))
                }
                .collect { state ->
                    when (state) {
                        is ResponseState.Success -> {
                            // For example, success 1 posts the payload unchanged as Success, while
                            // success 0 with a null message posts an Error whose message is null,
                            // so the observer gets no text to show.
                            if (state.data.success == 0)
                                // When success is 0 this posts an Error, with the server's message if any.
                                _user.value = ResponseState.Error(state.data.message?.let { UiText.DynamicString(it) })
                            else _user.value = ResponseState.Success(state.data)
                        }
                        is ResponseState.Error -> {
                            // Wraps the repository's message in a fresh Error, so the observer
                            // gets one shape whether the failure came from the repository or from
                            // the success flag.
                            _user.value = ResponseState.Error(state.message)
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * Same steps as getUser, but the FavouritesResponse result goes to data.
     */
    fun getOffersUsed() {
        viewModelScope.launch {
            dataRepository.getOffersUsed()
                .onStart { _data.value = ResponseState.Loading }
                .catch { e ->
                    // Same rule as getUser.
                    _data.value =  ResponseState.Error(UiText.StringResource(R.string.dialog_error))
                }
                .collect { state ->
                    when (state) {
                        is ResponseState.Success -> {
                            if (state.data.success == 0)
                                _data.value = ResponseState.Error(state.data.message?.let { UiText.DynamicString(it) })
                            else _data.value = ResponseState.Success(state.data)
                        }
                        is ResponseState.Error -> {
                            _data.value = ResponseState.Error(state.message)
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * Same mapping again, with the delete result posted to the SingleLiveEvent behind deleteUser.
     */
    fun deleteAccount() {
        viewModelScope.launch {
            authRepo.deleteAccount()
                .onStart { _deleteUser.value = ResponseState.Loading }
                .catch { e ->
                    _deleteUser.value = ResponseState.Error(UiText.StringResource(R.string.dialog_error))
                }
                .collect { state ->
                    when (state) {
                        is ResponseState.Success -> {
                            if (state.data.success == 0)
                                // success == 0 posts an Error here too.
                                _deleteUser.value = ResponseState.Error(state.data.message?.let { UiText.DynamicString(it) })
                            else _deleteUser.value = ResponseState.Success(state.data)
                        }
                        is ResponseState.Error -> {
                            // Keeps the repository's own message for the failure.
                            _deleteUser.value = ResponseState.Error(state.message)
                        }
                        else -> {}
                    }
                }
        }
    }
}
