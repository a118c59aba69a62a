package com.velleren.testahel.ui.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velleren.testahel.data.pojo.request.AuthRequest
import com.velleren.testahel.data.pojo.request.ResetPasswordRequest
import com.velleren.testahel.data.pojo.response.AuthResponse
import com.velleren.testahel.data.pojo.response.CheckNumberResponse
import com.velleren.testahel.data.pojo.response.CheckUserAccountResponse
import com.velleren.testahel.data.pojo.response.CountriesResponse
import com.velleren.testahel.data.pojo.response.GoogleAdsResponse
import com.velleren.testahel.data.pojo.response.LogoutResponse
import com.velleren.testahel.data.pojo.response.OtpActiveResponse
import com.velleren.testahel.data.pojo.response.OtpResponse
import com.velleren.testahel.data.pojo.response.SplashResponse
import com.velleren.testahel.data.pojo.response.WhatsappOtpResponse
import com.velleren.testahel.data.repository.AuthRepository
import com.velleren.testahel.data.repository.DataRepository
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.SingleLiveEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class AuthViewModel @Inject constructor(private val authRepo:AuthRepository, private val dataRepository: DataRepository): ViewModel()  {

    private val _splash = MutableLiveData<ResponseState<SplashResponse>>()
    // Getter renamed on the JVM so it does not clash with getSplash()
    @get:JvmName("getSplash_2")
    val splash : LiveData<ResponseState<SplashResponse>> = _splash

    fun getSplash() {
        // viewModelScope runs on the main dispatcher, so the LiveData value setters below are
        // called on the main thread, as LiveData.setValue requires.
        viewModelScope.launch {
            // Each call launches a new collection, so two quick calls run two requests, and
            // whichever finishes last leaves its state in _splash.
            authRepo.getSplash()
                .onStart {
                    _splash.value = ResponseState.Loading

                }
                .catch { e ->
                    _splash.value = ResponseState.Error(e.message ?: "An unexpected error occurred")
                }
                .collect {
                    _splash.value = ResponseState.Success(it)
                }
        }
    }
    private val _countries = MutableLiveData<ResponseState<CountriesResponse>>()
    @get:JvmName("getCountries_2")
    val countries : LiveData<ResponseState<CountriesResponse>> = _countries

    fun getCountries() {
        viewModelScope.launch {
            authRepo.getCountries()
                .onStart {
                    _countries.value = ResponseState.Loading
                }
                .catch { e ->
                    _countries.value = ResponseState.Error(e.message ?: "An unexpected error occurred")
                }
                .collect {
                    _countries.value = ResponseState.Success(it)
                }
        }
    }

    private val _checkNumber = SingleLiveEvent<ResponseState<CheckNumberResponse>>()
    val checkNumber : LiveData<ResponseState<CheckNumberResponse>> = _checkNumber

    fun checkNumber(phone_code:String,phone:String) {
        viewModelScope.launch {
            authRepo.checkPhoneExistence(phone_code,phone)
                .onStart {
                    _checkNumber.value = ResponseState.Loading
                }
                .catch { e ->
                    _checkNumber.value = ResponseState.Error(e.message ?: "An unexpected error occurred")
                }
                .collect {
                    _checkNumber.value = ResponseState.Success(it)
                }
        }
    }

    private val _register = SingleLiveEvent<ResponseState<AuthResponse>>()
    val register : LiveData<ResponseState<AuthResponse>> = _register

    fun register(user:AuthRequest) {
        viewModelScope.launch {
            authRepo.register(user)
                .onStart {
                    _register.value = ResponseState.Loading
                }
                .catch { e ->
                    _register.value = ResponseState.Error(e.message ?: "An unexpected error occurred")
                }
                .collect {
                    _register.value = ResponseState.Success(it)
                }
        }
    }

    private val _otp = MutableLiveData<ResponseState<OtpResponse>>()
    val otp : LiveData<ResponseState<OtpResponse>> = _otp

    fun sendOtp(phone:String) {
        viewModelScope.launch {
            authRepo.sendOtp(phone)
                .onStart {
                    _otp.value = ResponseState.Loading
                }
                .catch { e ->
                    _otp.value = ResponseState.Error(e.message ?: "An unexpected error occurred")
                }
                .collect {
                    _otp.value = ResponseState.Success(it)
                }
        }
    }

    private val _login = SingleLiveEvent<ResponseState<AuthResponse>>()
    val login : LiveData<ResponseState<AuthResponse>> = _login

    fun login(user:AuthRequest) {
        viewModelScope.launch {
            // This chain has no catch, so an exception from the repository flow reaches
            // viewModelScope and the launched coroutine ends without posting Error.
            authRepo.login(user)
                .onStart {
                    _login.value = ResponseState.Loading
                }
                .collect {
                    _login.value = ResponseState.Success(it)
                }
        }
    }

    private val _changePassword = SingleLiveEvent<ResponseState<AuthResponse>>()
    val changePassword : LiveData<ResponseState<AuthResponse>> = _changePassword

    fun changePassword(user: ResetPasswordRequest) {
        viewModelScope.launch {
            authRepo.changePassword(user)
                .onStart {
                    _changePassword.value = ResponseState.Loading
                }
                .catch { e ->
                    _changePassword.value = ResponseState.Error(e.message ?: "An unexpected error occurred")
                }
                .collect {
                    _changePassword.value = ResponseState.Success(it)
                }
        }
    }

    private val _whatsappActive = SingleLiveEvent<ResponseState<OtpActiveResponse>>()
    val whatsappActive : LiveData<ResponseState<OtpActiveResponse>> = _whatsappActive
    fun getOtpState() {
        viewModelScope.launch {
            authRepo.getOtpState()
                .onStart {
                    _whatsappActive.value= ResponseState.Loading
                }
                .catch { e->
                    _whatsappActive.value= ResponseState.Error(e.message?:"An unexpected error occurred")
                }
                .collect {
                    _whatsappActive.value= ResponseState.Success(it)
                }
        }
    }

    /**
     * Filled by getWhatsappNumber, which reads dataRepository rather than authRepo.
     */
    private val _whatsappNumber = SingleLiveEvent<ResponseState<WhatsappOtpResponse>>()
    @get:JvmName("getWhatsappNumber_2")
    val whatsappNumber : LiveData<ResponseState<WhatsappOtpResponse>> = _whatsappNumber

    private val _user = MutableLiveData<ResponseState<AuthResponse>>()
    @get:JvmName("getUser_2")
    val user : LiveData<ResponseState<AuthResponse>> = _user

    fun getUser() {
        viewModelScope.launch {
            authRepo.getUser()
                .onStart {
                    _user.value = ResponseState.Loading
                }
                .catch { e ->
                    _user.value = ResponseState.Error(e.message ?: "An unexpected error occurred")
                }
                .collect {
                    _user.value = ResponseState.Success(it)
                }
        }
    }

    /**
     * A StateFlow needs an initial value, so collectors see Loading even before checkUserAccount()
     * is called.
     */
    private val _checkUserAccount = MutableStateFlow<ResponseState<CheckUserAccountResponse>>(ResponseState.Loading)
    val checkUserAccount = _checkUserAccount.asStateFlow()

    fun checkUserAccount() {
        viewModelScope.launch {
            authRepo.checkUserAccount()
                .onStart {
                    // StateFlow drops a value equal to the current one, so this re-set of Loading
                    // is not re-emitted if the state is still Loading.
                    _checkUserAccount.value = ResponseState.Loading
                }
                .catch { e ->
                    _checkUserAccount.value = ResponseState.Error(e.message ?: "An unexpected error occurred")
                }
                .collectLatest { result ->
                    _checkUserAccount.value = ResponseState.Success(result)
                }
        }
    }


    /**
     * Uses collectLatest like checkUserAccount; since the block only assigns, no work is lost when
     * a newer item cancels it.
     */
    fun getWhatsappNumber() {
        viewModelScope.launch {
            dataRepository.getWhatsappOtp()
                .onStart {
                    _whatsappNumber.value= ResponseState.Loading
                }
                .catch { e->
                    _whatsappNumber.value= ResponseState.Error(e.message?:"An unexpected error occurred")
                }
                .collectLatest {
                    _whatsappNumber.value= ResponseState.Success(it)
                }
        }
    }

    private val _logout = SingleLiveEvent<ResponseState<LogoutResponse>>()
    val logout : LiveData<ResponseState<LogoutResponse>> = _logout

    fun logout() {
        viewModelScope.launch {
            authRepo.logout()
                .onStart {
                    _logout.value = ResponseState.Loading
                }
                .catch { e ->
                    _logout.value = ResponseState.Error(e.message ?: "An unexpected error occurred")
                }
                .collect {
                    _logout.value = ResponseState.Success(it)
                }
        }
    }

    /**
     * Null until the first item from the repository arrives, so collectors must treat null as not
     * yet known.
     */
    private val _googleAds = MutableStateFlow<GoogleAdsResponse?>(null)
    val googleAds = _googleAds.asStateFlow()
    // Collects the repository's state flow for as long as the view model scope lives
    fun getGoogleAdsFlag() {
        // Runs on Dispatchers.IO; that is only possible because MutableStateFlow.value may be set
        // from any thread, unlike the LiveData fields above.
        viewModelScope.launch(Dispatchers.IO) {
            authRepo.getGoogleAdsState()
                .collect {
                    // Every item from the repository overwrites the previous flag, and an item
                    // equal to the current value is not re-emitted.
                    _googleAds.value= it
                }

        }
    }



}
