/*
 * Wraps a load in one of three states. Because T is declared out, Loading and Error, typed as
 * Nothing, can stand for any ResponseState<T>. Error's message may be null.
 */
package com.velleren.testahel.utils

/**
 * What a repository flow or a view model reports: Loading first, then one Success or Error.
 * Not sealed: the view models' `when` statements handle only the states they care about.
 */
abstract class ResponseState<out T> {
    object Loading : ResponseState<Nothing>()
    data class Success<out T>(val data: T) : ResponseState<T>()
    data class Error(val message: UiText?) : ResponseState<Nothing>()
}
