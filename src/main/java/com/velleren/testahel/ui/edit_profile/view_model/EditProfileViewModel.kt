/*
 * Exposes two server calls to the UI as LiveData streams of ResponseState: loading the country
 * list and submitting a profile update. Each public method launches a coroutine in viewModelScope
 * and collects the repository's flow. It posts Loading before the first emission and turns any
 * thrown exception into a generic error string. It also turns a Success whose body has success ==
 * 0 into an Error. Country results are held in a MutableLiveData, while update results go through
 * a SingleLiveEvent.
 */
package com.velleren.testahel.ui.edit_profile.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.request.UpdateProfileRequest
import com.velleren.testahel.data.pojo.response.AuthResponse
import com.velleren.testahel.data.pojo.response.CountriesResponse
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
class EditProfileViewModel @Inject constructor(private val authRepo: AuthRepository) : ViewModel() {


    private val _countries = MutableLiveData<ResponseState<CountriesResponse?>>()
    /**
     * Renaming the getter for the JVM avoids a signature clash between the property's generated
     * getCountries() and the getCountries() function below.
     */
    @get:JvmName("getCountries_2")
    val countries: LiveData<ResponseState<CountriesResponse?>>
    get() = _countries

    private val _update = SingleLiveEvent<ResponseState<AuthResponse?>>()
    val update: LiveData<ResponseState<AuthResponse?>>
        get() = _update

    /**
     * Each call starts a separate collection, so overlapping calls all write into _countries and
     * the last write wins.
     */
    fun getCountries() {
            viewModelScope.launch {
                authRepo.getCountries().onStart { _countries.value = ResponseState.Loading }.catch {
                    // Any exception posts an Error with the generic dialog_error text.
                    _countries.value = ResponseState.Error(UiText.StringResource(R.string.dialog_error))
                }.collect {
                    when (it) {
                        is ResponseState.Success -> {
                            // A transport-level Success with success == 0 is a server-side
                            // rejection, so it is turned into an Error carrying the server's
                            // message, if any.
                            if (it.data.success == 0) {
                                // When the server sends no message, the Error carries null rather
                                // than falling back to dialog_error.
                                _countries.value = ResponseState.Error(it.data.message?.let { UiText.DynamicString(it) })
                            } else {
                                _countries.value =ResponseState.Success(it.data)
                            }
                        }
                        is ResponseState.Error -> _countries.value = ResponseState.Error(it.message)
                    }
                }
            }
    }

    /**
     * Follows the same Loading, catch and success == 0 mapping as getCountries, but posts to
     * _update.
     */
    fun updateProfile(user: UpdateProfileRequest) {
        viewModelScope.launch {
            authRepo.updateProfile(user).onStart { _update.value = ResponseState.Loading }.catch {
                _update.value = ResponseState.Error(UiText.StringResource(R.string.dialog_error))
            }.collect {
                when (it) {
                    is ResponseState.Success -> {
                        // A body with success == 0 becomes an Error even though the request itself
                        // succeeded.
                        if (it.data.success == 0) {
                            _update.value = ResponseState.Error(it.data.message?.let { UiText.DynamicString(it) })
                        } else {
                            _update.value =ResponseState.Success(it.data)
                        }
                    }
                    is ResponseState.Error -> _update.value = ResponseState.Error(it.message)
                }
            }
        }
    }
}
