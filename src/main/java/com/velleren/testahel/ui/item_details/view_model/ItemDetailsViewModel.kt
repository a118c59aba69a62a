/*
 * Loads coupons, a parent category and a brand's codes for an item screen, and adds or removes
 * favourites, by collecting flows from DataRepository and publishing each outcome as a
 * ResponseState on its own LiveData. All five public methods use the same pipeline: launch in
 * viewModelScope, set Loading when collection starts, turn a thrown exception into the generic
 * dialog_error text, and turn a Success whose body has success == 0 into an Error. Each method
 * writes only its own backing field, so the streams never affect one another.
 */
package com.velleren.testahel.ui.item_details.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.request.AddFavouriteRequest
import com.velleren.testahel.data.pojo.response.AddFavouritesResponse
import com.velleren.testahel.data.pojo.response.BrandAllCodeResponse
import com.velleren.testahel.data.pojo.response.CouponsResponse
import com.velleren.testahel.data.pojo.response.PlaceResponse
import com.velleren.testahel.data.pojo.response.RemoveFavouritesResponse
import com.velleren.testahel.data.repository.DataRepository
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.SingleLiveEvent
import com.velleren.testahel.utils.UiText

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * The repository is injected by Hilt. Views observe the read-only LiveData properties, while only
 * this class writes the private mutable backing fields.
 */
@HiltViewModel
class ItemDetailsViewModel @Inject constructor(private val dataRepository: DataRepository) :
    ViewModel() {

    /**
     * Holds the latest coupon result, moving Loading, then Success or Error on each getCoupons
     * call.
     */
    private val _coupons = MutableLiveData<ResponseState<CouponsResponse>>()
    val coupons: LiveData<ResponseState<CouponsResponse>> = _coupons

    private val _parentCategory = MutableLiveData<ResponseState<PlaceResponse>>()
    val parentCategory: LiveData<ResponseState<PlaceResponse>> = _parentCategory

    private val _allCodes = MutableLiveData<ResponseState<BrandAllCodeResponse>>()
    val allCodes: LiveData<ResponseState<BrandAllCodeResponse>> = _allCodes

    /**
     * Favourite add and remove results go through SingleLiveEvent, unlike the three read streams,
     * which use plain MutableLiveData.
     */
    private val _addFavourite = SingleLiveEvent<ResponseState<AddFavouritesResponse>>()
    val addFavourite: LiveData<ResponseState<AddFavouritesResponse>> = _addFavourite

    private val _removeFavourite = SingleLiveEvent<ResponseState<RemoveFavouritesResponse>>()
    val removeFavourite: LiveData<ResponseState<RemoveFavouritesResponse>> = _removeFavourite

    /**
     * Each call launches a new coroutine without cancelling an earlier one, so two overlapping
     * calls both write _coupons and whichever emits last wins.
     */
    fun getCoupons(subCategoryId: String) {
        viewModelScope.launch {
            // onStart runs before the first upstream item, so observers see Loading before any
            // result. The assignments use setValue, which viewModelScope permits because it runs
            // on the main dispatcher.
            dataRepository.getCoupons(subCategoryId).onStart { _coupons.value = ResponseState.Loading }
                .catch { e ->
                    // The user always sees the generic dialog_error string, never the raw message.
                    _coupons.value = ResponseState.Error(UiText.StringResource(R.string.dialog_error))
                }.collect {
                    // Only Success and Error are matched, so any other state the repository emits
                    // leaves _coupons unchanged.
                    when (it) {
                        is ResponseState.Success -> {
                            _coupons.value =
                                if (it.data.success == 0)
                                    // A transport-level Success can still be a server-side
                                    // failure. For example, a body with success = 0 and message
                                    // "x" becomes Error(DynamicString("x")), and a null message
                                    // gives Error(null). Any other success value is passed on as
                                    // Success.
                                    ResponseState.Error(it.data.message?.let { message -> UiText.DynamicString(message) })
                                else
                                    ResponseState.Success(it.data)
                        }
                        is ResponseState.Error -> {
                            // A repository Error keeps its own message rather than being replaced
                            // by dialog_error.
                            _coupons.value = ResponseState.Error(it.message)

                        }
                    }
                }
        }
    }

    /**
     * Loads into _parentCategory and sends both IDs to the repository unchanged.
     */
    fun getParentCategory(sectionID: String, parentCategoryId: String) {
        viewModelScope.launch {
            // catch only intercepts exceptions from the repository flow and its operators.
            // Exceptions thrown inside the collect block are not turned into an Error state.
            dataRepository.getParentCategory(sectionID, parentCategoryId)
                .onStart { _parentCategory.value = ResponseState.Loading }
                .catch { e ->
                    _parentCategory.value = ResponseState.Error(UiText.StringResource(R.string.dialog_error))
                }.collect {
                    when (it) {
                        is ResponseState.Success -> {
                            _parentCategory.value =
                                if (it.data.success == 0)
                                    // Uses the same success == 0 rule as getCoupons, so a failed
                                    // body carries the server message, or null when there is none.
                                    ResponseState.Error(it.data.message?.let { message -> UiText.DynamicString(message) })
                                else
                                    ResponseState.Success(it.data)
                        }
                        is ResponseState.Error -> {
                            _parentCategory.value = ResponseState.Error(it.message)

                        }
                    }
                }
        }
    }

    /**
     * Fetches every code for one brand into _allCodes, which is reset to Loading on each call.
     */
    fun getBrandAllCodes(brandId: String) {
        viewModelScope.launch {
            dataRepository.getBrandAllCodes(brandId)
                .onStart { _allCodes.value = ResponseState.Loading }
                .catch { e ->
                    _allCodes.value = ResponseState.Error(UiText.StringResource(R.string.dialog_error))
                }.collect {
                    when (it) {
                        is ResponseState.Success -> {
                            _allCodes.value =
                                if (it.data.success == 0)
                                    // Uses the same server-failure mapping, so a body with success
                                    // == 0 never reaches observers as Success.
                                    ResponseState.Error(it.data.message?.let { message -> UiText.DynamicString(message) })
                                else
                                    ResponseState.Success(it.data)
                        }
                        is ResponseState.Error -> {
                            _allCodes.value = ResponseState.Error(it.message)

                        }
                    }
                }
        }
    }

    /**
     * Passes the request object to the repository as is. The result, including Loading, is posted
     * on _addFavourite.
     */
    fun addToFavourites(request: AddFavouriteRequest) {
        viewModelScope.launch {
            dataRepository.addToFavourites(request)
                .onStart { _addFavourite.value = ResponseState.Loading }
                .catch { e ->
                    _addFavourite.value = ResponseState.Error(UiText.StringResource(R.string.dialog_error))
                }.collect {
                    when (it) {
                        is ResponseState.Success -> {
                            _addFavourite.value =
                                if (it.data.success == 0)
                                    // A rejected add (success == 0) becomes an Error with the
                                    // server's message for the view to show.
                                    ResponseState.Error(it.data.message?.let { message -> UiText.DynamicString(message) })
                                else
                                    ResponseState.Success(it.data)
                        }
                        is ResponseState.Error -> {
                            _addFavourite.value = ResponseState.Error(it.message)

                        }
                    }
                }
        }
    }

    /**
     * Identifies the favourite to remove by its sub-category ID alone and reports the result on
     * _removeFavourite.
     */
    fun removeFromFavourites(subCategoryID: String) {
        viewModelScope.launch {
            dataRepository.removeFromFavourites(subCategoryID)
                .onStart { _removeFavourite.value = ResponseState.Loading }
                .catch { e ->
                    _removeFavourite.value = ResponseState.Error(UiText.StringResource(R.string.dialog_error))
                }.collect {
                    when (it) {
                        is ResponseState.Success -> {
                            _removeFavourite.value =
                                if (it.data.success == 0)
                                    // A rejected removal (success == 0) is reported as an Error,
                                    // just like a rejected add.
                                    ResponseState.Error(it.data.message?.let { message -> UiText.DynamicString(message) })
                                else
                                    ResponseState.Success(it.data)
                        }
                        is ResponseState.Error -> {
                            _removeFavourite.value = ResponseState.Error(it.message)

                        }
                    }
                }
        }
    }
}
