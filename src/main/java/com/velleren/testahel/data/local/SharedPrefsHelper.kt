/*
 * Wraps SharedPreferences so each value is stored as a Gson JSON string and read back by decoding
 * it to the requested type; saveUser and deleteUser write user fields and a "logged" flag through
 * put.
 */
package com.velleren.testahel.data.local

import android.content.SharedPreferences
import android.util.Log
import com.velleren.testahel.data.pojo.response.AuthUser
import com.google.gson.GsonBuilder

class SharedPrefsHelper(val sharedPreferences: SharedPreferences) {


    public fun <T> put(key: String, value: T) {
        Log.e("shared",sharedPreferences.toString())
        val gson = GsonBuilder().create()
        val json = gson.toJson(value)
        sharedPreferences.edit().putString(key, json).apply()
    }
    /**
     * Reified T lets Gson decode to the caller's type; an absent key gives null JSON, so
     * defaultValue is returned.
     */
    inline fun <reified T> get(key: String, defaultValue: T): T {
        val json = sharedPreferences.getString(key, null)
        val gson = GsonBuilder().create()
        val value: T? = gson.fromJson(json, T::class.java)
        return if (value != null) {
            value
        } else defaultValue
    }
    fun saveUser(user: AuthUser?){
       if(user != null) {
           put("name", user.clientName)
           put("phone", user.clientPhone)
           put("email", user.clientEmail)
           put("id", user.clientId)
           put("special", user.special.toString())
           put("logged", true)
       }
    }
    /**
     * Keys are overwritten with empty strings rather than removed, so get returns "" instead of
     * its default.
     */
    fun deleteUser(){
        put("name", "")
        put("phone", "")
        put("email", "")
        put("id", "")
        put("special", "")
        put("logged",false)

    }



}
