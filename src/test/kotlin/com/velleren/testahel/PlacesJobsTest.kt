/*
 * Covers browsing a home section's places, sorting and filtering them, a place's details and
 * coupons, brand codes, the details sheet, sharing and search. The Places object holds the shared
 * steps: openSection logs in and opens a home category, openPlace goes one level deeper, and the
 * row helpers read or tap RecyclerView items once they are laid out. Every lookup goes through the
 * current fragment's view, so each helper acts on whichever screen is on top, and waitFor blocks
 * until a fragment of the expected type has a view and its extra condition holds. Clicks are
 * followed by a short looper step, while server replies are awaited with expect or waitFor.
 */
package com.velleren.testahel

import android.Manifest
import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.content.res.ColorStateList
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.gson.JsonObject
import com.velleren.testahel.Places.expect
import com.velleren.testahel.Places.idle
import com.velleren.testahel.Places.openPlace
import com.velleren.testahel.Places.openSection
import com.velleren.testahel.Places.row
import com.velleren.testahel.Places.rowView
import com.velleren.testahel.Places.shown
import com.velleren.testahel.Places.startedActivity
import com.velleren.testahel.Places.tap
import com.velleren.testahel.Places.tapRow
import com.velleren.testahel.Places.text
import com.velleren.testahel.Places.v
import com.velleren.testahel.Places.waitFor
import com.velleren.testahel.backend.StubBackend
import com.velleren.testahel.ui.brand_coupon_code.view.CouponBottomSheet
import com.velleren.testahel.ui.details_sheet.view.DetailsFragment
import com.velleren.testahel.ui.filter_sheet.view.FilterSheetFragment
import com.velleren.testahel.ui.home.view.HomeFragment
import com.velleren.testahel.ui.item_details.view.ItemDetailsFragment
import com.velleren.testahel.ui.parent_category.view.ParentCategoryFragment
import com.velleren.testahel.ui.search.view.SearchFragment
import com.velleren.testahel.ui.sort_sheet.SortByFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Steps the places and coupon tests share: from the app's start to a section, a place, a row. */
internal object Places {
    /**
     * Searches only the current fragment's view; it throws if there is no current fragment, and a
     * wrong T fails where the result is used.
     */
    fun <T : View> v(id: Int): T = AppHost.currentFragment()!!.requireView().findViewById(id)

    /**
     * Converted to String so callers compare plain strings rather than CharSequence instances.
     */
    fun text(id: Int) = v<TextView>(id).text.toString()

    /**
     * isShown is false if the view or any of its ancestors is not visible.
     */
    fun shown(id: Int) = v<View>(id).isShown

    /**
     * A short 50 ms step by default, used after taps to run the work they post.
     */
    fun idle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Every tap is followed by idle, so the click's immediate effects are applied before the next
     * line.
     */
    fun tap(id: Int) {
        v<View>(id).performClick()
        idle()
    }

    /**
     * The lambda is passed by name to AppHost.waitUntil's done parameter.
     */
    fun expect(done: () -> Boolean) = AppHost.waitUntil(done = done)

    /**
     * reified lets the as? F check test the real class, and the wait also requires the fragment's
     * view, so ready can read views safely.
     */
    inline fun <reified F : Fragment> waitFor(crossinline ready: () -> Boolean = { true }): F {
        AppHost.waitUntil { (AppHost.currentFragment() as? F)?.view != null && ready() }
        // The fragment is returned so tests can read its arguments.
        return AppHost.currentFragment() as F
    }

    /**
     * Null while the RecyclerView has no bound holder for that position, as before layout or when
     * the row is off screen.
     */
    fun rowView(list: Int, position: Int): View? = v<RecyclerView>(list).findViewHolderForAdapterPosition(position)?.itemView

    /** The texts a row shows; empty while the list has not laid it out. */
    fun row(list: Int, position: Int): List<String> =
        mutableListOf<String>().also { out -> rowView(list, position)?.let { AppHost.texts(it, out) } }

    /**
     * child selects a view inside the row, such as a checkbox or button; without it the whole row
     * is clicked.
     */
    fun tapRow(list: Int, position: Int, child: Int? = null) {
        // Waits until the row is bound; the second lookup then reads the view that now exists.
        expect { rowView(list, position) != null }
        val item = rowView(list, position)!!
        (if (child == null) item else item.findViewById<View>(child)).performClick()
        idle()
    }

    /**
     * singleOrNull gives null instead of throwing when zero or several starts were recorded,
     * leaving the caller's !! to fail.
     */
    fun startedActivity(): Intent? = AppHost.started().singleOrNull()

    /** Logged-in start, then the home screen's section at [position] (0 restaurants, 1 hotels, 2 brands). */
    fun openSection(position: Int) {
        AppHost.startLoggedIn()
        // Waits until the categories list has more than position items, so the tap cannot miss;
        // for position 2 at least 3 items are needed, and itemCount counts as 0 while no adapter
        // is set.
        AppHost.waitUntil { AppHost.currentFragment() is HomeFragment && (v<RecyclerView>(R.id.rv_categories).adapter?.itemCount ?: 0) > position }
        // Any home pop-up is dismissed first, since it would sit over the list.
        AppHost.dialog()?.dismiss()
        tapRow(R.id.rv_categories, position)
        // Loaded means the shimmer placeholder is gone and the first row is bound.
        waitFor<ParentCategoryFragment> { !shown(R.id.shimmer_layout) && rowView(R.id.rv_linear, 0) != null }
    }

    /** The place at [row] of a section, opened from its list and loaded. */
    fun openPlace(section: Int, row: Int) {
        openSection(section)
        tapRow(R.id.rv_linear, row)
        // A loaded place shows a non-empty name.
        waitFor<ItemDetailsFragment> { text(R.id.tv_name).isNotEmpty() }
    }
}

@RunWith(RobolectricTestRunner::class)
class PlacesJobsTest {
    private val backend: StubBackend = AppHost.startBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun placesOfASectionCountGridListOpenAndSearch() {
        openSection(0)
        // Section 0 returns two places, shown as "2 results".
        assertEquals("2 results", text(R.id.tv_result_linear))
        // The first row's texts, in the order row() collects them from the row's views.
        assertEquals(listOf("Burger Point", "Grilled burgers and fries", "4.3", "New"), row(R.id.rv_linear, 0))
        tap(R.id.iv_grid)
        // Grid mode swaps which list is visible; the grid's second cell holds the second place.
        expect { shown(R.id.rv_grid) && !shown(R.id.rv_linear) && row(R.id.rv_grid, 1).contains("Bean Café") }
        tap(R.id.iv_list)
        expect { shown(R.id.rv_linear) && !shown(R.id.rv_grid) }
        tapRow(R.id.rv_linear, 1)
        // Opening a row passes the section and parent category ids as string arguments.
        val details = waitFor<ItemDetailsFragment> { text(R.id.tv_name) == "Bean Café" }
        assertEquals("1", details.requireArguments().getString("sectionId"))
        assertEquals("2", details.requireArguments().getString("parentCategoryId"))
        tap(R.id.iv_back)
        waitFor<ParentCategoryFragment>()
        tap(R.id.tv_search)
        // Search opened from the list keeps the section id.
        assertEquals("1", waitFor<SearchFragment>().requireArguments().getString("sectionId"))
    }

    @Test
    fun sortAndFilterSheetsQueryTheListAgain() {
        openSection(0)
        tap(R.id.iv_sort)
        waitFor<SortByFragment>()
        tap(R.id.radio_az)
        tap(R.id.btn_sort)
        // Applying A-Z queries the list again, and the alphabetically first place moves to the
        // top.
        waitFor<ParentCategoryFragment> { row(R.id.rv_linear, 0).contains("Bean Café") }

        // the filter sheet: the section's options with their counts; two regions, joined, keep the sort
        tap(R.id.iv_filter)
        // Each option row shows a name and a bracketed count; the three lists load separately, so
        // all three are awaited together.
        waitFor<FilterSheetFragment> {
            row(R.id.rv_regions, 2) == listOf("Riffa", "(0)") && row(R.id.rv_types, 1) == listOf("Cafés", "(1)") &&
                row(R.id.rv_discounts, 2) == listOf("Free item", "(0)")
        }
        tapRow(R.id.rv_regions, 0, R.id.checkbox_item)
        tapRow(R.id.rv_regions, 1, R.id.checkbox_item)
        // Both checked regions go into one query: both places still match, and the A-Z order
        // holds.
        tap(R.id.btn_filter)
        waitFor<ParentCategoryFragment> { text(R.id.tv_result_linear) == "2 results" && row(R.id.rv_linear, 0).contains("Bean Café") }

        // both sheets open with the current choice; a filter nothing matches shows the empty view
        tap(R.id.iv_sort)
        waitFor<SortByFragment>()
        // The sort sheet reopens with A-Z still selected.
        assertTrue(v<RadioButton>(R.id.radio_az).isChecked)
        tap(R.id.btn_sort)
        waitFor<ParentCategoryFragment>()
        tap(R.id.iv_filter)
        // Waits for the farthest rows used below before reading their checkboxes.
        waitFor<FilterSheetFragment> { rowView(R.id.rv_discounts, 2) != null && rowView(R.id.rv_regions, 1) != null }
        // The second region chosen earlier stays checked, and the third, never chosen, does not.
        assertTrue(rowView(R.id.rv_regions, 1)!!.findViewById<CheckBox>(R.id.checkbox_item).isChecked)
        assertFalse(rowView(R.id.rv_regions, 2)!!.findViewById<CheckBox>(R.id.checkbox_item).isChecked)
        tapRow(R.id.rv_discounts, 2, R.id.checkbox_item)
        tap(R.id.btn_filter)
        // The discount option counted (0) matches nothing, so the empty view shows.
        waitFor<ParentCategoryFragment> { shown(R.id.tv_no_data) }
        // The filter icon stays visible while the list is hidden, so the filter can still be
        // changed.
        assertTrue(shown(R.id.iv_filter) && !shown(R.id.rv_linear))
    }

    @Test
    @Config(qualifiers = "h1000dp") // both rows in view
    fun nearestSortFollowsTheDevicesLocation() {
        // With fine location granted, the app may read the simulated position.
        shadowOf(AppHost.context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 26.26; longitude = 50.615; time = System.currentTimeMillis() }
        // The device position is set before the section opens, and the distances below are
        // measured from it.
        shadowOf(AppHost.context.getSystemService(LocationManager::class.java)).simulateLocation(here)
        openSection(0)
        assertTrue(row(R.id.rv_linear, 0).contains("Burger Point"))
        tap(R.id.iv_sort)
        waitFor<SortByFragment>()
        tap(R.id.radio_nearest)
        tap(R.id.btn_sort)
        // Nearest order puts the closer place first; the second row is awaited too because its
        // distance text is checked.
        waitFor<ParentCategoryFragment> { row(R.id.rv_linear, 0).contains("Bean Café") && row(R.id.rv_linear, 1).isNotEmpty() }
        assertTrue(row(R.id.rv_linear, 0).contains("0.4 km"))
        // The first argument is the failure message, so a failing check prints the row's texts.
        assertTrue(row(R.id.rv_linear, 1).toString(), row(R.id.rv_linear, 1).containsAll(listOf("Burger Point", "4.9 km")))
    }

    @Test
    fun placeWhoseCouponsAreRefusedWithoutAMessageShowsTheErrorDialog() {
        // Sub-categories, the request the place's coupons come from, answers success 0 with no
        // message; the place still opens, and the generic error pop-up follows.
        AppHost.route(backend, "GET /system/api/get-sub-categories.php") { JsonObject().apply { addProperty("success", 0) } }
        openPlace(0, 0)
        expect { MainScreen.popUpText() == "Error" }
    }

    @Test
    fun placeDetailsShowThePlaceItsCouponsAndSaveThem() {
        openPlace(0, 0)
        // The header fields come from the place's server record.
        assertEquals("Grilled burgers and fries", text(R.id.tv_category))
        assertEquals("Road 1701, Manama", text(R.id.tv_address))
        assertEquals("4.3", text(R.id.tv_rate))
        assertEquals("2 Reviews", text(R.id.tv_review))
        // Offers load separately from the header, so they are awaited.
        expect { row(R.id.rv_offers, 1).contains("Free fries") }
        // tv_codes stays hidden for a place in section 0.
        assertFalse(shown(R.id.tv_codes))

        // createdFromResId gives the drawable resource the icon was set from, so the saved and
        // unsaved states can be told apart.
        fun icon() = shadowOf(rowView(R.id.rv_offers, 0)!!.findViewById<ImageView>(R.id.iv_save).drawable).createdFromResId
        assertEquals(R.drawable.ic_unsaved, icon())
        tapRow(R.id.rv_offers, 0, R.id.iv_favourite)
        expect { icon() == R.drawable.ic_saved }
        // The backend's favourites for client "1" now hold coupon "1".
        assertTrue(backend.favourites("1").contains("1"))
        assertEquals(AppHost.context.getString(R.string.archive_list), ShadowToast.getTextOfLatestToast())
        // a saved coupon's heart asks first, then removes it
        tapRow(R.id.rv_offers, 0, R.id.iv_favourite)
        // Nothing is removed until the confirmation's OK is pressed.
        AppHost.dialog()!!.findViewById<View>(R.id.btn_ok).performClick()
        expect { icon() == R.drawable.ic_unsaved }
        assertFalse(backend.favourites("1").contains("1"))
        assertEquals("Removed from your saved offers", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun brandCodesRevealCopyOpenLinkAndMarkUsed() {
        // Section 2 holds the brands, whose places list codes.
        openPlace(2, 0)
        expect { shown(R.id.rv_all_code) && row(R.id.rv_all_code, 1).contains("Free delivery on any order") }
        // btn_login inside the code row opens the code sheet.
        tapRow(R.id.rv_all_code, 0, R.id.btn_login)
        waitFor<CouponBottomSheet> { text(R.id.tv_coupon_code) == "STYLE20" }
        assertEquals("Style House", text(R.id.tv_name))
        assertEquals("20% off", text(R.id.tv_offer))
        tap(R.id.tv_copy)
        val clipboard = AppHost.activity!!.getSystemService(ClipboardManager::class.java)
        // Copy puts the code in the clipboard as the first item of the primary clip.
        assertEquals("STYLE20", clipboard.primaryClip!!.getItemAt(0).text)
        tap(R.id.tv_go_to_link)
        val link = startedActivity()!!
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(Uri.parse("https://stylehouse.example"), link.data)

        // btn_save marks the code as used.
        tap(R.id.btn_save)
        // the sheet closes and the list shows the code as used: greyed, and a tap opens nothing
        val grey = ColorStateList.valueOf(ContextCompat.getColor(AppHost.context, R.color.view_parent_category))
        fun button() = rowView(R.id.rv_all_code, 0)?.findViewById<MaterialButton>(R.id.btn_login)
        waitFor<ItemDetailsFragment> { button()?.backgroundTintList?.defaultColor == grey.defaultColor }
        assertEquals("The code has been marked as used", ShadowToast.getTextOfLatestToast())
        tapRow(R.id.rv_all_code, 0, R.id.btn_login)
        // A tap on a used code opens no sheet, so the details screen stays on top.
        assertTrue(AppHost.currentFragment() is ItemDetailsFragment)
    }

    @Test
    fun detailsSheetShowsAddressPhoneTimesAndOpensMaps() {
        openPlace(0, 0)
        tap(R.id.tv_address)
        // The times list's second row being bound means the sheet's data has arrived.
        waitFor<DetailsFragment> { rowView(R.id.rv_times, 1) != null }
        assertEquals("Burger Point", text(R.id.tv_place_name))
        assertEquals("Road 1701, Manama", text(R.id.tv_location))
        assertEquals("+97317111111", text(R.id.tv_phone))
        assertEquals(listOf("Sat - Thu", "11:00 - 23:00"), row(R.id.rv_times, 0))
        tap(R.id.tv_dir)
        val map = startedActivity()!!
        assertEquals(Intent.ACTION_VIEW, map.action)
        // The geo URI holds the coordinates twice, the second time followed by the name,
        // URL-encoded, as the map label.
        assertEquals("geo:26.2235,50.5876?q=26.2235,50.5876(Burger%20Point)", map.data.toString())
        tap(R.id.view_phone)
        // The phone row starts an intent with a tel: URI built from the shown number.
        assertEquals(Uri.parse("tel:+97317111111"), startedActivity()!!.data)
    }

    @Test
    fun shareBuildsThePlaceLinkAndOpensTheShareSheet() {
        openPlace(0, 1)
        tap(R.id.iv_share)
        val share = startedActivity()!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        // The shared text is itself a link whose link query parameter holds the place's deep link,
        // the form dynamicLinkOpensThePlaceFromHome launches MainActivity with.
        val link = Uri.parse(share.getStringExtra(Intent.EXTRA_TEXT)).getQueryParameter("link")
        assertEquals("https://links.example/PlaceDetails?sectionId=1&parentCategoryId=2", link)
    }

    @Test
    fun searchAfterTheDebounceShowsResultsAndOpensOne() {
        openSection(0)
        tap(R.id.tv_search)
        waitFor<SearchFragment>()
        // Setting the text directly triggers the field's text listeners as typing would.
        v<TextView>(R.id.et_search).text = "bean"
        idle(900)
        // After 900 ms neither the result card nor the loading shimmer may be showing yet.
        assertFalse(shown(R.id.cv_linear) || shown(R.id.shimmer_layout))
        // The results arrive later and are polled for.
        waitFor<SearchFragment> { row(R.id.rv_search, 0).contains("Bean Café") }
        tapRow(R.id.rv_search, 0)
        val details = waitFor<ItemDetailsFragment> { text(R.id.tv_name) == "Bean Café" }
        assertEquals("1", details.requireArguments().getString("sectionId"))
    }

    @Test
    fun searchKeepsToItsSectionAndShowsTheEmptyView() {
        openSection(0)
        tap(R.id.tv_search)
        waitFor<SearchFragment>()
        // the hotel exists, but in another section
        v<TextView>(R.id.et_search).text = "pearl"
        // The search runs only within section 0, so a match in another section leads to the empty
        // view, and the result card stays hidden.
        waitFor<SearchFragment> { shown(R.id.view_empty) }
        assertFalse(shown(R.id.cv_linear))
    }
}
