/*
 * Loads the about content through the repository and publishes it as LiveData, mapping repository
 * states onto loading, success and error. getAbout collects the repository flow in viewModelScope.
 * onStart posts Loading before collection, and catch turns any upstream exception into a generic
 * error. collect keeps a success only when the server's flag allows it.
 */
package com.velleren.testahel.ui.about.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.AboutResponse
import com.velleren.testahel.data.repository.DataRepository
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class AboutViewModel @Inject constructor(private val dataRepo : DataRepository ): ViewModel(){
    /**
     * Direct value assignment needs the main thread, which viewModelScope's main dispatcher
     * provides.
     */
    internal val _data: MutableLiveData<ResponseState<AboutResponse>> = MutableLiveData()
    val data: LiveData<ResponseState<AboutResponse>>
        get() = _data

    /**
     * Each call starts a new collection, so overlapping calls can interleave their states on data.
     */
    fun getAbout(){
        viewModelScope.launch {
            dataRepo.getAbout()
                .onStart {
                    _data.value = ResponseState.Loading
                }.catch {
                    // The generic dialog error is used instead of the throwable's text.
                    _data.value = ResponseState.Error(
                        UiText.StringResource(R.string.dialog_error)
                    )

                }.collect{ state ->
                    when(state){
                        is ResponseState.Success -> {
                            // A repository Success only means the call completed; a body with
                            // success 0 becomes an Error.
                            if (state.data.success == 1){
                                _data.value = ResponseState.Success(state.data)
                            }
                            else{
                                // Always an error; its message is null only when the server sent none.
                                _data.value = ResponseState.Error(state.data.message?.let { UiText.DynamicString(it) })
                            }
                        }

                        is ResponseState.Error-> _data.value = ResponseState.Error(state.message)
                        else -> {
                        }
                    }
                }
        }
    }
}
