/*
 * Collects shared string keys, field names and server endpoint paths in one object, so every
 * caller uses the same spelling. Endpoint names are relative paths with no leading slash, so they
 * resolve under BASE_URL, which ends in a slash. ACTIVE_OTP_URL is the one other full address and
 * is not joined to BASE_URL. The values are compile-time constants and can be used in annotations
 * and when branches.
 */
package com.velleren.testahel.utils

object Constants {
    /**
     * Several values differ from their constant names, for example DEVICE_TOKEN holds "TOKEN" and
     * IS_LOCATION_ENABLED holds "location". Search by value when tracing where a key is read or
     * written.
     */
    const val LANG = "LANG"
    const val DEVICE_TOKEN = "TOKEN"
    const val IS_LOCATION_ENABLED = "location"
    /**
     * Two-letter lowercase language codes.
     */
    const val LANG_ENG = "en"
    const val LANG_AR = "ar"
    const val LAT = "latitude"
    const val LONG = "longitude"

    const val SHARED_NAME = "Testahel"
    const val IS_FIRST = "first"
    const val IS_LOGGED_IN = "logged"
    const val IS_DARK = "dark"
    const val MAP = "HashMap"

    /**
     * Lowercase field names that match their constant names.
     */
    const val ID = "id"
    const val NAME = "name"
    const val PHONE = "phone"
    const val EMAIL = "email"
    const val MOBILE_TYPE = "android"
    const val AUTH_KEY = "auth"
    const val BASE_URL = "https://backend.example/system/api/"
    const val SPLASH = "get-setting.php"
    const val REGISTER = "add-client.php"
    const val LOGIN = "login.php"
    const val GET_USER = "get-client-data.php"
    const val UPDATE_PROFILE = "edit-client.php"
    const val CHANGE_PASSWORD = "update_pass.php"
    /**
     * RULES_OF_HOTELS and RULES_OF_USE hold the same path, so any code that must tell them apart
     * cannot do so by path alone.
     */
    const val RULES_OF_HOTELS = "get-data.php"
    const val RULES_OF_USE = "get-data.php"
    const val ABOUT_US = "get-about.php"
    const val CONTACT_US = "get-contact.php"
    const val TERMS_OF_USE = "get-terms-conditions.php"
    const val PRIVACY_POLICY = "get-privacy-policy.php"
    const val CATEGORIES = "get-sections.php"
    const val HOME = "new-home.php"
    /**
     * These five are plain words without ".php", unlike the endpoint paths around them.
     */
    const val DISCOUNTS = "discounts"
    const val SPECIAL = "special"
    const val REGIONS = "regions"
    const val SUB_PARENTS = "subParents"
    const val SORT = "sort"
    const val REVIEWS = "get-shop-comments.php"
    const val ADD_REVIEW = "add-comment.php"
    const val SEND_OTP = "phone-verification.php"
    const val COUPON_DETAILS = "get-copoun-by-id.php"
    const val COUPON = "get-sub-categories.php"
    /**
     * Query parameter names in camelCase, not paths.
     */
    const val QUERY_PARAM_CATEGORY_ID = "parentCategoryId"
    const val QUERY_PARAM_SECTION_ID = "sectionId"
    const val SINGLE_PARENT_CATEGORY = "get-parent-by-id.php"
    const val PARENT_CATEGORIES = "get-parent-categories.php"
    const val ADD_COUPON = "add-copoun.php"
    const val UPDATE_PASSWORD = "update-old-pass.php"
    const val GET_OFFERS_USED = "get-used-copouns.php"
    const val NOTIFICATION = "get-notify.php"
    const val DELETE_NOTIFICATION = "delete_notify.php"
    const val ADD_FAVOURITES = "add-fav.php"
    const val REMOVE_FAVOURITES = "delete-fav.php"
    const val GET_SAVED_OFFERS = "get-client-fav.php"
    const val ADS = "Ads"
    const val TECHNICAL_SUPPORT = "support.php"
    /**
     * Lowercase file extensions with no leading dot.
     */
    const val GIF = "gif"
    const val MP4 = "mp4"

    const val IS_VIDEO = "isVideo"
    const val CHECK_NUMBER_EXIST = "check-number-exist.php"
    const val COMPLAINT = "add-complaint.php"
    /**
     * AUTH_DELETE and AUTH_LOGOUT are plain words, distinct from the DELETE and LOGOUT endpoint
     * paths.
     */
    const val AUTH_DELETE = "delete"
    const val CHECK_ACCOUNT = "check-delete-client.php"
    const val LOGOUT = "logout.php"
    const val AUTH_LOGOUT = "logout"
    const val SEARCH = "search.php"
    /**
     * The only numeric constant here, and a Long rather than an Int.
     */
    const val NETWORK_TIMEOUT = 5000L
    const val DISCOUNT_FILTER = "get-discount-types.php"
    const val REGIONS_FILTER = "get-all-regions.php"
    const val SUB_PARENT_FILTER = "get-sub-parents.php"
    const val COUNTRIES = "get-countries.php"
    const val GOOGLE_ADS = "googleAdmob.php"
    const val GET_WHATSAPP_OTP = "get-whatsapp-invalid-otp.php"
    const val ACTIVE_OTP_URL = "https://otp.example/api/register-otp"
    const val DELETE = "delete-account.php"
    const val BRAND_COUPON_CODE = "get-brand-code.php"
    const val USED_BRAND_CODE = "used-brand-code.php"
    const val GET_BRAND_ALL_CODES = "get-brand-all-codes.php"

}
