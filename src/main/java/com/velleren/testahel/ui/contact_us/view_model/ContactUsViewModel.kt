/*
 * Fetches contact details from the repository and republishes them to the UI as LiveData state.
 * getContacts collects the repository flow in viewModelScope. Loading is posted when collection
 * starts, a Success is passed on only when its body reports success 1, and repository errors or
 * thrown exceptions become Error states. Only this class writes _data; observers read it through
 * data.
 */
package com.velleren.testahel.ui.contact_us.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.ContactsResponse
import com.velleren.testahel.data.repository.DataRepository
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Exposes one LiveData of nullable ResponseState; only Loading, Success and Error are posted.
 */
@HiltViewModel
class ContactUsViewModel @Inject constructor(
    private val dataRepo: DataRepository,
) : ViewModel() {
    private val _data = MutableLiveData<ResponseState<ContactsResponse>?>()
    val data: LiveData<ResponseState<ContactsResponse>?> get() = _data



    /**
     * Each call launches a new collection, so calling it twice runs two collections that both
     * write _data.
     */
    fun getContacts() {

        viewModelScope.launch {
            dataRepo.getContacts()
                .onStart { _data.value = ResponseState.Loading }
                .catch {
                    // Any throwable posts an Error with the generic dialog text.
                    _data.value =
                        ResponseState.Error(UiText.StringResource(R.string.dialog_error))
                }
                .collect {
                    // Any other state the repository emits is dropped, so the Loading posted by
                    // onStart stays until a Success or Error arrives.
                    when (it) {
                        is ResponseState.Success -> {
                            // A body with success 0, a null flag or a null body is turned into an
                            // Error, even though the repository reported Success.
                            if (it.data?.success != null && it.data.success == 1) {
                                _data.value = ResponseState.Success(it.data)
                            } else {
                                // Without a server message this posts an Error with no text.
                                _data.value =
                                    ResponseState.Error(it.data?.message?.let { message -> UiText.DynamicString(message) })
                            }
                        }

                        is ResponseState.Error -> {
                            // The repository's own message is passed through unchanged.
                            _data.value = ResponseState.Error(it.message)
                        }

                        else -> {}
                    }
                }
        }
    }


}
