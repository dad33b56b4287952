/*
 * Hosts the home area of the app: it fills the R.id.fragmentHome container with a home screen
 * chosen by whether a session key exists, and routes drawer and toolbar menu choices to screens.
 * onCreate wires everything, including the binding, the location client, the menu and banner
 * observers, the update check and the drawer, so other members that read binding, locationClient
 * or rotateAnimation depend on it having run. Menu data reaches allMenuDetails through
 * HomeMenuResultHandler. The drawer callbacks then filter that list into HomeViewModel lists
 * before opening the card or merchant screens. Voice, location, logout and banner results are
 * handed to separate handler classes that receive this activity.
 */
package com.pelnonor.viewers.home

import navigation.NavigationMenuListener
import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.speech.RecognizerIntent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.lifecycle.ViewModelLazy
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.pelnonor.R
import com.pelnonor.base.BaseActivity
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.activatecards.ActivateDeActivateCardFragment
import com.pelnonor.viewers.addcards.AddCardsFragment
import com.pelnonor.viewers.balancetransfer.cardsccms.CardToCCMSFragment
import com.pelnonor.viewers.balancetransfer.cardtocard.CardToCardFragment
import com.pelnonor.viewers.balancetransfer.ccmscards.CCMSToCardFragment
import com.pelnonor.viewers.cardbalance.CardBalanceFragment
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel
import com.pelnonor.viewers.cardinfo.CardInfoFragment
import com.pelnonor.viewers.cards.CardsFragment
import com.pelnonor.viewers.cards.landadex.cardless.CardlessTransactionFragment
import com.pelnonor.viewers.cards.hotlistreissue.HotlistReissueFragment
import com.pelnonor.viewers.cards.managemerchantcardmapping.ManageMerchantElleNoFragment
import com.pelnonor.viewers.valvovex.ValvoVexFragment
import com.pelnonor.viewers.changepassword.ChangePasswordFragment
import com.pelnonor.viewers.contact.ContactTypeActivity
import com.pelnonor.viewers.contact.response.ContactDetails
import com.pelnonor.viewers.feedback.FeedbackFragment
import com.pelnonor.viewers.generatepin.GenerateMasterPinFragment
import com.pelnonor.viewers.loyalty.LoyaltyFragment
import com.pelnonor.viewers.mo.talletix.TalleTixFragment
import com.pelnonor.viewers.paycode.PaycodeGenerationFragment
import com.pelnonor.viewers.profile.profileview.ProfileViewFragment
import com.pelnonor.viewers.profile.updateprofile.UpdateProfileFragment
import com.pelnonor.viewers.prirolin.PriroLinScannerViewFragment
import com.pelnonor.viewers.resetpin.ResetMPINFragment
import com.pelnonor.viewers.setcardccmslimit.SetAllCardCCMSLimitFragment
import com.pelnonor.viewers.showotp.ShowOtpFragment
import com.pelnonor.viewers.smsalert.SmsAlertFragment
import com.pelnonor.viewers.statements.downloadrequest.DownloadRequestFragment
import com.pelnonor.viewers.statements.statementrequest.StatementRequestFragment
import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionFragment
import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionSummaryFragment
import com.pelnonor.viewers.webview.WebViewFragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnCompleteListener
import com.karumi.dexter.Dexter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityHomeBaseBinding
import app.settings.DeviceInfo
import app.dialogs.isDialogShowing
import app.dialogs.showConfirmationDialog
import app.dialogs.showInformationDialog
import app.dialogs.showSessionExpiredDialog
import app.state2.AccountAction
import extensions.observe
import `in`.juspay.hyperinteg.HyperServiceHolder
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.location.GpsAvailability.isLocationEnabled
import app.drawables.PaymentActivityListener
import app.state.UiState
import app.home.requests.BannerResponseHandler
import app.home.requests.HomeMenuResultHandler
import app.home.requests.HomeVoiceAndLocationHandler
import app.home.requests.LogoutResultHandler
import android.text.TextUtils as StringUtils

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity(R.layout.activity_home), NavigationMenuListener,
    PaymentActivityListener {

    lateinit var binding: ActivityHomeBaseBinding
    /**
     * True only during the two seconds after a back press on the home screen; a second press
     * inside that window finishes the activity.
     */
    private var backPressedOnce = false
    /**
     * Built in onCreate; being lateinit, any read before onCreate throws.
     */
    lateinit var rotateAnimation: Animation
    lateinit var locationClient: FusedLocationProviderClient
    /**
     * Updated by locationCallback; stays null until a location result arrives.
     */
    @JvmField var lastLocation: Location? = null
    private lateinit var loginMethod: String
    /**
     * Recreated in every onStart and consulted first by onBackPressed.
     */
    private var hyperServiceHolder: HyperServiceHolder? = null
    /**
     * Both view models are created lazily on first access and kept in this activity's
     * ViewModelStore, so they outlive configuration changes while the activity is in use.
     */
    val homeViewModel: HomeViewModel by ViewModelLazy(HomeViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
    val cardBalanceViewModel: CardBalanceViewModel by ViewModelLazy(CardBalanceViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })


    @JvmField val profileMenuDetails: MutableList<GetMobileMenuDetailsForUserData> = mutableListOf()
    @JvmField val reportMenuDetails: MutableList<GetMobileMenuDetailsForUserData> = mutableListOf()
    @JvmField val allMenuDetails: MutableList<GetMobileMenuDetailsForUserData> = mutableListOf()
    @JvmField
    val microphonePermissionRequestCode = 101

    /**
     * The first recognition candidate opens the screen it names (HomeVoiceAndLocationHandler).
     */
    private val speechRecognitionLauncher = registerForActivityResult(
        StartActivityForResult(), HomeVoiceAndLocationHandler(this) as ActivityResultCallback<ActivityResult>
    )


    /**
     * Whatever result the update flow returns, the home screen is shown again.
     */
    private val intentSenderLauncher = registerForActivityResult(
        StartIntentSenderForResult()
    ) {
        showHomeFragment()
    }


    /**
     * Asks for free-form dictation in the device's default locale, and the result goes to
     * speechRecognitionLauncher.
     */
    fun startSpeechRecognition() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            .putExtra(
                RecognizerIntent.EXTRA_LANGUAGE, // The recognition language
                Locale.getDefault()
            )
            .putExtra(
                RecognizerIntent.EXTRA_PROMPT, // Message for the user
                "Speak to text"
            )
        // launch throws ActivityNotFoundException when no app can handle ACTION_RECOGNIZE_SPEECH;
        // the exception is only printed, so nothing visible happens to the user.
        try {
            speechRecognitionLauncher.launch(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Each result stores the newest fix and mirrors it into DeviceInfo as strings. A fix at
     * latitude 12.5 gives "12.5", while a null location falls back to the Int 0 and gives "0", not
     * "0.0".
     */
    @JvmField val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            val location = result.lastLocation
            lastLocation = result.lastLocation
            DeviceInfo.latitude = (location?.latitude ?: 0).toString()
            DeviceInfo.longitude = (location?.longitude ?: 0).toString()
        }
    }


    /**
     * Only when location services are on does it ask the fused client for its last known location,
     * and the completion is handled by HomeVoiceAndLocationHandler. The provider argument is not
     * read.
     */
    override fun onStatusChanged(provider: String) {
        if (isLocationEnabled(this)) {
            locationClient.lastLocation.addOnCompleteListener(HomeVoiceAndLocationHandler(this) as OnCompleteListener<Location>)
        }
    }
    /**
     * currentPosition picks the menu group and previousPosition picks the screen within it. For
     * example, (5, 1) opens CardToCardFragment, and (5, 3) falls to else and opens
     * CardToCCMSFragment. Group 2 only reacts to previousPosition 0, and any currentPosition above
     * 6 does nothing beyond closing the drawer.
     */
    override fun onItemMoved(previousPosition: Int, currentPosition: Int) {
        // The drawer closes without animation before the new screen is placed.
        binding.drawerLayout.closeDrawer(GravityCompat.START, false)

        when (currentPosition) {
            0 -> {
                if (previousPosition == 0) {
                    replaceFragment(
                        ProfileViewFragment(), R.id.fragmentHome
                    )
                } else {
                    replaceFragment(
                        UpdateProfileFragment(), R.id.fragmentHome
                    )
                }
            }

            1 -> {
                if (previousPosition == 0) {
                    replaceFragment(CardBalanceFragment(), R.id.fragmentHome)
                } else {
                    replaceFragment(
                        CardInfoFragment(), R.id.fragmentHome
                    )
                }
            }

            2 -> {
                if (previousPosition == 0) {
                    // Card menus are the items under parent menu 7 or 8
                    val selectedList = ArrayList<GetMobileMenuDetailsForUserData>().apply {
                        // Keeps list order; an item with parentMenuId 7 or 8 is kept, while one
                        // with 9 is dropped.
                        allMenuDetails.forEachIndexed { index, data ->
                            if ((data.parentMenuId == 7 || data.parentMenuId == 8)) {
                                add(data)
                            }
                        }
                    }

                    // Push combined list into ViewModel
                    homeViewModel.cardMenuItems.apply {
                        // Clearing first means opening the card screen again does not duplicate
                        // items.
                        clear()
                        addAll(selectedList)
                    }

                            addFragment(
                                CardsFragment(), R.id.fragmentHome
                            )
                }
            }

            3 -> {
                if (previousPosition == 0) {
                    replaceFragment(
                        ViewTransactionSummaryFragment(), R.id.fragmentHome
                    )
                } else {
                    replaceFragment(
                        ViewTransactionFragment(), R.id.fragmentHome
                    )
                }
            }

            4 -> {
                showToast(getString(R.string.development_in_progress))
            }

            5 -> {
                when (previousPosition) {
                    0 -> {
                        replaceFragment(CCMSToCardFragment(), R.id.fragmentHome)
                    }

                    1 -> {
                        replaceFragment(CardToCardFragment(), R.id.fragmentHome)
                    }

                    else -> {
                        replaceFragment(CardToCCMSFragment(), R.id.fragmentHome)
                    }
                }
            }

            6 -> {
                if (previousPosition == 0) {
                    replaceFragment(StatementRequestFragment(), R.id.fragmentHome)
                } else {
                    replaceFragment(DownloadRequestFragment(), R.id.fragmentHome)
                }
            }
        }
    }

    /**
     * position is matched against fixed menu ids, not list indexes; ids 14 and 28 both open
     * contact details, and any id not listed is ignored after the drawer closes.
     */
    override fun onItemClick(position: Int) {
        binding.drawerLayout.closeDrawer(GravityCompat.START, false)
        when (position) {
            14 -> {
                showContactDetails()
            }

            109 -> {
                addFragment(
                    AddCardsFragment(), R.id.fragmentHome
                )
            }

            18 -> {
                replaceFragment(LoyaltyFragment(), R.id.fragmentHome)
            }

            13 -> {
                replaceFragment(FeedbackFragment(), R.id.fragmentHome)
            }

            25 -> {
                replaceFragment(SmsAlertFragment(), R.id.fragmentHome)
            }

            26 -> {
                replaceFragment(GenerateMasterPinFragment(), R.id.fragmentHome)
            }

            27 -> {
                replaceFragment(ShowOtpFragment(), R.id.fragmentHome)
            }

            28 -> {
                showContactDetails()
            }

            29 -> {
                replaceFragment(ResetMPINFragment(), R.id.fragmentHome)
            }

            30 -> {
                replaceFragment(PriroLinScannerViewFragment(), R.id.fragmentHome)
            }

            31 -> {
                replaceFragment(PaycodeGenerationFragment(), R.id.fragmentHome)
            }

            32 -> {
                replaceFragment(ActivateDeActivateCardFragment(), R.id.fragmentHome)
            }

            33 ->{
                replaceFragment(SetAllCardCCMSLimitFragment(), R.id.fragmentHome)
            }

            35 -> {
                replaceFragment(ValvoVexFragment(), R.id.fragmentHome)
            }

            79 -> {
                // Merchant mapping menus are the second-level items under parent menu 79
                val selectedList = ArrayList<GetMobileMenuDetailsForUserData>().apply {
                    // Both conditions must hold, so a top-level item of menu 79 or a second-level
                    // item of another parent is excluded.
                    allMenuDetails.forEachIndexed { index, data ->
                        if ((data.parentMenuId == 79 && data.menuLevel == 2)) {
                            add(data)
                        }
                    }
                }

                // Push combined list into ViewModel
                homeViewModel.cardlessMenuItems.apply {
                    // The list is replaced, not appended to, before ManageMerchantElleNoFragment
                    // reads it.
                    clear()
                    addAll(selectedList)
                }
                addFragment(ManageMerchantElleNoFragment(), R.id.fragmentHome)
            }

            80 -> {
                addFragment(CardlessTransactionFragment(), R.id.fragmentHome)
            }

            83 -> {
                addFragment(HotlistReissueFragment(), R.id.fragmentHome)
            }
        }
    }

    /**
     * Shows progress, then observes the contact-details request; every emission hides the progress
     * first.
     */
    fun showContactDetails() {
        showDialog()
        observe(homeViewModel.getContactDetails()) { uiState ->
            hideDialog()
            when (uiState) {
                is UiState.Success -> {
                    // Only a successful response with internalStatusCode 1000 opens
                    // ContactTypeActivity. A success with any other code, or a response with
                    // success false, closes the progress silently.
                    val resultType = uiState.value as Response<*>?
                    if (resultType?.success == true) {
                        val status = resultType.internalStatusCode
                        if (status == 1000) {
                            val contactDetails = resultType.data as ContactDetails?

                            val intent = Intent(
                                this@HomeActivity,
                                ContactTypeActivity::class.java
                            )
                            // ContactTypeActivity reads the details back under the
                            // "contact_details" key.
                            intent.putExtra("contact_details", contactDetails)
                            startActivity(intent)
                        }
                    }
                }

                is UiState.Failure -> {
                    // Failures show a fixed message and no details from the failure.
                    showInformationDialog(
                        "Exception occoured",
                        DismissLogoutDialog
                    )

                }

                is UiState.Message -> {
                    showInformationDialog(
                        uiState.message, DismissMessageDialog
                    )
                }

                else -> Unit
            }
        }
    }

    override fun onBackPressed() {
        // HyperServiceHolder gets the first chance; when its onBackPressed returns true the press
        // is consumed and nothing else runs.
        if (hyperServiceHolder != null && hyperServiceHolder?.onBackPressed() == true) {
        } else {
            // The filtered copy is built but the condition below does not read it, so it does not
            // affect the decision.
            val fragmentsList = ArrayList(supportFragmentManager.fragments)
            fragmentsList.remove(SupportRequestManagerFragment())

            // Exit is offered only when the screen shown in the home container is the home screen
            // (HomeFragment, or the MO dashboard TalleTixFragment). The activity's other fragments
            // (Play services' lifecycle fragment, Glide's SupportRequestManagerFragment, in either
            // order around the home screen) do not count; a screen added over the home screen
            // falls through to normal back navigation.
            val shownScreen = supportFragmentManager.findFragmentById(R.id.fragmentHome)
            if (shownScreen is HomeFragment || shownScreen is TalleTixFragment) {
                // The toast appears on every press here, including the one that finishes.
                Toast.makeText(this, getString(R.string.please_click_back_again_to_exit), Toast.LENGTH_SHORT).show()
                // Trace: a press at 0 s finds the flag false and sets it; a press at 1.5 s finds
                // it true and finishes; a press at 2.5 s finds it reset and just shows the toast
                // again.
                if (backPressedOnce) {
                    finish()
                }
                // Each press starts its own coroutine tied to lifecycleScope, so a pending reset
                // is cancelled if the activity is destroyed.
                lifecycleScope.launch {
                    backPressedOnce = true
                    delay(2000)
                    backPressedOnce = false
                }
            } else {
                super.onBackPressed()
            }
        }
    }
    /**
     * TextUtils.isEmpty treats null and "" alike, so either value gives the session-less
     * TalleTixFragment. The tag differs per screen so each home screen can be found by its own
     * name.
     */
    fun showHomeFragment() {
        if (StringUtils.isEmpty(homeViewModel.getSessionKey())) {
            replaceFragment(
                TalleTixFragment(),
                R.id.fragmentHome,
                tagName = AccountAction.MO_HOME_FRAGMENT.value
            )
        } else {
            replaceFragment(
                HomeFragment(),
                R.id.fragmentHome,
                tagName = AccountAction.HOME_FRAGMENT.value
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before anything below reads binding.
        binding = ActivityHomeBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs ahead of fetchBannerImages, whose observer calls requestLocationPermission with
        // permissionListener.
        setupPermissionListener()
        locationClient = LocationServices.getFusedLocationProviderClient(this)

        // Check if loginMethod is already stored, otherwise set it from Intent
        val storedLoginMethod = homeViewModel.getString("LoginMethod", "")
        // A stored value wins. The intent extra, defaulting to "Login", is read and saved only
        // when nothing is stored, so later launches with a different extra do not change it.
        if (storedLoginMethod.isNullOrEmpty()) { // If not set, get it from intent
            loginMethod = intent.getStringExtra("LoginMethod") ?: "Login"
            homeViewModel.setString("LoginMethod", loginMethod)  // Update in SharedPreferences
        }

        // Observe menu details fetching
        observeMenuDetails()


        fetchBannerImages(homeViewModel)

        // Any fragment that sets a result under "FRAGMENT_RETURN" brings back the home screen, and
        // the result bundle is not read.
        supportFragmentManager.setFragmentResultListener(
            "FRAGMENT_RETURN", this
        ) { _, _ ->
            showHomeFragment()
        }

        // The update check reports through intentSenderLauncher; the lambda hides the progress
        // dialog.
        checkForAppUpdate(intentSenderLauncher) {
            hideDialog()
        }

        // Placed after the listeners above are registered so that results arriving from the home
        // screen are caught.
        showHomeFragment()

        // Bottom bars are shown only when a session key is present
        if (StringUtils.isEmpty(homeViewModel.getSessionKey())) {
            binding.bottomView.visibility = View.GONE
        } else {
            binding.bottomView.visibility = View.VISIBLE

        }
        if (StringUtils.isEmpty(homeViewModel.getSessionKey())) {
            binding.bottomView.visibility = View.GONE
        } else {
            binding.bottomView.visibility = View.VISIBLE

        }
        binding.setFragment(EmptyDrawerListener())
        val name: TextView = binding.navHeader.root
            .findViewById<AppCompatTextView>(R.id.navigationUserName)!!
        val customerName = homeViewModel.getUserName().trim()
        // Splitting on runs of whitespace lets repeated spaces collapse. For example, "FIRST
        // second" becomes "First Second", and an empty name yields "".
        val background = customerName.split("\\s+".toRegex())

        name.text = background.joinToString(" ") { word ->
            word.lowercase().replaceFirstChar { it.uppercase() }
        }
        binding.navHeader.root
            .findViewById<AppCompatTextView>(R.id.navigationCustomerId)!!.text =
            "ID: " + homeViewModel.getCustomerNumber()
        // A full turn around the view's own centre (0.5, 0.5 of its size), repeated forever at 2
        // seconds per turn; the linear interpolator keeps the speed even.
        rotateAnimation =
            RotateAnimation(
                0.0F,
                360.0F,
                Animation.RELATIVE_TO_SELF,
                0.5F,
                Animation.RELATIVE_TO_SELF,
                0.5F
            )

        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.duration = 2000
        rotateAnimation.interpolator = LinearInterpolator()

        // The toggle keeps drawer open and close state in sync with the toolbar.
        val home_drawerToggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            binding.toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )

        binding.drawerLayout.addDrawerListener(home_drawerToggle)
        home_drawerToggle.syncState()

        /**
         * Use the toolbar as the action bar
         * */
        setSupportActionBar(binding.toolbar)
        /**
         * Remove the up arrow from the toolbar
         * */
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // Clearing the icon after the toggle's syncState leaves no toolbar button, so the unlocked
        // drawer is opened only by swiping.
        binding.toolbar.navigationIcon = null
        /***
         * The drawer stays locked closed when
         * the session key is empty
         * ***/
        if (StringUtils.isEmpty(homeViewModel.getSessionKey())) {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        } else {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }
    }


    /**
     * Every emission goes through BannerResponseHandler and then requests location permission
     * again, so permission is asked once per banner result.
     */
    private fun fetchBannerImages(homeViewModel: HomeViewModel) {
        observe(homeViewModel.getBannerImages()) {
            BannerResponseHandler(this).invoke(it)
            requestLocationPermission()
        }

    }


    private fun observeMenuDetails() {
        // Each success replaces the menu lists and fills the drawer.
        observe(homeViewModel.doGetMobileMenuDetailsForUser("1", "CustomerMobileApp", "Android"), HomeMenuResultHandler(this))

    }

    /**
     * Clears before adding, so the list holds exactly the given items in their order.
     */
    private fun setMenuDetails(partnerMenuDetails: List<GetMobileMenuDetailsForUserData>) {
        allMenuDetails.clear()
        allMenuDetails.addAll(partnerMenuDetails)
    }
    override fun showError(message: String) {
        showInformationDialog(
            message, DismissMessageDialog
        )
    }

    /**
     * Shows the fixed transaction-cancelled text and does not display errorMessage.
     */
    override fun showErrorMessage(errorMessage: String) {
        showInformationDialog(
            getString(
                R.string.transaction_cancelled
            ),
            DismissCancelDialog
        )
    }


    /**
     * Asks only for coarse location; Dexter reports the outcome to permissionListener.
     */
    fun requestLocationPermission() {
        Dexter.withContext(this).withPermission(
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).withListener(permissionListener).check()
    }

    override fun onTransactionResponse(bundle: Bundle?) {
        // Posting to the main looper lets hideDialog run on the UI thread whatever thread delivers
        // the callback; the bundle is not read.
        Handler(Looper.getMainLooper()).post {
            hideDialog()
        }
    }


    /**
     * Stateless singleton passed where a dialog-button action is expected; it only dismisses the
     * dialog. DismissLogoutDialog and DismissCancelDialog below behave the same way.
     */
    object DismissMessageDialog : (Dialog) -> Unit {
        override fun invoke(dialog: Dialog) {
            dialog.dismiss()
        }

    }

    private object DismissLogoutDialog : (Dialog) -> Unit {
        override fun invoke(dialog: Dialog) {
            dialog.dismiss()
        }
    }

    private object DismissCancelDialog : (Dialog) -> Unit {
        override fun invoke(dialog: Dialog) {
            dialog.dismiss()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_dialog, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // isDialogShowing is reset before the confirmation is shown. On confirm, progress is
            // shown and both the logout result and the confirmation dialog go to
            // LogoutResultHandler, while cancelling only dismisses.
            R.id.logout -> {
                isDialogShowing = false
                showConfirmationDialog(getString(R.string.do_you_want_to_logout),
                    { dialog ->
                        showDialog()
                        observe(homeViewModel.logout(), LogoutResultHandler(dialog, this))
                    }, DismissLogoutDialog
                )
                return true
            }

            R.id.changePassword -> {
                addFragment(
                    ChangePasswordFragment(),
                    R.id.fragmentHome,
                    tagName = AccountAction.CHANGE_PASSWORD.value
                )
                return true
            }

            // WebViewFragment receives its URL under "INTENT_DATA_1"; both website items share the
            // WEBVIEW_FRAGMENT tag.
            R.id.pelnoNorWebsite -> {
                addFragment(

                    WebViewFragment().apply {
                        arguments = bundleOf("INTENT_DATA_1" to "https://portal.example/")
                    },
                    R.id.fragmentHome,
                    tagName = AccountAction.WEBVIEW_FRAGMENT.value
                )
                return true
            }

            R.id.hpclWebsite -> {
                addFragment(

                    WebViewFragment().apply {
                        arguments = bundleOf("INTENT_DATA_1" to "https://www.corporate.example")
                    },
                    R.id.fragmentHome,
                    tagName = AccountAction.WEBVIEW_FRAGMENT.value
                )
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            microphonePermissionRequestCode -> {
                // An empty grantResults, which a cancelled request produces, is treated the same
                // as a denial.
                if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    startSpeechRecognition()
                } else {
                    showConfirmationDialog(
                        "Please grant microphone permission to continue.",
                        { dialog ->
                            dialog.dismiss()
                            // The "package" URI opens this app's own details page in system
                            // settings, where the permission can be granted by hand.
                            startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", packageName, null)
                                )
                            )
                        },
                        { dialog -> dialog.dismiss() },
                        "OPEN SETTINGS",
                        "CANCEL"
                    )

                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // A fresh holder replaces any earlier one on each start.
        hyperServiceHolder = HyperServiceHolder(this)
    }


    // Data binding handler for the home layout
    inner class EmptyDrawerListener {
        /**
         * Given to the layout through binding.setFragment in onCreate, exposing this activity to
         * the binding as a field named fragment.
         */
        @JvmField
        val fragment: HomeActivity = this@HomeActivity
    }


    companion object {
        /**
         * Shared zero constant for callers of this class.
         */
        const val DEFAULT_INT = 0
    }


}
