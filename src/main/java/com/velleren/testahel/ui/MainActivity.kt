/*
 * Hosts the app's single navigation graph and wraps it in a bottom bar plus an animated side menu,
 * a dark-mode switch and an Arabic/English language toggle. onCreate reads the stored preferences,
 * fires the user and account-check requests on AuthViewModel, then wires listeners and observers
 * in a fixed order. The field selected remembers the last real tab so the bar's checked state can
 * be restored after the drawer item or a recreation steals it. Language and theme live in
 * SharedPrefsHelper under "LANG" and "dark". Changing the language restarts the activity in a
 * fresh task.
 */
package com.velleren.testahel.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.bumptech.glide.Glide
import com.velleren.testahel.R
import com.velleren.testahel.data.local.SharedPrefsHelper
import com.velleren.testahel.data.pojo.response.AuthUser
import com.velleren.testahel.databinding.ActivityMainBinding
import com.velleren.testahel.ui.auth.AuthViewModel
import com.velleren.testahel.utils.CheckUserDialog
import com.velleren.testahel.utils.CustomDialog
import com.velleren.testahel.utils.ProgressDialog
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.Util
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects sharedPrefsHelper here before onCreate's body runs, so every preference read below
 * can use it without a null check.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Every view access goes through this binding, so it must be assigned in onCreate before any
     * listener or observer below is wired.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * Created in onCreate and shown or dismissed only by showLoading and hideLoading.
     */
    private lateinit var mProgressDialog: ProgressDialog
    private lateinit var navController: NavController
    /**
     * Last tab chosen among home, categories and favourites. The drawer item never overwrites it,
     * which is what lets the back, overlay and theme paths re-check the real tab.
     */
    private var selected: MenuItem? = null

    /**
     * Scoped to this activity. Its user, logout and checkUserAccount streams are observed below.
     */
    private val viewModel: AuthViewModel by viewModels()

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
        mProgressDialog = ProgressDialog(this)
        // The stored value is parsed with Gson as a Boolean. A missing key gives a null string,
        // Gson returns null, and the switch falls back to false. Because this runs before
        // setSideMenuActions attaches the change listener, restoring the state does not call
        // updateUI.
        binding.switchMode.isChecked = GsonBuilder().create().fromJson(
            sharedPrefsHelper.sharedPreferences.getString("dark", null),
            Boolean::class.javaObjectType
        ) ?: false

        navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        NavigationUI.setupWithNavController(binding.navigationBar, navController)
        // Starts with the home tab as the one to restore, matching the graph's first screen.
        selected = binding.navigationBar.menu.findItem(R.id.homeFragment)
        // Both requests start before their observers are registered at the end of onCreate; their
        // results are handled in observeGetUserResponse and observeCheckUserAccount.
        viewModel.getUser()
        viewModel.checkUserAccount()


        setNavBarActions()
        setSideMenuActions()
        controlNavBarVisibility()
        receiveDynamicLink()
        setGravityFields()
        observeLogoutResponse()
        observeGetUserResponse()
        observeCheckUserAccount()
        // Must run before addListenerOnLanguageButton. Checking a radio button after the listener
        // exists would call setLang and restart the activity on every launch.
        getDefaultValueLanguageButton()
        addListenerOnLanguageButton()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Lets the NavController pop its own back stack first; only when it has nothing to pop
        // does the default up handling run.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        if (!handleOnBackPressed())
            super.onBackPressed()
    }

    /**
     * Returns true when the back press was spent closing the side menu. The menu is hidden at
     * once, without the slide animation, and the remembered tab is re-checked because tapping the
     * drawer item left that item checked.
     */
    private fun handleOnBackPressed(): Boolean {
        if (binding.viewMenu.visibility == View.VISIBLE) {
            binding.viewMenu.visibility = View.GONE
            selected?.let {
                binding.navigationBar.menu.findItem(it.itemId)?.isChecked = true
            }
            return true
        }
        return false
    }

    /**
     * Only the three tab destinations update selected. The drawer item just toggles the menu, yet
     * still returns true, so the bar marks it checked until another path restores selected.
     */
    private fun setNavBarActions() {
        binding.navigationBar.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.homeFragment -> {
                    navController.navigate(R.id.homeFragment)
                    selected = item
                    return@setOnNavigationItemSelectedListener true
                }

                R.id.categoriesFragment -> {
                    navController.navigate(R.id.categoriesFragment)
                    selected = item
                    return@setOnNavigationItemSelectedListener true
                }

                R.id.favouritesFragment -> {
                    navController.navigate(R.id.favouritesFragment)
                    selected = item
                    return@setOnNavigationItemSelectedListener true
                }

                R.id.bottom_nav_drawer -> {
                    setVisibilityWithAnimation(binding.viewMenu)
                    return@setOnNavigationItemSelectedListener true
                }

                else -> return@setOnNavigationItemSelectedListener false
            }
        }
    }

    private fun setSideMenuActions() {
        // Tapping the area outside the menu first re-checks the remembered tab, then slides the
        // menu shut.
        binding.sideOut.setOnClickListener {
            selected?.let {
                binding.navigationBar.menu.findItem(it.itemId)?.isChecked = true
            }
            setVisibilityWithAnimation(binding.viewMenu)
        }
        // Consumes clicks so they don't reach the dismissing overlay
        binding.sideMenu.setOnClickListener {
        }

        // Each menu entry below slides the menu closed and then navigates. That destination is not
        // a tab, so controlNavBarVisibility hides the bottom bar.
        binding.viewEdit.setOnClickListener {
            setVisibilityWithAnimation(binding.viewMenu)
            navController.navigate(R.id.profileDetailsFragment)
        }
        binding.viewChangePassword.setOnClickListener {
            setVisibilityWithAnimation(binding.viewMenu)
            navController.navigate(R.id.changePasswordFragment)

        }
        binding.viewSavings.setOnClickListener {
            setVisibilityWithAnimation(binding.viewMenu)
            // Reuses the favourites screen with isSavedOffers set to false, instead of the tab's
            // default arguments.
            val bundle = bundleOf("isSavedOffers" to false)
            navController.navigate(R.id.favouritesFragment, bundle)
        }

        binding.viewUsesHotels.setOnClickListener {
            setVisibilityWithAnimation(binding.viewMenu)
            navController.navigate(R.id.hotelsRulesFragment)

        }

        binding.viewRules.setOnClickListener {
            setVisibilityWithAnimation(binding.viewMenu)
            navController.navigate(R.id.rulesOfUseFragment)

        }

        binding.viewAbout.setOnClickListener {
            setVisibilityWithAnimation(binding.viewMenu)
            navController.navigate(R.id.aboutFragment)

        }

        binding.tvDetails.setOnClickListener {
            setVisibilityWithAnimation(binding.viewMenu)
            navController.navigate(R.id.accountDetailsFragment)

        }

        binding.viewPrivacy.setOnClickListener {
            setVisibilityWithAnimation(binding.viewMenu)
            navController.navigate(R.id.policyPrivacyFragment)

        }
        binding.viewTerms.setOnClickListener {
            setVisibilityWithAnimation(binding.viewMenu)
            navController.navigate(R.id.termsOfUseFragment)

        }
        binding.viewComplains.setOnClickListener {
            setVisibilityWithAnimation(binding.viewMenu)
            navController.navigate(R.id.complaintsSuggestionsFragment)

        }
        binding.viewContact.setOnClickListener {
            setVisibilityWithAnimation(binding.viewMenu)
            navController.navigate(R.id.contactUsFragment)

        }
        binding.viewTechSupport.setOnClickListener {
            setVisibilityWithAnimation(binding.viewMenu)
            navController.navigate(R.id.technicalSupportFragment)
        }

        binding.switchMode.setOnCheckedChangeListener { _, isChecked ->
            updateUI(isChecked)
        }

        binding.viewLogout.setOnClickListener {
            // The logout request is sent only from the dialog's confirm callback; its progress and
            // result arrive through observeLogoutResponse.
            Util.showNegativeDialog(
                this,
                R.layout.dialog_logout,
                resources.getString(R.string.dialog_logout),
                {
                    viewModel.logout()
                }
            )
        }

        binding.tvPowered.setOnClickListener {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://studio.example/en")
            )
            // Opens the external page in a new task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
        // Any failure to read the package info leaves the text "Unknown", so the version label is
        // always filled.
        val versionName = try {
            packageManager.getPackageInfo(packageName, 0).versionName

        } catch (e: Exception) {
            "Unknown"
        }
        binding.tvVersion.text = getString(R.string.version) + versionName

    }

    /**
     * Toggles a view with a slide chosen by language and current state. For example, with LANG
     * "en" and the menu GONE, slide_in_right plays; with "ar" and the menu VISIBLE, slide_out_left
     * plays. The visibility flips only in onAnimationEnd, so during the slide the view keeps its
     * old state, and handleOnBackPressed still sees VISIBLE while a menu is opening.
     */
    private fun setVisibilityWithAnimation(view: View) {
        // A missing "LANG" key gives null and defaults to "ar", the same default used by
        // setGravityFields and getDefaultValueLanguageButton.
        val lang = GsonBuilder().create().fromJson(
            sharedPrefsHelper.sharedPreferences.getString("LANG", null),
            String::class.java
        ) ?: "ar"
        val animation = if (lang == "ar") {
            AnimationUtils.loadAnimation(
                this,
                if (view.visibility == View.GONE) R.anim.slide_in_left else R.anim.slide_out_left
            )
        } else {
            AnimationUtils.loadAnimation(
                this,
                if (view.visibility == View.GONE) R.anim.slide_in_right else R.anim.slide_out_right
            )
        }
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // Reads the visibility again at the end, rather than capturing it, and inverts it:
                // VISIBLE becomes GONE and anything else becomes VISIBLE.
                view.visibility = if (view.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        })
        view.startAnimation(animation)
    }

    private fun controlNavBarVisibility() {
        // The bottom bar shows only on the three tab destinations; every other screen, including
        // ones opened from the side menu, hides it.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.homeFragment
                || destination.id == R.id.categoriesFragment
                || destination.id == R.id.favouritesFragment
            ) {
                binding.navigationBar.visibility = View.VISIBLE
            } else {
                binding.navigationBar.visibility = View.GONE
            }
        }
    }

    private fun receiveDynamicLink() {
        // Reads any Firebase dynamic link carried by the launching intent. The listener is bound
        // to this activity, so it is tied to the activity's lifecycle.
        val dynamicLinkData = Firebase.dynamicLinks
            .getDynamicLink(intent)
        dynamicLinkData.addOnSuccessListener(this) { pendingDynamicLinkData ->
            if (pendingDynamicLinkData != null) {
                val deepLink = pendingDynamicLinkData.link
                // A link without sectionId or parentCategoryId gets "1" for each. For example, a
                // link with only sectionId=5 yields sectionId "5" and parentCategoryId "1". Inside
                // apply, this is the Bundle, so it is the bundle that goes to Util.safeNavigate
                // along with the home destination and the item-details action.
                Bundle().apply {
                    putString(
                        "sectionId",
                        deepLink?.getQueryParameter("sectionId") ?: "1"
                    )
                    putString(
                        "parentCategoryId",
                        deepLink?.getQueryParameter("parentCategoryId") ?: "1"
                    )
                    Util.safeNavigate(
                        navController,
                        R.id.homeFragment,
                        R.id.action_homeFragment_to_itemDetailsFragment,
                        this
                    )
                }
            } else Log.w(
                "receiveDynamicLink",
                "getDynamicLink:onFailure"
            )
        }.addOnFailureListener {
            Log.w(
                "receiveDynamicLink",
                "getDynamicLink:onFailure" + it.message
            )
        }
    }

    /**
     * Only Arabic changes the username alignment, to the right and vertically centred; English
     * keeps the layout's gravity.
     */
    private fun setGravityFields() {
        val lang = GsonBuilder().create().fromJson(
            sharedPrefsHelper.sharedPreferences.getString("LANG", null),
            String::class.java
        ) ?: "ar"
        if (lang == "ar") {
            binding.tvUsername.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        }
    }

    /**
     * Sets the radio buttons and label colours to match the stored language, with Arabic when
     * nothing is stored.
     */
    private fun getDefaultValueLanguageButton() {
        val lang = GsonBuilder().create().fromJson(
            sharedPrefsHelper.sharedPreferences.getString("LANG", null),
            String::class.java
        ) ?: "ar"
        if (lang == "ar") {
            binding.langAr.isChecked = true
            setLanguageButtonView(false)
        } else {
            binding.langEn.isChecked = true
            setLanguageButtonView(true)
        }
    }

    private fun addListenerOnLanguageButton() {
        // Any checked-button other than langEn is treated as Arabic. Each change saves the
        // language and restarts the activity through setLang.
        binding.toggle.setOnCheckedChangeListener { group, _ ->
            if (group.checkedRadioButtonId == binding.langEn.id) {
                setLanguageButtonView(true)
                setLang("en")
            } else {
                setLanguageButtonView(false)
                setLang("ar")
            }
        }
    }

    /**
     * The chosen language's label uses tv_button and the other uses un_selected_lang; en picks
     * which side is which.
     */
    private fun setLanguageButtonView(en: Boolean) {
        if (en) {
            binding.langEn.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.tv_button
                )
            )
            binding.langAr.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.un_selected_lang
                )
            )
        } else {
            binding.langEn.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.un_selected_lang
                )
            )
            binding.langAr.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.tv_button
                )
            )
        }
    }

    /**
     * The order matters: the tag is saved first so the next instance reads it in onCreate, then
     * AppCompat applies the application locale, then the activity is replaced.
     */
    private fun setLang(lang: String) {
        sharedPrefsHelper.put("LANG", lang)
        val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags(lang)
        AppCompatDelegate.setApplicationLocales(appLocale)
        refreshActivity()
    }

    private fun updateUI(dark: Boolean) {
        sharedPrefsHelper.put("dark", dark)
        if (dark) AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        else AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Re-checks the remembered tab so the bar does not stay on the drawer item while the menu
        // is open.
        selected?.let {
            binding.navigationBar.menu.findItem(it.itemId)?.isChecked = true
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK drops the existing back stack, so the new MainActivity is the only
     * screen left. NO_ANIMATION hides the swap, and finish ends the current instance.
     */
    private fun refreshActivity() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
        finish()
    }

    private fun observeGetUserResponse() {
        // Loading is ignored here because no progress dialog is shown for the user fetch.
        viewModel.user.observe(this) { result ->
            when (result) {
                is ResponseState.Loading -> {
                }

                is ResponseState.Success -> {
                    // Only the first entry of the product list is displayed. A null list skips the
                    // call; an empty list passes null, and showUserData then leaves the header
                    // unchanged.
                    result.data.product?.let { products ->
                        showUserData(products.firstOrNull())
                    }
                }

                is ResponseState.Error -> {
                    // A missing message falls back to the literal "Error".
                    CustomDialog(this).showPopup(result.message?.asString(this) ?: "Error")
                }
            }
        }
    }

    private fun observeCheckUserAccount() {
        // Collection runs in lifecycleScope, so it lasts until the activity is destroyed, and
        // every new emission is handled again.
        lifecycleScope.launch {
            viewModel.checkUserAccount.collect { response ->
                when (response) {
                    is ResponseState.Loading -> {}
                    is ResponseState.Error -> {
                        val dialog = CustomDialog(this@MainActivity)
                        dialog.showPopup(response.message?.asString(this@MainActivity) ?: "Error")
                    }

                    is ResponseState.Success -> {
                        // Only the exact string "1" triggers the deleted-account dialog. Any other
                        // non-null value does nothing, and null only logs.
                        response.data.clientDel?.let {
                            if (it == "1") {
                                CheckUserDialog(this@MainActivity).showPopup(
                                    response.data.clientMessage ?: "Error"
                                ) {
                                    // Runs when the dialog's callback fires: it sends the user to
                                    // the auth flow with "logout" and then closes this activity.
                                    Util.navigateToAuth(this@MainActivity, "logout")
                                    finish()
                                }
                                Log.d("TAG", "Client Deleted: ${response.data.clientDel}")
                            }
                        } ?: run {
                            Log.d("TAG", "Client Del is null")
                        }
                    }
                }
            }
        }
    }



    /**
     * A null user leaves the name and avatar as they were. Glide shows ic_user while loading and
     * again if the image fails.
     */
    private fun showUserData(user: AuthUser?) {
        user?.let {
            binding.tvUsername.text = it.clientName
            Glide.with(this)
                .load(it.clientImage)
                .placeholder(R.drawable.ic_user)
                .error(R.drawable.ic_user)
                .into(binding.ivUser)
        }
    }

    private fun observeLogoutResponse() {
        // The progress dialog is shown on Loading and dismissed on both Success and Error, so
        // every request outcome clears it.
        viewModel.logout.observe(this) { result ->
            when (result) {
                is ResponseState.Loading -> showLoading()
                is ResponseState.Success -> {
                    hideLoading()
                    Toast.makeText(this, result.data.message, Toast.LENGTH_SHORT).show()
                    // Unlike the deleted-account path, this branch does not call finish after
                    // handing off to the auth flow.
                    Util.navigateToAuth(this, "logout")
                }
                is ResponseState.Error -> {
                    hideLoading()
                    CustomDialog(this).showPopup(result.message?.asString(this) ?: "Error")
                }
            }
        }
    }
    /**
     * Public so code holding this activity can drive the same shared progress dialog.
     */
    fun showLoading() {
        mProgressDialog.show()
    }

    fun hideLoading() {
        mProgressDialog.dismiss()
    }

    override fun onDestroy() {
        // Dismisses the progress dialog before teardown so it does not outlive the activity's
        // window.
        hideLoading()
        super.onDestroy()
    }
}
