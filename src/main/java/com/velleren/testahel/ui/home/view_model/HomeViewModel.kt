/*
 * Loads the home screen data from DataRepository and republishes it as ResponseState values
 * through a LiveData that the screen observes. getHome collects the repository flow in
 * viewModelScope. It sets Loading first, then turns failures and responses whose success flag is 0
 * into Error states.
 */
package com.velleren.testahel.ui.home.view_model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.HomeResponse
import com.velleren.testahel.data.repository.DataRepository
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.SingleLiveEvent
import com.velleren.testahel.utils.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val dataRepository: DataRepository
) : ViewModel() {

    private val _data = SingleLiveEvent<ResponseState<HomeResponse>>()
    val data: LiveData<ResponseState<HomeResponse>>
        get() = _data

    fun getHome(lang:String, clientId:String, mobileVersion: String, mobileType: String, ipAddress: String) {
        viewModelScope.launch {
        dataRepository.getHome(lang, clientId, mobileVersion, mobileType, ipAddress)
            .onStart {
                // Runs before the repository flow starts, so observers see Loading even when the
                // request fails at once.
                _data.value = ResponseState.Loading
            }
            .catch{ errorMessage ->
                Log.e("TAG", "getHome: "+errorMessage.message )
                // Exceptions thrown upstream end the flow. They are logged and shown as the
                // generic dialog_error string, not the exception text.
                _data.value = ResponseState.Error(UiText.StringResource(R.string.dialog_error))
            }
            .collect {
                when (it) {
                    is ResponseState.Success -> {
                        // A Success from the repository whose body has success == 0 becomes an
                        // Error carrying the server message, or a null message if none was sent.
                        if (it.data.success == 0) {
                            _data.value = ResponseState.Error(it.data.message?.let { message -> UiText.DynamicString(message) })
                        }
                        else
                            _data.value = ResponseState.Success(it.data)
                    }
                    is ResponseState.Error -> _data.value = ResponseState.Error(it.message)
                }
            }
        }
    }

}
