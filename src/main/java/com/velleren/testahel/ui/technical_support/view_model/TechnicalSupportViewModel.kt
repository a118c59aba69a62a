package com.velleren.testahel.ui.technical_support.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.TechnicalSupportResponse
import com.velleren.testahel.data.repository.DataRepository
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class TechnicalSupportViewModel @Inject constructor(private val dataRepo: DataRepository) :
    ViewModel() {

    private val _data: MutableLiveData<ResponseState<TechnicalSupportResponse>?> =
        MutableLiveData()
    val data: LiveData<ResponseState<TechnicalSupportResponse>?> get() = _data

    fun getTechnicalSupport() {
        viewModelScope.launch {
            dataRepo.getTechnicalSupport()
                .onStart { _data.value = ResponseState.Loading }
                .catch {
                    // An exception that has a message is shown as the no-network string. One
                    // without a message sets the state to null.
                    _data.value = if (it.message != null)
                        ResponseState.Error(UiText.StringResource(R.string.no_network))
                    else null
                }.collect {
                    if (it is ResponseState.Success) {
                        // A Success wrapper still carries the server's own flag. Only success == 1
                        // is published as Success. Any other value becomes an Error with the
                        // server message, or null when there is no message.
                        if (it.data.success == 1)
                            _data.value = ResponseState.Success(it.data)
                        else
                            _data.value = if (it.data.message != null)
                                ResponseState.Error(UiText.DynamicString(it.data.message))
                            else null
                    } else if (it is ResponseState.Error)
                        _data.value = ResponseState.Error(it.message)
                }
        }
    }
}
