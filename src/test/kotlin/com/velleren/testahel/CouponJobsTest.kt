/*
 * Drives the coupon details, terms sheet and reviews screens through the running app against a
 * StubBackend, using the Places helpers to open a place, tap rows and wait for fragments. Each
 * check combines what the screen shows with what the backend recorded: the used coupons and stored
 * reviews for client "1". backend is a var so that one test can swap in a server with edited seed
 * data; stop() shuts down whichever server is current.
 */
package com.velleren.testahel

import android.widget.RatingBar
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.velleren.testahel.Places.expect
import com.velleren.testahel.Places.openPlace
import com.velleren.testahel.Places.row
import com.velleren.testahel.Places.shown
import com.velleren.testahel.Places.tap
import com.velleren.testahel.Places.tapRow
import com.velleren.testahel.Places.text
import com.velleren.testahel.Places.v
import com.velleren.testahel.Places.waitFor
import com.velleren.testahel.backend.StubBackend
import com.velleren.testahel.ui.add_review.view.AddReviewFragment
import com.velleren.testahel.ui.coupon_details.view.CouponDetailsFragment
import com.velleren.testahel.ui.reviews.view.ReviewsFragment
import com.velleren.testahel.ui.terms_of_use.view.TermsOfUseBottomSheet
import nl.dionsegijn.konfetti.xml.KonfettiView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CouponJobsTest {
    private var backend: StubBackend = AppHost.startBackend()

    @After
    fun stop() = backend.stop()

    /**
     * Lists the sub-category ids of client "1"'s used coupons; in both redemption tests this
     * starts as ["5"].
     */
    private fun used() = backend.usedCoupons("1").map { it["sub_category_id"].asString }

    /**
     * Returns null when no dialog is showing or the dialog has no such view.
     */
    private fun dialogText(id: Int) = AppHost.dialog()?.findViewById<TextView>(id)?.text?.toString()

    /** Burger Point's first coupon, opened from the place and loaded. */
    private fun openCoupon() {
        openPlace(0, 0)
        tapRow(R.id.rv_offers, 0)
        // Waiting for the offer title means the coupon's server data is on screen before the
        // caller reads it.
        waitFor<CouponDetailsFragment> { text(R.id.tv_offer) == "Classic burger 1+1" }
    }

    @Test
    fun rightCodeRedeemsTheCouponWithConfetti() {
        openCoupon()
        assertEquals("Burger Point", text(R.id.tv_name))
        assertEquals("2.500 BHD", text(R.id.tv_savings_value))
        // Typing four digits into the pin view starts redemption on its own, with no button tap.
        v<TextView>(R.id.pin_view_code).text = "1111"
        // Success shows a dialog holding a six-digit code, and the used list gains "1" after "5".
        expect { dialogText(R.id.tv_code)?.matches(Regex("\\d{6}")) == true }
        assertTrue(v<KonfettiView>(R.id.konfetti_view).isActive())
        assertEquals(listOf("5", "1"), used())
    }

    @Test
    fun shortOrWrongCodeRedeemsNothing() {
        openCoupon()
        v<TextView>(R.id.pin_view_code).text = "111"
        // After 500 ms with three digits no dialog has appeared, so a short code is never
        // submitted.
        Places.idle(500)
        assertEquals(null, AppHost.dialog())
        v<TextView>(R.id.pin_view_code).text = "9999"
        expect { dialogText(R.id.text) == "The code is incorrect" }
        // Neither the short code nor the wrong one added a use.
        assertEquals(listOf("5"), used())
    }

    @Test
    fun couponTermsSheetListsTheTerms() {
        openPlace(0, 0)
        tapRow(R.id.rv_offers, 0, R.id.tv_terms_of_use)
        waitFor<TermsOfUseBottomSheet> { row(R.id.rv_terms, 1).isNotEmpty() }
        assertEquals(listOf("Dine-in only"), row(R.id.rv_terms, 0))
        assertEquals(listOf("One use per member"), row(R.id.rv_terms, 1))
    }

    @Test
    fun reviewsListAndAddAReview() {
        // a review whose writer has no name shows no initial
        backend.stop()
        // The block edits the backend's JSON before the test uses it, blanking the writer's name
        // of the second review.
        backend = AppHost.startBackend { it.getAsJsonArray("reviews")[1].asJsonObject.addProperty("client_name", "") }
        openPlace(0, 0)
        tap(R.id.tv_review)
        waitFor<ReviewsFragment> { row(R.id.rv_reviews, 1).isNotEmpty() }
        // A named review's row has four texts, starting with the writer's initial; the nameless
        // one below has only comment and date.
        assertEquals(listOf("A", "Ali Hassan", "Great burgers", "2024-03-01"), row(R.id.rv_reviews, 0))
        assertEquals(listOf("Fast service", "2024-03-05"), row(R.id.rv_reviews, 1))
        tap(R.id.tv_add_review)
        waitFor<AddReviewFragment>()
        // an empty text is refused before anything is sent
        tap(R.id.btn_confirm)
        // An empty comment sets the title_error string on the input layout, and nothing reaches
        // the server.
        assertEquals(AppHost.context.getString(R.string.title_error), v<TextInputLayout>(R.id.el_review).error)
        v<RatingBar>(R.id.rating).rating = 4f
        v<TextView>(R.id.et_review).text = "Tasty fries"
        tap(R.id.btn_confirm)
        waitFor<ReviewsFragment> { row(R.id.rv_reviews, 2).contains("Tasty fries") }
        assertEquals("Thank you for your review", ShadowToast.getTextOfLatestToast())
        val stored = backend.reviews("1").last()
        // The rating bar's 4f is stored as "4.0", so the app sends the float's text form.
        assertEquals("4.0", stored["rate"].asString)
        assertEquals("Tasty fries", stored["comment"].asString)
    }

    @Test
    fun placeWithoutReviewsShowsTheEmptyViewAndTheServersRefusal() {
        // The second place has no reviews, so the empty view shows and its own add link is used.
        openPlace(0, 1)
        tap(R.id.tv_review)
        waitFor<ReviewsFragment> { shown(R.id.view_empty) }
        tap(R.id.tv_add_empty)
        waitFor<AddReviewFragment>()
        // the app does not check the rating; the server refuses a review without one
        v<TextView>(R.id.et_review).text = "Nice"
        tap(R.id.btn_confirm)
        expect { AppHost.screen().contains("Please add a rating and a comment") }
        // The app stays on the add-review screen and the backend stores nothing for shop "2".
        assertTrue(AppHost.currentFragment() is AddReviewFragment)
        assertEquals(0, backend.reviews("2").size)
    }
}
