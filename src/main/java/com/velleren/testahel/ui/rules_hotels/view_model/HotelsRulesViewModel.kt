/*
 * Fetches the hotel rules from the repository and publishes each stage of the request as a
 * ResponseState through LiveData. getHotelRules collects the repository flow in viewModelScope. It
 * sets Loading when collection starts, turns any thrown error into a generic error, and maps a
 * repository Success to Success or Error according to the payload's success flag. Observers read
 * data, which exposes the same backing _rules.
 */
package com.velleren.testahel.ui.rules_hotels.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.TermsOfUseResponse
import com.velleren.testahel.data.repository.DataRepository
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class HotelsRulesViewModel @Inject constructor(private val dataRepo: DataRepository) : ViewModel(){

    /**
     * Written only by getHotelRules; data exposes it read-only to observers.
     */
    private val _rules = MutableLiveData<ResponseState<TermsOfUseResponse>>()
    val data : LiveData<ResponseState<TermsOfUseResponse>> get() = _rules

    /**
     * Each call launches a separate collection, so overlapping calls all write to _rules in the
     * order their flows emit.
     */
    fun getHotelRules(){
        viewModelScope.launch {
            dataRepo.getRulesOfHotels().onStart {
                // Set before the repository emits, so observers see Loading first.
                _rules.value= ResponseState.Loading
            }.catch {
                // Any thrown error shows the generic dialog_error text, not the throwable's
                // message.
                _rules.value= ResponseState.Error(UiText.StringResource(R.string.dialog_error))
            }.collect{response ->
                when(response){
                    is ResponseState.Success -> {
                        response.data.success.let {
                            // Only a success flag of 1 counts as success. Any other value becomes
                            // an Error carrying the server's message, or no message when the
                            // response has none.
                            if(it == 1){
                                _rules.value=ResponseState.Success(response.data)
                            }else {
                                _rules.value = ResponseState.Error(response.data.message?.let { message -> UiText.DynamicString(message) })
                            }
                        }
                    }
                    is ResponseState.Error -> {
                        // Repository errors keep their own message, unlike thrown errors; a
                        // repository Loading is ignored by the else branch.
                        _rules.value=ResponseState.Error(response.message)
                    }
                    else -> {}
                }
            }
        }
    }
}
