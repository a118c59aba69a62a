package com.velleren.testahel.di

import com.velleren.testahel.data.remote.AuthService
import com.velleren.testahel.data.remote.DataService
import com.velleren.testahel.utils.Constants
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    // Request line and status only, so credentials in request and response bodies stay out of the log
    @Singleton
    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    @Singleton
    @Provides
    fun provideOkHttpClient(headersInterceptor: Interceptor, logging: HttpLoggingInterceptor): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // 5000 ms: a stalled connect or read fails after 5 seconds.
        builder.readTimeout(Constants.NETWORK_TIMEOUT, TimeUnit.MILLISECONDS)
            .connectTimeout(Constants.NETWORK_TIMEOUT, TimeUnit.MILLISECONDS)
            .addInterceptor(headersInterceptor)
            .addInterceptor(logging)
        return builder.build()
    }

    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl("https://backend.example/system/api/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Provides
    @Singleton
    fun provideAuthService(retrofit: Retrofit): AuthService = retrofit.create(
        AuthService::class.java)

    @Provides
    @Singleton
    fun provideDataService(retrofit: Retrofit): DataService = retrofit.create(
        DataService::class.java
    )

    @Provides
    @Singleton
    fun provideHeadersInterceptor(): Interceptor = Interceptor { chain ->
        val originalRequest = chain.request()
        // Rebuilds the request with nothing added. Only with the system property testahel.backend
        // (e.g. http://127.0.0.1:8080) set, every call, the absolute OTP-state URL included, goes
        // to that server instead, its path unchanged.
        val backend = System.getProperty("testahel.backend")?.toHttpUrl()
        val request = originalRequest.newBuilder()
            .apply { if (backend != null) url(originalRequest.url.newBuilder().scheme(backend.scheme).host(backend.host).port(backend.port).build()) }
            .build()
        chain.proceed(request)
    }
}
