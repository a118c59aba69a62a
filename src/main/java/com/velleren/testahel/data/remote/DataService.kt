/*
 * Declares the Retrofit suspend endpoints for information pages, support, sections, home, filters,
 * place listings and search, coupons and brand codes, favourites, notifications and reviews. Every
 * GET here sends lang; only addReview and sendComplaint post a JSON body instead. Several
 * arguments go out under a query key that differs from their Kotlin name, so match keys by the
 * @Query value, not the parameter name. Retrofit leaves out nullable String parameters that are
 * null. All methods return a Retrofit Response, so callers must check isSuccessful and a possibly
 * null body.
 */
package com.velleren.testahel.data.remote

import com.velleren.testahel.data.pojo.request.AddReviewRequest
import com.velleren.testahel.data.pojo.request.ComplaintRequest
import com.velleren.testahel.data.pojo.response.AboutResponse
import com.velleren.testahel.data.pojo.response.AddFavouritesResponse
import com.velleren.testahel.data.pojo.response.BrandAllCodeResponse
import com.velleren.testahel.data.pojo.response.CategoriesResponse
import com.velleren.testahel.data.pojo.response.ComplaintResponse
import com.velleren.testahel.data.pojo.response.ContactsResponse
import com.velleren.testahel.data.pojo.response.CouponCodeResponse
import com.velleren.testahel.data.pojo.response.CouponResponse
import com.velleren.testahel.data.pojo.response.CouponsResponse
import com.velleren.testahel.data.pojo.response.DiscountsFilterResponse
import com.velleren.testahel.data.pojo.response.EnterCouponResponse
import com.velleren.testahel.data.pojo.response.FavouritesResponse
import com.velleren.testahel.data.pojo.response.HomeResponse
import com.velleren.testahel.data.pojo.response.NotificationResponse
import com.velleren.testahel.data.pojo.response.PlaceResponse
import com.velleren.testahel.data.pojo.response.RegionsResponse
import com.velleren.testahel.data.pojo.response.RemoveFavouritesResponse
import com.velleren.testahel.data.pojo.response.ReviewsResponse
import com.velleren.testahel.data.pojo.response.SubParentFilterResponse
import com.velleren.testahel.data.pojo.response.TechnicalSupportResponse
import com.velleren.testahel.data.pojo.response.TermsOfUseResponse
import com.velleren.testahel.data.pojo.response.WhatsappOtpResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths are relative and resolve against the Retrofit instance's base URL.
 */
interface DataService {

    // add reviews
    @GET("get-shop-comments.php")
    suspend fun getReviews(
        @Query("lang") lang: String,
        @Query("client_id") clientID: String,
        @Query("shop_id") shopId: String
    ): Response<ReviewsResponse>

    /**
     * Returns the same ReviewsResponse type as getReviews, so the reply can be read with the same
     * model as the review list.
     */
    @POST("add-comment.php")
    suspend fun addReview(@Body review: AddReviewRequest): Response<ReviewsResponse>

    /**
     * Needs only lang, like the other information-page calls below.
     */
    @GET("get-about.php")
    suspend fun getAbout(@Query("lang") lang: String): Response<AboutResponse>

    /**
     * The terms, both rules calls and the privacy policy all decode into TermsOfUseResponse.
     */
    @GET("get-terms-conditions.php")
    suspend fun getTermsOfUse(@Query("lang") lang: String): Response<TermsOfUseResponse>

    /**
     * Sends exactly the same request as getRulesOfHotels: the same path with lang as the only
     * parameter. Both calls therefore get the same reply.
     */
    @GET("get-data.php")
    suspend fun getRulesOfUse(@Query("lang") lang: String): Response<TermsOfUseResponse>

    /**
     * Identical request to getRulesOfUse; nothing in the request tells the two apart.
     */
    @GET("get-data.php")
    suspend fun getRulesOfHotels(@Query("lang") lang: String): Response<TermsOfUseResponse>

    /**
     * Shares TermsOfUseResponse with the terms and rules calls.
     */
    @GET("get-privacy-policy.php")
    suspend fun getPrivacyPolicy(@Query("lang") lang: String): Response<TermsOfUseResponse>

    /**
     * Posts the ComplaintRequest as the body; no lang query parameter is added here.
     */
    @POST("add-complaint.php")
    suspend fun sendComplaint(@Body complaint: ComplaintRequest): Response<ComplaintResponse?>

    /**
     * Contact details are fetched by language only, with no client id.
     */
    @GET("get-contact.php")
    suspend fun getContacts(@Query("lang") lang: String): Response<ContactsResponse>

    //Support
    @GET("support.php")
    suspend fun getTechnicalSupport(@Query("lang") lang: String): Response<TechnicalSupportResponse>


    //Sections
    @GET("get-sections.php")
    suspend fun getCategories(@Query("lang") lang: String): Response<CategoriesResponse?>

    //Home
    @GET("new-home.php")
    suspend fun getHome(
        @Query("lang") lang: String,
        @Query("client_id") clientId: String,
        @Query("mobile_version") mobileVersion: String,
        @Query("mobile_type") mobileType: String,
        @Query("ip_address") ipAddress: String,
    ): Response<HomeResponse>

    //Filters
    @GET("get-all-regions.php")
    suspend fun getRegionsFilter(
        @Query("lang") lang: String, @Query("special") special: String,
        @Query("section_id") sectionId: String
    ): Response<RegionsResponse?>

    /**
     * The sectionId argument goes out under parent_category_id, not section_id. The value given
     * here is the parent category id that the sub-parents belong to.
     */
    @GET("get-sub-parents.php")
    suspend fun getSubParentFilter(
        @Query("lang") lang: String, @Query("special") special: String,
        @Query("parent_category_id") sectionId: String
    ): Response<SubParentFilterResponse>

    /**
     * Takes the same special and section_id pair as the regions filter, so both filters can be
     * loaded for one section.
     */
    @GET("get-discount-types.php")
    suspend fun getDiscountsFilter(
        @Query("lang") lang: String,
        @Query("special") special: String,
        @Query("section_id") sectionId: String
    ): Response<DiscountsFilterResponse>

    //Places
    @GET("get-parent-categories.php")
    suspend fun getParentCategories(
        @Query("lang") lang: String,
        @Query("section_id") sectionId: String,
        @Query("sub_parent") subParent: String,
        @Query("discount_type") discountType: String,
        @Query("region") region: String?,
        @Query("sort") sort : String,
        @Query("special") special: String,
        @Query("user_lat") userLat: String = "0.0",
        @Query("user_long") userLong: String = "0.0",
    ): Response<PlaceResponse>

    /**
     * When sectionID is null, Retrofit omits section_id. Coordinates default to "0.0" and are sent
     * as strings, so their format is whatever the caller supplies.
     */
    @GET("get-parent-by-id.php")
    suspend fun getParentCategory(
        @Query("lang") lang: String,
        @Query("section_id") sectionID: String?,
        @Query("parent_category_id") parentCategoryId: String,
        @Query("user_lat") userLat: String = "0.0",
        @Query("user_long") userLong: String = "0.0",
    ): Response<PlaceResponse>

    /**
     * The query argument is sent under the search key. userLat and userLong have defaults but come
     * before required parameters. To use the defaults, a caller must name the later arguments, for
     * example clientId = id, query = "pizza", sectionId = "1".
     */
    @GET("search.php")
    suspend fun getSearchResult(
        @Query("lang") lang: String,
        @Query("user_lat") userLat: String = "0.0",
        @Query("user_long") userLong: String = "0.0",
        @Query("client_id") clientId: String,
        @Query("search") query: String,
        @Query("section_id") sectionId: String
    ): Response<PlaceResponse>

    //Coupons
    @GET("get-sub-categories.php")
    suspend fun getCoupons(
        @Query("lang") lang: String,
        @Query("client_id") clientID: String,
        @Query("parent_category_id") parentCategoryId: String,
    ): Response<CouponsResponse>

    /**
     * The couponId argument is sent under the id key.
     */
    @GET("get-copoun-by-id.php")
    suspend fun getCouponDetails(
        @Query("lang") lang: String,
        @Query("id") couponId: String,
    ): Response<CouponResponse>

    /**
     * Every id and the code are nullable, and null ones are dropped from the URL. For example,
     * restaurantId = "5" with code = null sends restaurant_id=5 and no code key.
     */
    @GET("add-copoun.php")
    suspend fun addCoupon(
        @Query("lang") lang: String,
        @Query("client_id") clientId: String,
        @Query("section_id") sectionId: String?,
        @Query("restaurant_id") restaurantId: String?,
        @Query("sub_category_id") subCategoryId: String?,
        @Query("code") code: String?,
    ): Response<EnterCouponResponse>

    //Offers
    @GET("get-client-fav.php")
    suspend fun getSavedOffers(
        @Query("lang") lang: String,
        @Query("client_id") clientId: String,
    ): Response<FavouritesResponse>

    /**
     * Decodes into FavouritesResponse, the same type as getSavedOffers, so one model serves both
     * lists.
     */
    @GET("get-used-copouns.php")
    suspend fun getOffersUsed(
        @Query("lang") lang: String,
        @Query("client_id") clientId: String,
    ): Response<FavouritesResponse>

    //Favourites
    @GET("add-fav.php")
    suspend fun addToFavourites(
        @Query("lang") lang: String,
        @Query("client_id") clientId: String,
        @Query("section_id") sectionId: String?,
        @Query("restaurant_id") restaurantId: String?,
        @Query("sub_category_id") subCategoryId: String?
    ): Response<AddFavouritesResponse>

    /**
     * Identifies the favourite by sub_category_id alone, while addToFavourites can also send
     * section_id and restaurant_id.
     */
    @GET("delete-fav.php")
    suspend fun removeFromFavourites(
        @Query("lang") lang: String,
        @Query("client_id") clientId: String,
        @Query("sub_category_id") subCategoryId: String
    ): Response<RemoveFavouritesResponse>

    //Notifications
    @GET("get-notify.php")
    suspend fun getNotifications(
        @Query("lang") lang: String,
        @Query("client_id") clientId: String
    ): Response<NotificationResponse?>

    /**
     * If id is null, the id key is omitted from the request. Returns NotificationResponse, the
     * same type getNotifications uses.
     */
    @GET("delete_notify.php")
    suspend fun deleteNotifications(
        @Query("lang") lang: String,
        @Query("client_id") clientId: String,
        @Query("id") id: String?
    ): Response<NotificationResponse?>

    // coupons
    @GET("get-brand-all-codes.php")
    suspend fun getBrandAllCodes(
        @Query("lang") lang: String,
        @Query("client_id") clientID: String,
        @Query("brand_id") parentCategoryId: String
    ): Response<BrandAllCodeResponse>

    /**
     * As in getBrandAllCodes, parentCategoryId is sent as brand_id, and id names the code. Returns
     * BrandAllCodeResponse, the same type getBrandAllCodes uses.
     */
    @GET("used-brand-code.php")
    suspend fun usedBrandCode(
        @Query("lang") lang: String,
        @Query("client_id") clientID: String,
        @Query("brand_id") parentCategoryId: String,
        @Query("id") id: String
    ): Response<BrandAllCodeResponse>

    /**
     * parentCategoryId goes out as brand_id and codeId, the brand code's own id, as id.
     */
    @GET("get-brand-code.php")
    suspend fun getBrandCouponCode(
        @Query("lang") lang: String,
        @Query("client_id") clientID: String,
        @Query("brand_id") parentCategoryId: String,
        @Query("id") codeId: String
    ): Response<CouponCodeResponse>

    // whatsapp invalid
    @GET("get-whatsapp-invalid-otp.php")
    suspend fun getWhatsappOtp(@Query("lang") lang: String): Response<WhatsappOtpResponse>
}
