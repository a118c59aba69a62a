/*
 * Loads three kinds of filter data for a section (sub-parents, discounts and regions) from the
 * repository and exposes each as observable state. Each getter launches a coroutine in the view
 * model scope and collects a repository flow. The flow posts Loading first, then maps each emitted
 * state onto that getter's own LiveData. A Success whose body reports success equal to 0 becomes
 * an Error with the body's message, and repository Errors are re-posted with their message. The
 * three pipelines share no state, so they can be called in any order.
 */
package com.velleren.testahel.ui.filter_sheet.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.DiscountsFilterResponse
import com.velleren.testahel.data.pojo.response.RegionsResponse
import com.velleren.testahel.data.pojo.response.SubParentFilterResponse
import com.velleren.testahel.data.repository.DataRepository
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Hilt supplies the repository. Work launched in viewModelScope is cancelled when the view model
 * is cleared, so any collection still running stops with it.
 */
@HiltViewModel
class FilterSheetViewModel @Inject constructor(
    private val dataRepo: DataRepository
) : ViewModel() {

    /**
     * A failure always posts an Error, even when it has no message.
     */
    private val _subParentsFilter = MutableLiveData<ResponseState<SubParentFilterResponse?>?>()
    /**
     * Observers get this read-only view; only this class writes, through the mutable backing
     * field.
     */
    val subParentsFilter: LiveData<ResponseState<SubParentFilterResponse?>?> = _subParentsFilter

    fun getSubParentFilter(sectionId : String) {
        // Each call starts a new collection. A second call before the first finishes leaves both
        // writing to the same LiveData, so whichever emits last sets the value.
        viewModelScope.launch {
            dataRepo.getSubParentFilter(sectionId)
                .onStart {
                    // onStart runs before upstream emits, so observers see Loading first, then
                    // Success or Error.
                    _subParentsFilter.value = ResponseState.Loading
                }
                .catch { e ->
                    // Only exceptions thrown upstream reach this point. Their text is replaced
                    // by a generic string.
                    _subParentsFilter.value = ResponseState.Error(UiText.StringResource(R.string.dialog_error))
                }
                .collect { state ->
                    when (state) {
                        is ResponseState.Success -> {
                            // A null body fails this test and passes through as Success(null).
                            // When success is 0 and message is null, the Error has no message.
                            if (state.data?.success == 0) {
                                // Reaching here means data is non-null, because null?.success is
                                // null rather than 0. That is why data.message needs no safe call.
                                // For example, success 0 with message "x" gives
                                // Error(DynamicString("x")).
                                _subParentsFilter.value =
                                    ResponseState.Error(state.data.message?.let { message -> UiText.DynamicString(message) })
                            } else {
                                // Covers any success value other than 0, a null success field and
                                // a null body.
                                _subParentsFilter.value = ResponseState.Success(state.data)
                            }
                        }

                        is ResponseState.Error -> {
                            // Only the message is carried over, rewrapped as a state of this
                            // LiveData's type.
                            _subParentsFilter.value = ResponseState.Error(state.message)
                        }

                        else -> {}
                    }
                }
        }
    }

    private val _discountFilter = MutableLiveData<ResponseState<DiscountsFilterResponse?>?>()
    val discountFilter: LiveData<ResponseState<DiscountsFilterResponse?>?> = _discountFilter

    /**
     * Same pipeline as getSubParentFilter, but its results go to discountFilter.
     */
    fun getDiscountsFilter(sectionId : String) {
        viewModelScope.launch {
            dataRepo.getDiscountsFilter(sectionId)
                .onStart {
                    _discountFilter.value = ResponseState.Loading
                }
                .catch { e ->
                    _discountFilter.value = ResponseState.Error(UiText.StringResource(R.string.dialog_error))
                }
                .collect { state ->
                    when (state) {
                        is ResponseState.Success -> {
                            // As above, a body with success 0 turns into an Error carrying that
                            // body's message.
                            if (state.data?.success == 0) {
                                _discountFilter.value =
                                    ResponseState.Error(state.data.message?.let { message -> UiText.DynamicString(message) })
                            } else {
                                // Any other success value, or a null body, passes through
                                // unchanged.
                                _discountFilter.value = ResponseState.Success(state.data)
                            }
                        }

                        is ResponseState.Error -> {
                            _discountFilter.value = ResponseState.Error(state.message)
                        }

                        else -> {}
                    }
                }
        }
    }


    private val _regionsFilter = MutableLiveData<ResponseState<RegionsResponse?>?>()
    val regionsFilter: LiveData<ResponseState<RegionsResponse?>?> = _regionsFilter

    /**
     * Same pipeline again for regions, fed by getRegionsFilter in the repository.
     */
    fun getRegions(sectionId : String) {
        viewModelScope.launch {
            dataRepo.getRegionsFilter(sectionId)
                .onStart {
                    _regionsFilter.value = ResponseState.Loading
                }
                .catch { e ->
                    _regionsFilter.value = ResponseState.Error(UiText.StringResource(R.string.dialog_error))
                }
                .collect { state ->
                    when (state) {
                        is ResponseState.Success -> {
                            if (state.data?.success == 0) {
                                _regionsFilter.value =
                                    ResponseState.Error(state.data.message?.let { message -> UiText.DynamicString(message) })
                            } else {
                                // Any other success value, or a null body, passes through
                                // unchanged.
                                _regionsFilter.value = ResponseState.Success(state.data)
                            }
                        }

                        is ResponseState.Error -> {
                            _regionsFilter.value = ResponseState.Error(state.message)
                        }

                        else -> {}
                    }
                }
        }
    }
}
