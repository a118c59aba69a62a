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
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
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
                    // Any exception is shown as the no-network string.
                    _data.value = ResponseState.Error(UiText.StringResource(R.string.no_network))
                }.collect {
                    if (it is ResponseState.Success) {
                        // A Success wrapper still carries the server's own flag. Only success == 1
                        // is published as Success. Any other value becomes an Error with the
                        // server message, or no message when there is none.
                        if (it.data.success == 1)
                            _data.value = ResponseState.Success(it.data)
                        else
                            _data.value = ResponseState.Error(it.data.message?.let { UiText.DynamicString(it) })
                    } else if (it is ResponseState.Error)
                        _data.value = ResponseState.Error(it.message)
                }
        }
    }
}
