/*
 * Loads the terms-of-use response from the repository and exposes it to the UI as LiveData of
 * ResponseState. A call to getRules sets Loading, collects the repository flow and maps each
 * result to Success or Error.
 */
package com.velleren.testahel.ui.rules_use.view_model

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
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class RulesOfUseViewModel @Inject constructor(

    private val dataRepo:DataRepository

): ViewModel() {

    private val _rules = MutableLiveData<ResponseState<TermsOfUseResponse>>()
    val data:LiveData<ResponseState<TermsOfUseResponse>> get() = _rules


    /**
     * Each call launches a new collection in viewModelScope, which is cancelled when the view
     * model is cleared.
     */
    fun getRules(){
        viewModelScope.launch {
            dataRepo.getRulesOfUse().onStart {
                _rules.value = ResponseState.Loading
            }.catch {
                // Exceptions thrown upstream in the repository flow become an Error with the fixed
                // dialog_error string.
                _rules.value = ResponseState.Error(UiText.StringResource(R.string.dialog_error))
            }.collect {
                // Any other emitted state, such as Loading, is ignored, so the value set in
                // onStart stays until a result arrives.
                when (it) {
                    is ResponseState.Success -> {
                        // A success code of 1 marks a valid response
                        if (it.data.success == 1) {
                            _rules.value = ResponseState.Success(it.data)
                        } else {
                            // A reply whose success field is not 1 becomes an Error carrying the
                            // server message, or null text when that message is null.
                            _rules.value = ResponseState.Error(it.data.message?.let { message -> UiText.DynamicString(message) })
                        }
                    }
                    is ResponseState.Error -> {
                        _rules.value = ResponseState.Error(it.message)
                    }
                    else -> {}
                }
            }
        }
    }

}
