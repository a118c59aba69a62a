/*
 * Runs a repository search and publishes the outcome as LiveData of ResponseState for the view to
 * observe. Each getSearchResult call launches its own coroutine in viewModelScope. Loading is
 * emitted when the flow starts, and the collected results are then mapped onto data. A thrown
 * exception becomes a generic dialog error string, while an Error from the repository passes its
 * message through unchanged.
 */
package com.velleren.testahel.ui.search.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.PlaceResponse
import com.velleren.testahel.data.repository.DataRepository
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val dataRepository: DataRepository
): ViewModel() {

    /**
     * Only this class writes to this private mutable holder; observers see it through the
     * read-only data property.
     */
    private val _data = MutableLiveData<ResponseState<PlaceResponse>>()
    val data: LiveData<ResponseState<PlaceResponse>> = _data


    fun getSearchResult(query:String,sectionId:String) {
        viewModelScope.launch {
            dataRepository.getSearchResult(query,sectionId)
                .onStart {
                    // viewModelScope runs on the main dispatcher, so assigning value directly here
                    // and below is allowed.
                    _data.value = ResponseState.Loading
                }
                .catch { error ->
                    _data.value = ResponseState.Error(UiText.StringResource(R.string.dialog_error))
                }
                .collect {
                        when (it) {
                            is ResponseState.Success -> {
                                // A response can arrive as Success yet report success == 0 in its
                                // body; it is then turned into an Error for the view.
                                if (it.data.success == 0) {
                                    // When the server message is null, the Error carries null
                                    // instead of a DynamicString.
                                    _data.value = ResponseState.Error(it.data.message?.let { message -> UiText.DynamicString(message) })
                                } else {
                                    _data.value = ResponseState.Success(it.data)
                                }
                            }
                            is ResponseState.Error -> _data.value = ResponseState.Error(it.message)
                        }
                }
        }
    }

}
