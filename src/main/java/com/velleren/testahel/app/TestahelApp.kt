/*
 * Starts the app by applying the saved night mode and then storing the Firebase messaging token in
 * shared preferences under "TOKEN". The helper is injected by Hilt during super.onCreate(), so
 * every use of it must come after that call.
 */
package com.velleren.testahel.app

import android.app.Application
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import com.velleren.testahel.data.local.SharedPrefsHelper
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class TestahelApp : Hilt_TestahelApp() {

    @Inject lateinit var sharedPrefsHelper: SharedPrefsHelper

    override fun onCreate() {
        super.onCreate()
        setAppMode()
        FirebaseApp.initializeApp(this)
        // The token arrives asynchronously; updateDeviceToken writes the same key, so whichever
        // write runs last wins.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            sharedPrefsHelper.put("TOKEN", token)
        }
    }
    fun updateDeviceToken(newToken:String){
        Log.d("TokenApp","newToken ${newToken}")
        sharedPrefsHelper.put("TOKEN",newToken)
    }
    private fun setAppMode() {
        // A missing key falls back to false, which selects light mode.
        val darkMode = sharedPrefsHelper.get("dark", false)

        if (darkMode)
           AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        else AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }//end setAppMode




}
