package com.velleren.testahel.ui.categories.view_mdoel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.CategoriesResponse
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
class CategoriesViewModel @Inject constructor(
    private val dataRepository: DataRepository
) : ViewModel() {

    private val _data = MutableLiveData<ResponseState<CategoriesResponse>>()
    val data: LiveData<ResponseState<CategoriesResponse>> = _data

    fun getCategories() {
        // Collection is cancelled when the ViewModel is cleared. Each call starts another
        // collection.
        viewModelScope.launch {
            // Loading is posted before the repository emits. The catch step covers only upstream
            // failures and always shows the fixed dialog_error text.
            dataRepository.getCategories()
                .onStart { _data.value = ResponseState.Loading }
                .catch { cause -> _data.value = ResponseState.Error(UiText.StringResource(R.string.dialog_error)) }
                .collect {
                    when (it) {
                        is ResponseState.Success -> {
                            // A transport success with success == 0 is turned into an Error
                            // carrying the server message, or no message when there is none.
                            if (it.data.success == 0) {
                                _data.value = ResponseState.Error(it.data.message?.let { message -> UiText.DynamicString(message) })
                            } else {
                                _data.value = ResponseState.Success(it.data)
                            }
                        }
                        is ResponseState.Error -> {
                            _data.value = ResponseState.Error(it.message)
                        }
                    }
                }
        }
    }
}
