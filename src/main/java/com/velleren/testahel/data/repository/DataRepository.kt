/*
 * Wraps calls on the remote service in cold Kotlin flows that report progress as ResponseState
 * values for the caller to collect. Nearly every method follows one path. It emits Loading, then
 * reads the language and sometimes the user id, special flag or saved coordinates from shared
 * preferences. It then calls the matching DataService method and emits a single Success with the
 * body or a single Error. Preferences are read inside the flow, so each collection uses the values
 * current at that moment and repeats the network request. No state is kept between calls beyond
 * the two injected helpers.
 */
package com.velleren.testahel.data.repository

import com.velleren.testahel.data.local.SharedPrefsHelper
import com.velleren.testahel.data.pojo.request.AddCouponRequest
import com.velleren.testahel.data.pojo.request.AddFavouriteRequest
import com.velleren.testahel.data.pojo.request.AddReviewRequest
import com.velleren.testahel.data.pojo.request.ComplaintRequest
import com.velleren.testahel.data.remote.DataService
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText
import com.google.gson.GsonBuilder
import kotlinx.coroutines.flow.flow

/**
 * Holds no mutable state of its own. The service and the preferences helper are internal, so other
 * code in the module can reach them directly. Every request method reads stored values through
 * sharedPrefsHelper.sharedPreferences rather than caching them.
 */
class DataRepository(
    internal val dataService: DataService,
    internal val sharedPrefsHelper: SharedPrefsHelper
    ) {

    /**
     * Every value the service needs is passed in by the caller and nothing is read from
     * preferences. The language here is therefore whatever the caller supplies, not the stored
     * LANG value that the other methods use.
     */
    fun getHome(lang: String,clientId: String,mobileVersion: String,mobileType: String,ipAddress: String) = flow{
        // Loading is always emitted before the suspending service call, so a collector can show
        // progress at once. After it, the flow emits exactly one Success or Error and completes.
        emit(ResponseState.Loading)
        val response = dataService.getHome(lang,clientId,mobileVersion,mobileType,ipAddress)
        // Retrofit's isSuccessful is true only for status codes 200 to 299; a 404 or 500, for
        // example, goes to the else branch.
        if (response.isSuccessful){
            // A 2xx reply can still carry a null body, for example an empty 204. The elvis branch
            // turns that case into an Error with the fixed text "Error", so Success is only ever
            // emitted with a non-null body. The lambda parameter shadows the outer response
            // variable.
            response.body()?.let { response ->
                emit(ResponseState.Success(response))
            }?:emit(ResponseState.Error(UiText.DynamicString("Error")))
        }
        else{
            // The Error text is the HTTP reason phrase from the status line, not the error body,
            // so a message the server puts in the body is not passed on. An exception thrown by
            // the service call itself, such as one on a lost connection, is not caught in this
            // flow. It reaches the collector instead of becoming an Error.
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }
    }

    /**
     * Fetches categories in the stored language only; no user id or location is sent.
     */
    fun getCategories() = flow{
        emit(ResponseState.Loading)
        // Preference values are stored as JSON strings and parsed with Gson before use, so a
        // stored "\"en\"" becomes en. When the key is absent, getString returns null, Gson returns
        // null for null input, and the elvis falls back to "ar". A new Gson instance is built on
        // every such read in this class.
        val lang = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java)?:"ar"
        val response = dataService.getCategories(lang)
        if (response.isSuccessful){
            response.body()?.let { response ->
                emit(ResponseState.Success(response))
            }?:emit(ResponseState.Error(UiText.DynamicString("Error")))
        }
        else{
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }
    }
    /**
     * regionId is nullable and forwarded unchanged; the other filters are required. The special
     * flag and the coordinates come from preferences, not from the caller.
     */
    fun getParentCategories(categoryId:String , subParentId:String, discountType:String, regionId:String?, sortId:String) = flow{
        emit(ResponseState.Loading)
        val lang = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java)?:"ar"
        // A missing special flag is sent as "0". The same default applies to latitude and
        // longitude below, so a user who never saved a location is sent as 0, 0.
        val special = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("special", null), String::class.java)?:"0"
        val latitude = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("latitude", null), String::class.java)?:"0"
        val longitude = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("longitude", null), String::class.java)?:"0"
        // All nine arguments are Strings, so their order must match
        // DataService.getParentCategories exactly. Swapping any two of them would still compile
        // and would send the wrong value under each name.
        val response = dataService.getParentCategories(lang,categoryId,subParentId,discountType,regionId,sortId,special,latitude,longitude)
        if (response.isSuccessful){
            response.body()?.let { response ->
                emit(ResponseState.Success(response))
            }?:emit(ResponseState.Error(UiText.DynamicString("Error")))
        }
        else{
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }
    }
    /**
     * Sends the stored user id together with the sub-category, so the reply can depend on which
     * user is asking.
     */
    fun getCoupons(subCategoryId:String) = flow{
        emit(ResponseState.Loading)
        val lang = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java)?:"ar"
        // When no user id is stored, "0" is sent in its place. A request made before an id is
        // saved still goes out rather than failing locally.
        val id = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("id", null), String::class.java)?:"0"
        val response = dataService.getCoupons(lang,id,subCategoryId)
        if (response.isSuccessful){
            response.body()?.let { response ->
                emit(ResponseState.Success(response))
            }?:emit(ResponseState.Error(UiText.DynamicString("Error")))
        }
        else{
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }
    }

    /**
     * sectionID may be null and is passed on as given. Location comes from the saved latitude and
     * longitude, each "0" when missing.
     */
    fun getParentCategory(sectionID: String? , parentCategoryId:String) = flow{
        emit(ResponseState.Loading)
        val lang = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java)?:"ar"
        val latitude = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("latitude", null), String::class.java)?:"0"
        val longitude = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("longitude", null), String::class.java)?:"0"
        val response = dataService.getParentCategory(lang,sectionID,parentCategoryId,latitude,longitude)
        if (response.isSuccessful){
            response.body()?.let { response ->
                emit(ResponseState.Success(response))
            }?:emit(ResponseState.Error(UiText.DynamicString("Error")))
        }
        else{
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }
    }

    /**
     * Lists offers tied to the stored user id, which is read on every collection. A change of
     * account therefore takes effect the next time the flow is collected.
     */
    fun getOffersUsed() = flow{
        emit(ResponseState.Loading)
        val lang = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java)?:"ar"
        val id = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("id", null), String::class.java)?:"0"
        val response = dataService.getOffersUsed(lang,id)
        if (response.isSuccessful){
            response.body()?.let { response ->
                emit(ResponseState.Success(response))
            }?:emit(ResponseState.Error(UiText.DynamicString("Error")))
        }
        else{
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }

    }

    /**
     * Has the same inputs and result handling as getOffersUsed; only the service endpoint differs.
     */
    fun getSavedOffers() = flow{
        emit(ResponseState.Loading)
        val lang = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java)?:"ar"
        val id = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("id", null), String::class.java)?:"0"
        val response = dataService.getSavedOffers(lang,id)
        if (response.isSuccessful){
            response.body()?.let { response ->
                emit(ResponseState.Success(response))
            }?:emit(ResponseState.Error(UiText.DynamicString("Error")))
        }
        else{
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }

    }


    /**
     * Only sectionId, restaurantId and subCategoryID are taken from the request. They are sent as
     * separate values after the language and stored user id; the request object itself is not
     * passed to the service.
     */
    fun addToFavourites(request: AddFavouriteRequest) = flow{
        emit(ResponseState.Loading)
        val lang = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java)?:"ar"
        val id = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("id", null), String::class.java)?:"0"
        val response = dataService.addToFavourites(lang,id,request.sectionId,request.restaurantId,request.subCategoryID)
        if (response.isSuccessful){
            response.body()?.let { response ->
                emit(ResponseState.Success(response))
            }?:emit(ResponseState.Error(UiText.DynamicString("Error")))
        }
        else{
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }

    }
    /**
     * Removal is keyed by the sub-category id alone, while adding needs the section, restaurant
     * and sub-category ids.
     */
    fun removeFromFavourites(subCategoryID:String) = flow{
        emit(ResponseState.Loading)
        val lang = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java)?:"ar"
        val id = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("id", null), String::class.java)?:"0"
        val response = dataService.removeFromFavourites(lang,id,subCategoryID)
        if (response.isSuccessful){
            response.body()?.let { response ->
                emit(ResponseState.Success(response))
            }?:emit(ResponseState.Error(UiText.DynamicString("Error")))
        }
        else{
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }

    }

    /**
     * Built like addToFavourites, but also forwards the request's code as the last argument to the
     * service.
     */
    fun addCoupon(request: AddCouponRequest) = flow{
        emit(ResponseState.Loading)
        val lang = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java)?:"ar"
        val id = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("id", null), String::class.java)?:"0"
        // The order is lang, user id, section, restaurant, sub-category, code. All are forwarded
        // as read, so a null or blank code reaches the service unchanged.
        val response = dataService.addCoupon(lang,id,request.sectionId,request.restaurantId,request.subCategoryID,request.code)
        if (response.isSuccessful){
            response.body()?.let { response ->
                emit(ResponseState.Success(response))
            }?:emit(ResponseState.Error(UiText.DynamicString("Error")))
        }
        else{
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }

    }

    /**
     * Sends only the language, so the result depends on nothing on the client side except the
     * stored LANG value, or "ar" when it is unset.
     */
    fun getAbout() = flow{
        emit(ResponseState.Loading)
        val lang = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java)?:"ar"
        val response = dataService.getAbout(lang)
        if (response.isSuccessful){
            response.body()?.let { response ->
                emit(ResponseState.Success(response))
            }?:emit(ResponseState.Error(UiText.DynamicString("Error")))
        }
        else{
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }
    }

    /**
     * Uses the same language-only input as getAbout. Whatever DataService.getRulesOfUse returns is
     * wrapped in Success without change.
     */
    fun getRulesOfUse() = flow{
        emit(ResponseState.Loading)
        val lang = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java)?:"ar"
        val response = dataService.getRulesOfUse(lang)
        if (response.isSuccessful){
            response.body()?.let { response ->
                emit(ResponseState.Success(response))
            }?:emit(ResponseState.Error(UiText.DynamicString("Error")))
        }
        else{
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }
    }

    /**
     * Uses the same language-only input as the other content pages; only the endpoint differs.
     */
    fun getRulesOfHotels() = flow{
        emit(ResponseState.Loading)
        val lang = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java)?:"ar"
        val response = dataService.getRulesOfHotels(lang)
        if (response.isSuccessful){
            response.body()?.let { response ->
                emit(ResponseState.Success(response))
            }?:emit(ResponseState.Error(UiText.DynamicString("Error")))
        }
        else{
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }
    }

    /**
     * The three filter methods share one input set: the language, the stored special flag and the
     * section id passed by the caller. Only the endpoint differs between them.
     */
    fun getSubParentFilter(sectionId:String) = flow{
        emit(ResponseState.Loading)
        val lang = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java)?:"ar"
        // With no special flag stored, "0" is sent, matching the default used by
        // getParentCategories. The filters and the listing they narrow are therefore requested
        // with the same flag.
        val special = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("special", null), String::class.java)?:"0"
        val response = dataService.getSubParentFilter(lang,special,sectionId)
        if (response.isSuccessful){
            response.body()?.let { response ->
                emit(ResponseState.Success(response))
            }?:emit(ResponseState.Error(UiText.DynamicString("Error")))
        }
        else{
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }
    }
    /**
     * Shares its inputs with getSubParentFilter and getRegionsFilter; the special flag is again
     * read fresh for each collection.
     */
    fun getDiscountsFilter(sectionId:String) = flow{
        emit(ResponseState.Loading)
        val lang = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java)?:"ar"
        val special = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("special", null), String::class.java)?:"0"
        val response = dataService.getDiscountsFilter(lang,special,sectionId)
        if (response.isSuccessful){
            response.body()?.let { response ->
                emit(ResponseState.Success(response))
            }?:emit(ResponseState.Error(UiText.DynamicString("Error")))
        }
        else{
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }
    }
    /**
     * Shares its inputs with the other two filter methods; no location is sent even though regions
     * are requested.
     */
    fun getRegionsFilter(sectionId:String) = flow{
        emit(ResponseState.Loading)
        val lang = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java)?:"ar"
        val special = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("special", null), String::class.java)?:"0"
        val response = dataService.getRegionsFilter(lang,special,sectionId)
        if (response.isSuccessful){
            response.body()?.let { response ->
                emit(ResponseState.Success(response))
            }?:emit(ResponseState.Error(UiText.DynamicString("Error")))
        }
        else{
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }
    }

    /**
     * Sends only the language; no user id is read for this page.
     */
    fun getPrivacyPolicy() = flow{
        emit(ResponseState.Loading)
        val lang = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java)?:"ar"
        val response = dataService.getPrivacyPolicy(lang)
        if (response.isSuccessful){
            response.body()?.let { response ->
                emit(ResponseState.Success(response))
            }?:emit(ResponseState.Error(UiText.DynamicString("Error")))
        }
        else{
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }
    }

    /**
     * Sends only the language, like getPrivacyPolicy.
     */
    fun getTermsOfUse() = flow{
        emit(ResponseState.Loading)
        val lang = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java)?:"ar"
        val response = dataService.getTermsOfUse(lang)
        if (response.isSuccessful){
            response.body()?.let { response ->
                emit(ResponseState.Success(response))
            }?:emit(ResponseState.Error(UiText.DynamicString("Error")))
        }
        else{
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }
    }
    /**
     * Sends only the language. The body type is whatever DataService.getContacts declares.
     */
    fun getContacts() = flow{
        emit(ResponseState.Loading)
        val lang = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java)?:"ar"
        val response = dataService.getContacts(lang)
        if (response.isSuccessful){
            response.body()?.let { response ->
                emit(ResponseState.Success(response))
            }?:emit(ResponseState.Error(UiText.DynamicString("Error")))
        }
        else{
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }
    }
    /**
     * Sends only the language, with the usual fallback to "ar" when LANG is unset.
     */
    fun getTechnicalSupport() = flow{
        emit(ResponseState.Loading)
        val lang = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java)?:"ar"
        val response = dataService.getTechnicalSupport(lang)
        if (response.isSuccessful){
            response.body()?.let { response ->
                emit(ResponseState.Success(response))
            }?:emit(ResponseState.Error(UiText.DynamicString("Error")))
        }
        else{
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }
    }

    /**
     * Notifications are requested for the stored user id. With none stored, the id "0" is sent.
     */
    fun getNotifications() = flow{
        emit(ResponseState.Loading)
        val lang = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java)?:"ar"
        val id = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("id", null), String::class.java)?:"0"

        val response = dataService.getNotifications(lang,id)
        if (response.isSuccessful){
            response.body()?.let { response ->
                emit(ResponseState.Success(response))
            }?:emit(ResponseState.Error(UiText.DynamicString("Error")))
        }
        else{
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }
    }

    /**
     * Two ids are involved here. The parameter id names the notification to delete, while userId
     * is the stored account id read below. The service receives the user id before the
     * notification id.
     */
    fun deleteNotifications(id:String) = flow{
        emit(ResponseState.Loading)
        val lang = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java)?:"ar"
        val userId = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("id", null), String::class.java)?:"0"
        val response = dataService.deleteNotifications(lang,userId,id)
        if (response.isSuccessful){
            response.body()?.let { response ->
                emit(ResponseState.Success(response))
            }?:emit(ResponseState.Error(UiText.DynamicString("Error")))
        }
        else{
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }
    }

    /**
     * Delegates to sendComplaintFlow with the request unchanged. No language or user id is read in
     * this method itself.
     */
    fun sendComplaint(complaint: ComplaintRequest) = sendComplaintFlow(complaint)

    /**
     * Sends location and user id together with the caller's query and section; missing coordinates
     * or id are sent as "0".
     */
    fun getSearchResult(query:String,sectionId: String) = flow{
        emit(ResponseState.Loading)
        val lang = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java)?:"ar"
        val latitude = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("latitude", null), String::class.java)?:"0"
        val longitude = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("longitude", null), String::class.java)?:"0"
        val id = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("id", null), String::class.java)?:"0"
        // The order passed is lang, latitude, longitude, user id, query, section. Since all of
        // them are Strings, a reordered call would compile and send the wrong values.
        val response = dataService.getSearchResult(lang,latitude, longitude, id ,query, sectionId)
        if (response.isSuccessful){
            response.body()?.let { response ->
                emit(ResponseState.Success(response))
            }?:emit(ResponseState.Error(UiText.DynamicString("Error")))
        }
        else{
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }
    }

    /**
     * shopId names the shop whose reviews are wanted; the stored user id is sent alongside it.
     */
    fun getReviews(shopId: String) = flow{
        emit(ResponseState.Loading)
        val lang = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java)?:"ar"
        val id = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("id", null), String::class.java)?:"0"
        val response = dataService.getReviews(lang,id,shopId)
        if (response.isSuccessful){
            response.body()?.let { response ->
                emit(ResponseState.Success(response))
            }?:emit(ResponseState.Error(UiText.DynamicString("Error")))
        }
        else{
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }
    }

    /**
     * Delegates to addReviewFlow with the review unchanged. No preference values are read here.
     */
    fun addReview(review: AddReviewRequest) = addReviewFlow(review)

    /**
     * Looks up one coupon by the caller's id in the stored language; no user id is sent.
     */
    fun getCouponDetails(couponId: String) = flow{
        emit(ResponseState.Loading)
        val lang = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java)?:"ar"
        val response = dataService.getCouponDetails(lang,couponId)
        if (response.isSuccessful){
            response.body()?.let { response ->
                emit(ResponseState.Success(response))
            }?:emit(ResponseState.Error(UiText.DynamicString("Error")))
        }
        else{
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }
    }


    /**
     * The stored user id is sent with the brand and code ids, in the order lang, user, brand,
     * code.
     */
    fun getBrandCouponCode(parentCategoryId: String, codeId:String) = flow{
        // Both ids from the caller are forwarded untouched; only the language and user id come
        // from preferences, each with its usual default.
        emit(ResponseState.Loading)
        val lang = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java)?:"ar"
        val id = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("id", null), String::class.java)?:"0"
        val response = dataService.getBrandCouponCode(lang,id,parentCategoryId, codeId)
        if (response.isSuccessful){
            response.body()?.let { response ->
                emit(ResponseState.Success(response))
            }?:emit(ResponseState.Error(UiText.DynamicString("Error")))
        }
        else{
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }
    }

    /**
     * Takes the brand id but no code id, and pairs it with the stored user id and language.
     */
    fun getBrandAllCodes(parentCategoryId: String) = flow{
        emit(ResponseState.Loading)
        val lang = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java)?:"ar"
        val id = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("id", null), String::class.java)?:"0"
        val response = dataService.getBrandAllCodes(lang, id,parentCategoryId)
        if (response.isSuccessful){
            response.body()?.let { response ->
                emit(ResponseState.Success(response))
            }?:emit(ResponseState.Error(UiText.DynamicString("Error")))
        }
        else{
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }
    }

    /**
     * The parameter id is the code being marked as used, so the stored account id is read into
     * userId to keep the two apart.
     */
    fun usedBrandCode(parentCategoryId: String , id: String) = flow{
        emit(ResponseState.Loading)
        val lang = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java)?:"ar"
        val userId = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("id", null), String::class.java)?:"0"
        // The service receives lang, user id, brand id and code id in that order, the same order
        // as getBrandCouponCode.
        val response = dataService.usedBrandCode(lang, userId,parentCategoryId, id)
        if (response.isSuccessful){
            response.body()?.let { response ->
                emit(ResponseState.Success(response))
            }?:emit(ResponseState.Error(UiText.DynamicString("Error")))
        }
        else{
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }
    }

    /**
     * Only the language is sent. No user id or other stored value is read for this request.
     */
    fun getWhatsappOtp() = flow{
        emit(ResponseState.Loading)
        val lang = GsonBuilder().create().fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java)?:"ar"
        val response = dataService.getWhatsappOtp(lang)
        if (response.isSuccessful){
            response.body()?.let { response ->
                emit(ResponseState.Success(response))
            }?:emit(ResponseState.Error(UiText.DynamicString("Error")))
        }
        else{
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }
    }


}
