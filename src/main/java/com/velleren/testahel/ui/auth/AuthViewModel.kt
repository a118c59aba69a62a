/*
 * Exposes the results of startup, country, account, OTP, login and logout requests to the UI. Each
 * public method launches a coroutine in viewModelScope that collects one repository flow and hands
 * its loading, error and result stages to a helper object or member built around this view model.
 * Results land in internal backing holders (LiveData, SingleLiveEvent or MutableStateFlow). Those
 * helpers can reach the holders because internal makes them visible across the module, while the
 * UI reads only the read-only views. Nothing is fetched until the UI calls a method. Each call
 * starts its own collection, so calling one twice leaves two collections writing to the same
 * holder.
 */
package com.velleren.testahel.ui.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velleren.testahel.R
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
import com.velleren.testahel.utils.UiText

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

    /**
     * MutableLiveData keeps the last state and hands it to any observer that subscribes later, for
     * example after a configuration change, so the splash result is replayed rather than lost.
     */
    internal val _splash = MutableLiveData<ResponseState<SplashResponse>>()
    // Getter renamed on the JVM so it does not clash with getSplash()
    @get:JvmName("getSplash_2")
    val splash : LiveData<ResponseState<SplashResponse>> = _splash

    /**
     * onStart runs before the repository flow is collected, and catch sits after it, so a throw
     * from the loading step or from the upstream flow reaches showSplashError; a throw inside the
     * collect block does not.
     */
    fun getSplash() {
        viewModelScope.launch {
            authRepo.getSplash()
                .onStart {
                    showSplashLoading()

                }
                .catch { e ->
                    showSplashError(e)
                }
                .collect {
                    // A new collector object is built for every emitted value, so no instance is
                    // reused between emissions.
                    SplashCollector(this@AuthViewModel).emit(it)
                }
        }
    }
    internal val _countries = MutableLiveData<ResponseState<CountriesResponse>>()
    /**
     * Renamed for the same JVM signature clash as splash, here with getCountries().
     */
    @get:JvmName("getCountries_2")
    val countries : LiveData<ResponseState<CountriesResponse>> = _countries

    fun getCountries() {
        viewModelScope.launch {
            authRepo.getCountries()
                .onStart {
                    // The helper is built with the view model and then invoked with the flow's
                    // collector as argument, so it has both the view model's holders and the
                    // downstream collector at hand.
                    CountriesOnStart(this@AuthViewModel)(this)
                }
                .catch { e ->
                    CountriesOnError(this@AuthViewModel)(this, e)
                }
                .collect {
                    CountriesCollector(this@AuthViewModel).emit(it)
                }
        }
    }

    /**
     * The property needs no rename: its getter getCheckNumber() does not share a signature with
     * the method checkNumber(String, String).
     */
    internal val _checkNumber = SingleLiveEvent<ResponseState<CheckNumberResponse>>()
    val checkNumber : LiveData<ResponseState<CheckNumberResponse>> = _checkNumber

    fun checkNumber(countryId:String,phone:String) {
        viewModelScope.launch {
            authRepo.checkPhoneExistence(countryId,phone)
                .onStart {
                    CheckNumberOnStart(this@AuthViewModel)(this)
                }
                .catch { e ->
                    CheckNumberOnError(this@AuthViewModel)(this, e)
                }
                .collect {
                    CheckNumberCollector(this@AuthViewModel).emit(it)
                }
        }
    }

    internal val _register = SingleLiveEvent<ResponseState<AuthResponse>>()
    val register : LiveData<ResponseState<AuthResponse>> = _register

    /**
     * The request object is passed to the repository as is, and each call sends its own request.
     */
    fun register(user:AuthRequest) {
        viewModelScope.launch {
            authRepo.register(user)
                .onStart {
                    RegisterStartHandler(this@AuthViewModel)(this)
                }
                .catch { e ->
                    RegisterErrorHandler(this@AuthViewModel)(this, e)
                }
                .collect {
                    RegisterResultHandler(this@AuthViewModel).emit(it)
                }
        }
    }

    /**
     * A plain MutableLiveData, so the last send result is replayed to observers that subscribe
     * later.
     */
    internal val _otp = MutableLiveData<ResponseState<OtpResponse>>()
    val otp : LiveData<ResponseState<OtpResponse>> = _otp

    fun sendOtp(phone:String) {
        viewModelScope.launch {
            authRepo.sendOtp(phone)
                .onStart {
                    SendOtpStartHandler(this@AuthViewModel)(this)
                }
                .catch { e ->
                    SendOtpErrorHandler(this@AuthViewModel)(this, e)
                }
                .collect {
                    SendOtpResultHandler(this@AuthViewModel).emit(it)
                }
        }
    }

    internal val _login = SingleLiveEvent<ResponseState<AuthResponse>>()
    val login : LiveData<ResponseState<AuthResponse>> = _login

    fun login(user:AuthRequest) {
        viewModelScope.launch {
            // An exception from the repository flow posts the generic dialog error.
            authRepo.login(user)
                .onStart {
                    // Login is the only request whose error path is written inline below instead
                    // of through a helper.
                    LoginStartHandler(this@AuthViewModel)(this)
                }
                .catch {
                    // The exception itself is not read. setValue is allowed here because
                    // viewModelScope dispatches on the main thread.
                    _login.setValue(ResponseState.Error(UiText.StringResource(R.string.dialog_error)))
                }
                .collect {
                    LoginResultHandler(this@AuthViewModel).emit(it)
                }
        }
    }

    internal val _changePassword = SingleLiveEvent<ResponseState<AuthResponse>>()
    val changePassword : LiveData<ResponseState<AuthResponse>> = _changePassword

    fun changePassword(user: ResetPasswordRequest) {
        viewModelScope.launch {
            authRepo.changePassword(user)
                .onStart {
                    ChangePasswordOnStart(this@AuthViewModel)(this)
                }
                .catch { e ->
                    ChangePasswordOnError(this@AuthViewModel)(this, e)
                }
                .collect {
                    ChangePasswordCollector(this@AuthViewModel).emit(it)
                }
        }
    }

    internal val _whatsappActive = SingleLiveEvent<ResponseState<OtpActiveResponse>>()
    val whatsappActive : LiveData<ResponseState<OtpActiveResponse>> = _whatsappActive
    fun getOtpState() {
        viewModelScope.launch {
            authRepo.getOtpState()
                .onStart {
                    showOtpLoading()
                }
                .catch { e->
                    showOtpError(e)
                }
                .collect {
                    OtpActiveCollector(this@AuthViewModel).emit(it)
                }
        }
    }

    internal val _whatsappNumber = SingleLiveEvent<ResponseState<WhatsappOtpResponse>>()
    /**
     * Renamed because the getter would otherwise share the JVM signature of getWhatsappNumber().
     */
    @get:JvmName("getWhatsappNumber_2")
    val whatsappNumber : LiveData<ResponseState<WhatsappOtpResponse>> = _whatsappNumber

    internal val _user = MutableLiveData<ResponseState<AuthResponse>>()
    /**
     * Renamed because the getter would otherwise share the JVM signature of getUser().
     */
    @get:JvmName("getUser_2")
    val user : LiveData<ResponseState<AuthResponse>> = _user

    fun getUser() {
        viewModelScope.launch {
            authRepo.getUser()
                .onStart {
                    showUserLoading()
                }
                .catch { e ->
                    showUserError(e)
                }
                .collect {
                    UserCollector(this@AuthViewModel).emit(it)
                }
        }
    }

    /**
     * Starts as Loading, so a collector sees Loading even before checkUserAccount() is first
     * called. Being a StateFlow, it also skips a value equal to the current one.
     */
    internal val _checkUserAccount = MutableStateFlow<ResponseState<CheckUserAccountResponse>>(ResponseState.Loading)
    val checkUserAccount = _checkUserAccount.asStateFlow()

    /**
     * collectLatest cancels the handler's work on one result if a newer result arrives before it
     * finishes.
     */
    fun checkUserAccount() {
        viewModelScope.launch {
            authRepo.checkUserAccount()
                .onStart {
                    CheckUserAccountOnStart(this@AuthViewModel)(this)
                }
                .catch { e ->
                    CheckUserAccountOnError(this@AuthViewModel)(this, e)
                }
                .collectLatest { result ->
                    CheckUserAccountCollector(this@AuthViewModel)(result)
                }
        }
    }


    /**
     * Like checkUserAccount, this uses collectLatest, so unfinished handling of an older value is
     * dropped when a newer one comes.
     */
    fun getWhatsappNumber() {
        viewModelScope.launch {
            dataRepository.getWhatsappOtp()
                .onStart {
                    showWhatsappLoading()
                }
                .catch { e->
                    showWhatsappError(e)
                }
                .collectLatest {
                    WhatsappNumberStateHandler(this@AuthViewModel)(it)
                }
        }
    }

    internal val _logout = SingleLiveEvent<ResponseState<LogoutResponse>>()
    val logout : LiveData<ResponseState<LogoutResponse>> = _logout

    fun logout() {
        viewModelScope.launch {
            authRepo.logout()
                .onStart {
                    LogoutStartHandler(this@AuthViewModel)(this)
                }
                .catch { e ->
                    LogoutErrorHandler(this@AuthViewModel)(this, e)
                }
                .collect {
                    LogoutResultHandler(this@AuthViewModel).emit(it)
                }
        }
    }

    /**
     * Holds null until a state has been collected, so observers have to treat null as not yet
     * known.
     */
    internal val _googleAds = MutableStateFlow<GoogleAdsResponse?>(null)
    val googleAds = _googleAds.asStateFlow()
    // Collects the repository's state flow for as long as the view model scope lives
    fun getGoogleAdsFlag() {
        // Runs on Dispatchers.IO rather than the main thread. MutableStateFlow accepts updates
        // from any thread, unlike LiveData.setValue. With no catch step, an exception from the
        // repository flow ends this collection and propagates to the scope.
        viewModelScope.launch(Dispatchers.IO) {
            authRepo.getGoogleAdsState()
                .collect {
                    GoogleAdsCollector(this@AuthViewModel).emit(it)
                }

        }
    }



}
