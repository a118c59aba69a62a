/*
 * Wraps each AuthService call in a cold Flow of ResponseState that emits Loading, then Success
 * with the parsed body or Error with the HTTP status message. Every collection re-reads the
 * language and user id from shared preferences and repeats the request. Logout, account deletion
 * and the account poll clear the stored user through deleteUser, but only after a successful
 * response with a body. Register, login and the two password changes run registerFlow, loginFlow,
 * changePasswordFlow and updatePasswordFlow inside the flow builder, passing this repository. Only
 * the ads lookup catches exceptions; in the other flows a thrown network or parse error ends the
 * flow with that exception.
 */
package com.velleren.testahel.data.repository

import android.util.Log
import com.velleren.testahel.data.local.SharedPrefsHelper
import com.velleren.testahel.data.pojo.request.AuthRequest
import com.velleren.testahel.data.pojo.request.ResetPasswordRequest
import com.velleren.testahel.data.pojo.request.UpdatePasswordRequest
import com.velleren.testahel.data.pojo.request.UpdateProfileRequest
import com.velleren.testahel.data.pojo.response.AuthResponse
import com.velleren.testahel.data.pojo.response.CheckNumberResponse
import com.velleren.testahel.data.pojo.response.CheckUserAccountResponse
import com.velleren.testahel.data.pojo.response.CountriesResponse
import com.velleren.testahel.data.pojo.response.DeleteResponse
import com.velleren.testahel.data.pojo.response.GoogleAdsResponse
import com.velleren.testahel.data.pojo.response.LogoutResponse
import com.velleren.testahel.data.pojo.response.OtpActiveResponse
import com.velleren.testahel.data.pojo.response.OtpResponse
import com.velleren.testahel.data.pojo.response.SplashResponse
import com.velleren.testahel.data.pojo.response.UpdatePasswordResponse
import com.velleren.testahel.data.remote.AuthService
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

/**
 * Stateless apart from the two injected helpers; both are internal, so module code that receives
 * this repository, such as the delegated flow functions, can reach them.
 */
class AuthRepository(internal val authService: AuthService, internal val sharedPrefsHelper: SharedPrefsHelper) {

    fun getSplash(): Flow<ResponseState<SplashResponse>> = flow {
        emit(ResponseState.Loading)
        // Preference values are stored as JSON strings, so a stored "\"en\"" parses to en. A
        // missing key gives null from getString, Gson returns null for null input, and the
        // language falls back to "ar" and the user id to "0".
        val language = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java) ?: "ar"
        val userId = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("id", null), String::class.java) ?: "0"

        val response = authService.getSplash(language, userId)

        // A 2xx status with a null body, for example an empty 204, is still reported as an Error
        // rather than a Success.
        if (response.isSuccessful) {
            val res = response.body()
            if (res != null) {
                emit(ResponseState.Success(res))
            } else {
                emit(ResponseState.Error(UiText.DynamicString(response.message())))
            }
        }else {
            // Both error branches use the HTTP reason phrase, which can be blank, so the UI may
            // get an empty message.
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }
    }

    fun getCountries(): Flow<ResponseState<CountriesResponse>> = flow {
        emit(ResponseState.Loading)
        val language = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java) ?: "ar"

        // Only the language is sent, so the country list does not depend on whether a user is
        // stored.
        val response = authService.getCountries(language)

        if (response.isSuccessful) {
            val res = response.body()
            if (res != null) {
                emit(ResponseState.Success(res))
            } else {
                emit(ResponseState.Error(UiText.DynamicString(response.message())))
            }
        }else {
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }
    }

    fun checkPhoneExistence(countryId: String, phone: String): Flow<ResponseState<CheckNumberResponse>> = flow {
        emit(ResponseState.Loading)
        val language = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java) ?: "ar"
        // countryId and phone are passed through unchanged; this layer does no validation.
        val response = authService.checkPhoneExistence(language, countryId, phone)

        if (response.isSuccessful) {
            val res = response.body()
            if (res != null) {
                emit(ResponseState.Success(res))
            } else {
                emit(ResponseState.Error(UiText.DynamicString(response.message())))
            }
        }else {
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }
    }

    fun sendOtp(phone: String): Flow<ResponseState<OtpResponse>> = flow {
        emit(ResponseState.Loading)
        val language = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java) ?: "ar"
        val response = authService.sendOTP(language, phone)
        if (response.isSuccessful) {
            val res = response.body()
            if (res != null) {
                emit(ResponseState.Success(res))
            } else {
                emit(ResponseState.Error(UiText.DynamicString(response.message())))
            }
        }else {
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }
    }

    fun register(user: AuthRequest): Flow<ResponseState<AuthResponse>> = flow {
        // The collector is the receiver here, so registerFlow decides what is emitted, including
        // any Loading state.
        registerFlow(user, this@AuthRepository)
    }

    fun login(user: AuthRequest): Flow<ResponseState<AuthResponse>> = flow {
        loginFlow(user, this@AuthRepository)
    }

    fun changePassword(user : ResetPasswordRequest): Flow<ResponseState<AuthResponse>> = flow {
        changePasswordFlow(user, this@AuthRepository)
    }

    fun getOtpState(): Flow<ResponseState<OtpActiveResponse>> = flow {
        emit(ResponseState.Loading)
        // Sends no language or user id, unlike the neighbouring calls.
        val response = authService.getOtpState()

        if (response.isSuccessful) {
            val res = response.body()
            if (res != null) {
                emit(ResponseState.Success(res))
            } else {
                emit(ResponseState.Error(UiText.DynamicString(response.message())))
            }
        }else {
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }
    }

    fun getUser(): Flow<ResponseState<AuthResponse>> = flow {
        emit(ResponseState.Loading)
        val language = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java) ?: "ar"
        val userId = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("id", null), String::class.java) ?: "0"
        // With no stored id the request still goes out with user id "0" rather than failing
        // locally.
        val response = authService.getUser(language, userId)

        if (response.isSuccessful) {
            val res = response.body()
            if (res != null) {
                emit(ResponseState.Success(res))
            } else {
                emit(ResponseState.Error(UiText.DynamicString(response.message())))
            }
        }else {
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }
    }

    fun logout(): Flow<ResponseState<LogoutResponse>> = flow {
        emit(ResponseState.Loading)
        val language = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java) ?: "ar"
        val userId = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("id", null), String::class.java) ?: "0"
        val response = authService.logout(language, userId)

        if (response.isSuccessful) {
            val res = response.body()
            if (res != null) {
                // The local user is cleared only after the server confirms; on any error state the
                // stored session stays in place.
                sharedPrefsHelper.deleteUser()
                emit(ResponseState.Success(res))
            } else {
                emit(ResponseState.Error(UiText.DynamicString(response.message())))
            }
        }else {
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }
    }

    fun deleteAccount(): Flow<ResponseState<DeleteResponse>> = flow {
        emit(ResponseState.Loading)
        val language = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java) ?: "ar"
        val userId = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("id", null), String::class.java) ?: "0"
        val response = authService.deleteAccount(language, userId)

        if (response.isSuccessful) {
            val res = response.body()
            if (res != null) {
                // Same rule as logout: local data survives a failed or empty delete response.
                sharedPrefsHelper.deleteUser()
                emit(ResponseState.Success(res))
            } else {
                emit(ResponseState.Error(UiText.DynamicString(response.message())))
            }
        }else {
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }
    }

    fun updateProfile(user: UpdateProfileRequest): Flow<ResponseState<AuthResponse>> = flow {
        emit(ResponseState.Loading)

        // The request object is sent as is; neither the language nor the stored user id is added
        // here.
        val response = authService.updateProfile(user)

        if (response.isSuccessful) {
            val res = response.body()
            if (res != null) {
                emit(ResponseState.Success(res))
            } else {
                emit(ResponseState.Error(UiText.DynamicString(response.message())))
            }
        }else {
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }
    }

    fun updatePassword(user: UpdatePasswordRequest): Flow<ResponseState<UpdatePasswordResponse>> = flow {
        // Same delegation pattern as register, login and changePassword.
        updatePasswordFlow(user, this@AuthRepository)
    }

    /**
     * Suspends until the single request finishes, then returns a fresh StateFlow that nothing
     * updates afterwards. Callers therefore get a snapshot that holds either the response or null.
     */
    suspend fun getGoogleAdsState(): StateFlow<GoogleAdsResponse?> {
        val adsState = MutableStateFlow<GoogleAdsResponse?>(null)
        // Any exception but cancellation, including a successful response with an empty body, is
        // logged here. The returned value then stays null and is not rethrown.
        try {
            val language = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java) ?: "ar"

            val response = authService.getGoogleAdsState(language)
            if (response.isSuccessful) {
                val res = response.body()!!
                adsState.value = res
                // The googleAdmob field is persisted under "Ads" only on a successful response, so
                // a failed lookup leaves any earlier stored value unchanged.
                sharedPrefsHelper.put(
                    "Ads",
                    res.googleAdmob
                )
            }
            else {
                Log.d("Authentication_View_Model", "getGoogleAdsMobile: $response")
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working; the broader Exception catch below
            // would otherwise swallow it and return as if the lookup had failed.
            throw e
        } catch (e: Exception) {
            Log.e("Authentication View Model", "getGoogleAdsMobile: ${e.localizedMessage} ")
        }
        return adsState
    }

    // Polls the account state every 30 seconds
    fun checkUserAccount(): Flow<ResponseState<CheckUserAccountResponse>> = flow {
        // Loops until the collector cancels. Cancellation takes effect at emit, at the suspending
        // service call or at delay, so this flow must be collected in a scope that is cancelled
        // when polling should stop.
        while (true) {
            emit(ResponseState.Loading)
            // Preferences are re-read on every pass, so a language change or a cleared user id
            // affects the next poll.
            val language = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java) ?: "ar"
            val userId = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("id", null), String::class.java) ?: "0"

            val response = authService.checkUserAccount(language, userId)

            if (response.isSuccessful) {
                val res = response.body()
                if (res != null) {
                    // A clientDel of "1" wipes the local user but still emits Success. Later
                    // passes then send user id "0", because the id was removed.
                    if (res.clientDel == "1")
                        sharedPrefsHelper.deleteUser()
                    emit(ResponseState.Success(res))
                } else {
                    // An error does not stop the loop; the next attempt still runs after the
                    // delay.
                    emit(ResponseState.Error(UiText.DynamicString(response.message() ?: "Unknown error")))
                }
            } else {
                emit(ResponseState.Error(UiText.DynamicString(response.message() ?: "Unknown error")))
            }
            // The wait starts after the response has been handled. With a 2-second request the
            // requests are therefore about 32 seconds apart, not exactly 30.
            delay(30000)
        }
    }


}
