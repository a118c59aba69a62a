/*
 * Declares the Retrofit suspend endpoints for OTP sending, phone checks, login and registration,
 * profile and password changes, logout, account deletion and startup data. Every method returns a
 * Retrofit Response, so an HTTP error status comes back as a Response whose isSuccessful is false,
 * not as an exception. Callers must check that flag and allow for a null body.
 */
package com.velleren.testahel.data.remote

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
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Relative paths resolve against the Retrofit instance's base URL; getOtpState is the one method
 * that can leave it.
 */
interface AuthService {
    // OTP
    @POST("phone-verification.php")
    suspend fun sendOTP(
        @Query("lang") lang: String,
        @Query("phone") phoneCode: String,
    ): Response<OtpResponse>

    /**
     * Country and number go out as separate keys here. sendOTP puts its whole phoneCode value
     * under the single phone key.
     */
    @GET("check-number-exist.php")
    suspend fun checkPhoneExistence(
        @Query("lang") lang: String,
        @Query("country_id") countryId: String,
        @Query("phone") phone: String,
    ): Response<CheckNumberResponse>

    //authentication
    @POST("login.php")
    suspend fun login(@Body user: AuthRequest): Response<AuthResponse>

    /**
     * Uses the same AuthRequest body and AuthResponse type as login, so both calls yield the same
     * client data shape.
     */
    @POST("add-client.php")
    suspend fun register(@Body user: AuthRequest): Response<AuthResponse>

    /**
     * Returns AuthResponse like login, so the updated client data can be read from the reply.
     */
    @POST("edit-client.php")
    suspend fun updateProfile(@Body user: UpdateProfileRequest): Response<AuthResponse>

    @GET("get-client-data.php")
    suspend fun getUser(
        @Query("lang") lang: String,
        @Query("client_id") clientId: String
    ): Response<AuthResponse>

    /**
     * Sends UpdatePasswordRequest to the old-password endpoint and gets its own response type.
     * changePassword below sends a ResetPasswordRequest and gets AuthResponse back instead.
     */
    @POST("update-old-pass.php")
    suspend fun updatePassword(@Body user: UpdatePasswordRequest): Response<UpdatePasswordResponse?>

    @POST("update_pass.php")
    suspend fun changePassword(@Body user: ResetPasswordRequest): Response<AuthResponse?>

    /**
     * Logout is a GET that carries lang and client_id as query parameters.
     */
    @GET("logout.php")
    suspend fun logout(
        @Query("lang") lang: String,
        @Query("client_id") clientId: String
    ): Response<LogoutResponse>

    // delete account
    @GET("check-delete-client.php")
    suspend fun checkUserAccount(
        @Query("lang") lang: String,
        @Query("client_id") clientId: String
    ): Response<CheckUserAccountResponse>

    @GET("delete-account.php")
    suspend fun deleteAccount(
        @Query("lang") lang: String,
        @Query("client_id") clientId: String
    ): Response<DeleteResponse>

    // splash
    @GET("get-countries.php")
    suspend fun getCountries(@Query("lang") lang: String): Response<CountriesResponse>

    @GET("get-setting.php")
    suspend fun getSplash(@Query("lang") lang: String,
                          @Query("client_id") clientId: String): Response<SplashResponse>

    @GET("googleAdmob.php")
    suspend fun getGoogleAdsState(@Query("lang") lang: String): Response<GoogleAdsResponse>

    @GET
    suspend fun getOtpState(@Url url: String = "https://backend.example/api/register-otp"): Response<OtpActiveResponse>
}
