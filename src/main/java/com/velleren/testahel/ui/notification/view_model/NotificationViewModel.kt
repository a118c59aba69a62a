/*
 * Loads and deletes notifications through DataRepository and exposes each outcome as LiveData of
 * ResponseState. Each method launches a flow collection in viewModelScope. The flow posts Loading
 * at start and turns a body with success == 0 into an Error. It forwards repository errors and
 * maps any thrown exception to a generic dialog_error string. Fetch and delete states use separate
 * LiveData, so a delete never overwrites the list state. Repeated calls each start their own
 * collection that writes to the same LiveData.
 */
package com.velleren.testahel.ui.notification.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.NotificationResponse
import com.velleren.testahel.data.repository.DataRepository
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class NotificationViewModel @Inject constructor(private val dataRepository: DataRepository) :ViewModel() {
    /**
     * Written only by getNotifications.
     */
    private val _data: MutableLiveData<ResponseState<NotificationResponse>> = MutableLiveData()
    val data: LiveData<ResponseState<NotificationResponse>> get() = _data

    /**
     * Written only by deleteNotifications.
     */
    private val _delete: MutableLiveData<ResponseState<NotificationResponse>> = MutableLiveData()
    val delete: LiveData<ResponseState<NotificationResponse>> get() = _delete

    /**
     * onStart posts Loading before the first emission, so a Loading emitted by the repository is
     * ignored. A thrown exception always posts an Error.
     */
    fun getNotifications() {
        // The collection is cancelled when the ViewModel is cleared. It runs on the main
        // dispatcher, which lets the steps below assign .value directly.
        viewModelScope.launch {
            dataRepository.getNotifications()
                .onStart { _data.value = ResponseState.Loading  }
                .catch { e -> _data.value = ResponseState.Error(UiText.StringResource(R.string.dialog_error)) }
                .collect { data ->
                    when (data) {
                        is ResponseState.Loading -> { }
                        is ResponseState.Success -> {
                            // The server signals failure with success == 0 and puts its message in
                            // the body. That message is shown as-is, and a null message posts
                            // an Error without text. Any other success value counts as success.
                            if (data.data.success == 0) {
                                _data.value = ResponseState.Error(data.data.message?.let { UiText.DynamicString(it) })
                            }
                            else {
                                _data.value =  ResponseState.Success(data.data)
                            }
                        }
                        is ResponseState.Error -> {
                            // The repository's error message is passed on unchanged.
                            _data.value =  ResponseState.Error(data.message)
                        }
                    }
                }
        }
    }
    /**
     * When no id is given, "0" is sent to the repository as is. States follow the same mapping as
     * getNotifications: Loading on start, generic error on an exception, and Error when success ==
     * 0.
     */
    fun deleteNotifications(id: String = "0") {
        viewModelScope.launch {
            dataRepository.deleteNotifications(id)
                .onStart { _delete.value = ResponseState.Loading  }
                .catch { e -> _delete.value = ResponseState.Error(UiText.StringResource(R.string.dialog_error)) }
                .collect { data ->
                    when (data) {
                        is ResponseState.Loading -> { }
                        is ResponseState.Success -> {
                            // A null message in a success == 0 body posts an Error without text.
                            if (data.data.success == 0) {
                                _delete.value = ResponseState.Error(data.data.message?.let { UiText.DynamicString(it) })
                            }
                            else {
                                // The whole response body is posted, so observers get its message
                                // and fields as well as the success flag.
                                _delete.value =  ResponseState.Success(data.data)
                            }
                        }
                        is ResponseState.Error -> {
                            _delete.value =  ResponseState.Error(data.message)
                        }
                    }
                }
        }
    }
}
