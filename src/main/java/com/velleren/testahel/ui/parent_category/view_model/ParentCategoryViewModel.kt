/*
 * Fetches a PlaceResponse for the given filters through the repository and publishes each stage to
 * observers through one LiveData. Each call to getParentCategories starts a coroutine that posts
 * Loading first, then maps every upstream state into _data, turning thrown errors and server-side
 * failures into Error.
 */
package com.velleren.testahel.ui.parent_category.view_model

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
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class ParentCategoryViewModel @Inject constructor(
    private val dataRepository: DataRepository
) : ViewModel() {

    /**
     * Only this class writes the single holder, so each new result replaces the previous one.
     */
    private val _data = MutableLiveData<ResponseState<PlaceResponse>>()
    val data: LiveData<ResponseState<PlaceResponse>>
        get() = _data


    fun getParentCategories(
        categoryId: String,
        subParentId: String,
        discountType: String,
        regionId: String,
        sortId: String
    ) {
        // The coroutine is cancelled when the ViewModel is cleared, and earlier calls are not
        // cancelled, so whichever collection writes last wins.
        viewModelScope.launch {
            dataRepository.getParentCategories(categoryId, subParentId, discountType, regionId, sortId)
                .onStart {
                    // This runs before the repository emits, so observers always see Loading
                    // before any result.
                    _data.value = ResponseState.Loading
                }
                .catch {
                    // Any throwable gives the generic dialog_error text.
                    _data.value = ResponseState.Error(UiText.StringResource(R.string.dialog_error))
                }
                .collect {
                    // Any other upstream state, such as a repository Loading, is dropped because
                    // onStart has already published one.
                    when (it) {
                        is ResponseState.Success -> {
                            // A Success can still carry success == 0; that becomes an Error with
                            // the server's message, or no message if the message is null.
                            if (it.data.success == 0) {
                                val message = it.data.message
                                _data.value = ResponseState.Error(message?.let { UiText.DynamicString(it) })
                            } else {
                                _data.value = ResponseState.Success(it.data)
                            }

                        }
                        is ResponseState.Error -> _data.value = ResponseState.Error(it.message)
                        else -> {}
                    }
                }
        }
    }

}
