/*
 * Loads a user's used offers and saved offers, and adds or removes a favourite, by collecting
 * DataRepository flows inside viewModelScope and turning each emission into a ResponseState on a
 * matching holder. A screen observes the four read-only LiveData properties and calls the four
 * methods. Each method starts its own coroutine, and nothing cancels an earlier one.
 * viewModelScope runs on the main dispatcher, so the direct `.value` writes happen on the main
 * thread. The state is cleared only when the ViewModel itself is cleared.
 */
package com.velleren.testahel.ui.favourites.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.request.AddFavouriteRequest
import com.velleren.testahel.data.pojo.response.AddFavouritesResponse
import com.velleren.testahel.data.pojo.response.FavouritesResponse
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
 * Every public call below follows the same pattern: Loading, then Success or Error on its own
 * LiveData.
 */
@HiltViewModel
class FavouritesViewModel @Inject constructor(
    private val dataRepository: DataRepository
) : ViewModel() {

    /**
     * Keeps the latest state from getSavedOffers. An observer that attaches later still gets the
     * current list or error.
     */
    private val _saved = MutableLiveData<ResponseState<FavouritesResponse>>()
    val saved: LiveData<ResponseState<FavouritesResponse>> = _saved

    /**
     * Written only by getOffersUsed, in the same way that _saved is written by getSavedOffers.
     */
    private val _used = MutableLiveData<ResponseState<FavouritesResponse>>()
    val used: LiveData<ResponseState<FavouritesResponse>> = _used

    /**
     * The add and remove results use SingleLiveEvent instead of MutableLiveData. The public
     * property is still typed as LiveData, so only this class can post to it.
     */
    private val _addFavourite = SingleLiveEvent<ResponseState<AddFavouritesResponse>>()
    val addFavourite: LiveData<ResponseState<AddFavouritesResponse>> = _addFavourite

    private val _removeFavourite = SingleLiveEvent<ResponseState<RemoveFavouritesResponse>>()
    val removeFavourite: LiveData<ResponseState<RemoveFavouritesResponse>> = _removeFavourite


    /**
     * Each call re-fetches and overwrites _used. A result from an earlier call that finishes late
     * can still replace a newer one.
     */
    fun getOffersUsed(){
        viewModelScope.launch {
            dataRepository.getOffersUsed()
                .onStart {
                    // onStart runs before the repository flow emits anything, so the screen sees
                    // Loading even when the first emission is an Error.
                    _used.value = ResponseState.Loading
                }
                .catch { error ->
                    // Any thrown error shows the generic dialog_error text.
                    _used.value = ResponseState.Error(message = UiText.StringResource(R.string.dialog_error))
                }
                .collect { value ->
                    when (value) {
                        is ResponseState.Success -> {
                            // For example, success = 0 with message "x" becomes
                            // Error(DynamicString("x")). With a null message it becomes
                            // Error(message = null), so observers must handle a missing message.
                            if (value.data.success == 0){
                                // A server reply with success == 0 counts as a failure and shows
                                // the server's own message, if any.
                                _used.value = ResponseState.Error(message = value.data.message?.let { UiText.DynamicString(it) })
                            }else{
                                // Any success value other than 0, negative ones included, is
                                // passed on as Success with the same data object.
                                _used.value = ResponseState.Success(value.data)
                            }
                        }
                        is ResponseState.Error -> {
                            // An Error from the repository keeps its own message, whereas a thrown
                            // exception is replaced by dialog_error in catch.
                            _used.value = ResponseState.Error(message = value.message)
                        }
                        else -> {}
                    }
                }
        }
    }
    /**
     * Same flow handling as getOffersUsed, but the target is _saved.
     */
    fun getSavedOffers(){
        viewModelScope.launch {
            dataRepository.getSavedOffers()
                .onStart {
                    _saved.value = ResponseState.Loading
                }
                .catch { error ->
                    _saved.value = ResponseState.Error(message = UiText.StringResource(R.string.dialog_error))
                }
                .collect { value ->
                    when (value) {
                        is ResponseState.Success -> {
                            // The success == 0 check applies here in the same way, so an empty or
                            // failed saved list reaches the screen as Error, not as Success.
                            if (value.data.success == 0){
                                _saved.value = ResponseState.Error(message = value.data.message?.let { UiText.DynamicString(it) })
                            }else{
                                _saved.value = ResponseState.Success(value.data)
                            }
                        }
                        is ResponseState.Error -> {
                            _saved.value = ResponseState.Error(message = value.message)
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * The request is passed to the repository unchanged. Any validation of its fields is left to
     * the repository or the server.
     */
    fun addToFavourites(request: AddFavouriteRequest){
        viewModelScope.launch {
            dataRepository.addToFavourites(request)
                .onStart {
                    // Loading goes out through the single-event holder too, so an observer that
                    // reacts to events can show progress for this one action.
                    _addFavourite.value = ResponseState.Loading
                }
                .catch { error ->
                    _addFavourite.value = ResponseState.Error(message = UiText.StringResource(R.string.dialog_error))
                }
                .collect { value ->
                    when (value) {
                        is ResponseState.Success -> {
                            if (value.data.success == 0){
                                _addFavourite.value = ResponseState.Error(message = value.data.message?.let { UiText.DynamicString(it) })
                            }else{
                                _addFavourite.value = ResponseState.Success(value.data)
                            }
                        }
                        is ResponseState.Error -> {
                            _addFavourite.value = ResponseState.Error(message = value.message)
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * The favourite is removed by its sub-category ID string rather than by a request object like
     * the one addToFavourites takes.
     */
    fun removeFromFavourites(subCategoryID: String){
        viewModelScope.launch {
            dataRepository.removeFromFavourites(subCategoryID)
                .onStart {
                    _removeFavourite.value = ResponseState.Loading
                }
                .catch { error ->
                    _removeFavourite.value = ResponseState.Error(message = UiText.StringResource(R.string.dialog_error))
                }
                .collect { value ->
                    when (value) {
                        is ResponseState.Success -> {
                            // Like the other calls, a server reply with success == 0 is reported
                            // as Error, even though the transport succeeded.
                            if (value.data.success == 0){
                                _removeFavourite.value = ResponseState.Error(message = value.data.message?.let { UiText.DynamicString(it) })
                            }else{
                                _removeFavourite.value = ResponseState.Success(value.data)
                            }
                        }
                        is ResponseState.Error -> {
                            // Loading states emitted by the repository fall into the empty else
                            // branch, so only this method's own onStart sets Loading.
                            _removeFavourite.value = ResponseState.Error(message = value.message)
                        }
                        else -> {}
                    }
                }
        }
    }
}
