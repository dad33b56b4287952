/*
 * Builds the home screen: a greeting header, an auto-scrolling banner pager, and two grids of menu
 * tiles loaded from the view model. After the view is created, loadMenus fetches the menu tree;
 * level-1 entries fill both grids, and every entry is kept so that onSelected can pick out a
 * tapped tile's children. onSelected stores those children in a list on the activity-scoped view
 * model, then opens the matching screen in R.id.fragmentHome. The lifecycle callbacks switch the
 * activity's toolbar between its home look (in onResume) and its inner-screen look (in onStop). A
 * Handler drives banner paging and must be cleared in onDestroyView and again before each banner
 * rebuild.
 */
package com.pelnonor.viewers.home

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import banner.BannerAdapter
import app.callbacks.SelectionCallback
import com.bumptech.glide.Glide
import com.pelnonor.R
import com.pelnonor.intro.BannerImages
import com.pelnonor.viewers.activatecards.ActivateDeActivateCardFragment
import com.pelnonor.viewers.addcards.AddCardViewModel
import com.pelnonor.viewers.addcards.AddCardsFragment
import com.pelnonor.viewers.balanceinfo.BalanceInfoFragment
import com.pelnonor.viewers.balancetransfer.BalanceTransferFragment
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel
import com.pelnonor.viewers.cards.CardsFragment
import com.pelnonor.viewers.cards.landadex.cardless.CardlessTransactionFragment
import com.pelnonor.viewers.cards.hotlistreissue.HotlistReissueFragment
import com.pelnonor.viewers.cards.managemerchantcardmapping.ManageMerchantElleNoFragment
import com.pelnonor.viewers.valvovex.ValvoVexFragment
import com.pelnonor.viewers.generatepin.GenerateMasterPinFragment
import com.pelnonor.viewers.loyalty.LoyaltyFragment
import com.pelnonor.viewers.mo.brirovex.CardBalanceConfirmationFragment
import com.pelnonor.viewers.paycode.PaycodeGenerationFragment
import com.pelnonor.viewers.profile.DtpProfileFragment
import com.pelnonor.viewers.prirolin.PriroLinScannerViewFragment
import com.pelnonor.viewers.resetpin.ResetMPINFragment
import com.pelnonor.viewers.setcardccmslimit.SetAllCardCCMSLimitFragment
import com.pelnonor.viewers.showotp.ShowOtpFragment
import com.pelnonor.viewers.smsalert.SmsAlertFragment
import com.pelnonor.viewers.statements.StatementsFragment
import com.pelnonor.viewers.transactions.TransactionFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import app.state2.AccountAction
import app.state2.ResultStatus
import app.databinding.HomeBinding2
import app.home.requests.BannerImagesTypeToken
import app.home.requests.ContactResponseHandler
import app.home.requests.HiltBaseFragment
import app.home.requests.HomeClientConfigHandler
import app.home.requests.HomeFragmentCallback
import app.home.requests.HotlistReissueLauncher
import app.home.requests.MenuAdapter
import app.home.requests.MobileMenuAdapter
import app.home.requests.OpenUrlCallback
import feedback.Vibration
import extensions.observe
import session.Session
import app.state.UiState
import app.dialogs.getGridColumnCount
import app.dialogs.getScreenHeight
import app.dialogs.getScreenWidth
import app.dialogs.scheduleListAnimation
import app.dialogs.showInformationDialog

class HomeFragment : HiltBaseFragment(R.layout.fragment_home), SelectionCallback {

    private lateinit var binding: HomeBinding2

    /**
     * The toolbar and its icons belong to the activity's layout.
     */
    private val homeBinding get() = (requireActivity() as HomeActivity).binding

    /**
     * Backs the recentList grid and is rebuilt on each successful menu load; its selection
     * callback routes taps to onSelected.
     */
    private lateinit var gridMenuAdapter: MobileMenuAdapter
    private lateinit var quickMenuAdapter: MenuAdapter

    /**
     * Holds only the level-1 menu entries from the last successful load, in server order; both
     * grids are built from it.
     */
    private val mainMenuItems: ArrayList<GetMobileMenuDetailsForUserData> = arrayListOf()
    /**
     * Holds every menu entry from the last load, at every level, so that onSelected can filter a
     * tile's children by parentMenuId without another request.
     */
    private val allMenuItems: ArrayList<GetMobileMenuDetailsForUserData> = arrayListOf()

    /**
     * The view models are activity-scoped, so the lists this fragment fills on them can still be
     * read by the screen it opens in its place.
     */
    val cardBalanceViewModel: CardBalanceViewModel by activityViewModels()
    val viewModel: HomeViewModel by activityViewModels()
    private val addCardViewModel: AddCardViewModel by activityViewModels()

    lateinit var bannerAdapter: BannerAdapter
    /**
     * The page shown last by the auto-scroller, starting at INITIAL_BANNER_INDEX; it is advanced
     * only by bannerAutoScroller.
     */
    var bannerPosition: Int = INITIAL_BANNER_INDEX
    val bannerImages = ArrayList<BannerImages>()
    private val handler = Handler()
    /**
     * Reposts itself every 8000 ms, so it keeps running until handler callbacks are removed. Once
     * bannerPosition equals the adapter's item count it wraps to page 0; otherwise it moves one
     * page on.
     */
    private val bannerAutoScroller = object : Runnable {
        override fun run() {
            val i = bannerAdapter.itemCount
            val nextPosition = if (i == bannerPosition) {
                0
            } else {
                bannerPosition + 1
            }
            bannerPosition = nextPosition
            binding.viewPager.setCurrentItem(nextPosition, true)
            handler.postDelayed(this, 8000)
        }
    }

    companion object {
        const val INITIAL_BANNER_INDEX = 0
    }


    /**
     * The scroller touches binding.viewPager, so it is removed here, before the view goes away, to
     * keep a pending run from firing against a destroyed view.
     */
    override fun onDestroyView() {
        handler.removeCallbacks(bannerAutoScroller)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Clearing this flag means that later view creations set the subtitle text directly, and
        // later menu loads skip the list animation.
        Session.isMicActive = false
        homeBinding.speechButton.visibility = View.INVISIBLE
    }

    override fun onResume() {
        super.onResume()

        homeBinding.topAppBar.visibility = View.VISIBLE
        homeBinding.ivBack.visibility = View.GONE
        homeBinding.viewDrawLine.visibility = View.GONE
        viewModel.setHideMenu(false)
        homeBinding.hindustanPetrolum.visibility = View.INVISIBLE
        homeBinding.speechButton.visibility = View.VISIBLE
        // Index 1 is passed without the flag while 2 to 4 pass true; onSelected passes true for
        // all four.
        switchBottomOption(1)
        switchBottomOption(2, true)
        switchBottomOption(3, true)
        switchBottomOption(4, true)
    }

    /**
     * Reverses onResume's toolbar setup for the screens opened over home: back arrow shown, top
     * bar hidden, menu hidden through the view model.
     */
    override fun onStop() {
        super.onStop()
        homeBinding.topAppBar.visibility = View.GONE
        homeBinding.ivBack.visibility = View.VISIBLE
        homeBinding.hindustanPetrolum.visibility = View.INVISIBLE
        homeBinding.viewDrawLine.visibility = View.VISIBLE
        viewModel.setHideMenu(true)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = HomeBinding2.bind(view)
        // Exposes this fragment to the layout's data-binding expressions through BindingCallback.
        binding.setHandler(BindingCallback())

        Glide.with(this).load(R.drawable.ic_profile_avatar).into(binding.logoImage)
        // The subtitle is typed out only while the intro animation flag is set
        if (Session.isMicActive)
            binding.typeWriterSubtitle.apply {
                setCharacterDelay(40L)
                animateText(viewModel.getUserName())
            }
        else binding.typeWriterSubtitle.text = viewModel.getUserName()
        observe(cardBalanceViewModel.statusEvent, HotlistReissueLauncher(this))

        binding.footerText.text = getString(R.string.id, viewModel.getCustomerNumber())

        binding.typeWriterTitle.text = "Edit"
        binding.welcomeText.text = "Financials"
        binding.balanceText.text = "Others"

        // The menu area stays hidden until loadMenus gets a success response with internal code
        // 1000.
        binding.rootLayout.visibility = View.GONE

        loadMenus()

        observe(viewModel.doGetAppSettingsCall(), HomeClientConfigHandler(this))

        // Banners the view model already holds are shown at once; otherwise the LiveData is
        // observed and HomeFragmentCallback handles the result.
        if (viewModel.bannerImages.value != null) showBanners(viewModel.bannerImages.value) else {
            observe(viewModel.bannerImages, HomeFragmentCallback(this) as (Pair<ResultStatus, ArrayList<BannerImages>>) -> Unit)
        }


        // Stored banner JSON, if any, is parsed and shown as well, so showBanners can run twice;
        // that is why it clears its list and pending callbacks first.
        if (viewModel.getBannerImageData().isNotEmpty()) {
            showBanners(
                Pair(
                    ResultStatus.SUCCESS,
                    Gson().fromJson<ArrayList<BannerImages>>(viewModel.getBannerImageData(), BannerImagesTypeToken().type)
                )
            )
        }

        initializeMainComponents()

        createPermissionListeners(view)


    }


    /**
     * Shows the scrolling content and hides the header's error panel; loadMenus calls it on every
     * result before it handles errors.
     */
    fun showContent() {
        binding.apply {
            headerBinding.rootLayout.visibility = View.GONE
            scrollView.visibility = View.VISIBLE
        }
    }


    /**
     * Swaps the scroll content for the header's error panel; its action button runs loadMenus
     * again, which is the only retry path here.
     */
    private fun showErrorState(
        title: String = getString(R.string.it_s_not_you_it_s_us), message: String = getString(R.string.something_unexpected_went_wrong_on_our_end)
    ) {
        binding.apply {
            scrollView.visibility = View.GONE
            headerBinding.rootLayout.visibility = View.VISIBLE
            headerBinding.titleText.text = title
            headerBinding.subtitleText.text = message
            headerBinding.actionButton.setOnClickListener { loadMenus() }
        }
    }


    /**
     * Bound into the layout with setHandler, so binding expressions can reach the fragment through
     * fragment().
     */
    inner class BindingCallback {
        fun fragment(): HomeFragment = this@HomeFragment
    }


    /**
     * Shows the camera dialog whatever permission was denied; camera is the only permission acted
     * on in showPermissionGranted.
     */
    override fun showPermissionDenied(
        permission: String?,
        permanentlyDenied: Boolean
    ) {
        super.showPermissionDenied(permission, permanentlyDenied)
        permissionDialog("camera")
    }


    override fun showPermissionGranted(permission: String?) {
        super.showPermissionGranted(permission)
        // Permissions other than CAMERA are passed to the base class and nothing more.
        if (permission == Manifest.permission.CAMERA) initiateFragmentReplace(PriroLinScannerViewFragment(), R.id.fragmentHome)
    }


    /**
     * Gives haptic feedback and updates the bottom options, then routes by menuId. Most branches
     * collect the tile's children from allMenuItems, meaning entries whose parentMenuId is the
     * chosen id and whose menuLevel is 2. For example, with entries (parent 1, level 2) and
     * (parent 1, level 3), choosing 1 keeps only the first. The result goes into a view-model list
     * before the screen replaces this one. Ids with no branch show a development-in-progress
     * dialog.
     */
    override fun onSelected(menuId: Int) {
        Vibration.single(requireContext(), 50L, 7)
        switchBottomOption(1, true)
        switchBottomOption(2, true)
        switchBottomOption(3, true)
        switchBottomOption(4, true)
        when (menuId) {
            1 -> {
                val tempList = arrayListOf<GetMobileMenuDetailsForUserData>()
                tempList.clear()
                allMenuItems.forEach {
                    if (it.parentMenuId == 1 && it.menuLevel == 2) tempList.add(it)
                }
                viewModel.cardMenuItems.clear()
                viewModel.cardMenuItems.addAll(tempList)
                initiateFragmentReplace(DtpProfileFragment(), R.id.fragmentHome)
            }

            4 -> {
                val tempList = arrayListOf<GetMobileMenuDetailsForUserData>()
                tempList.clear()
                allMenuItems.forEach {
                    if (it.parentMenuId == 4 && it.menuLevel == 2) tempList.add(it)
                }
                viewModel.transactionMenuItems.clear()
                viewModel.transactionMenuItems.addAll(tempList)
                initiateFragmentReplace(BalanceInfoFragment(), R.id.fragmentHome)
            }

            // This branch also takes parent 8 and skips the level check, so entries of any level
            // under 7 or 8 are kept.
            7 -> {
                val tempList = arrayListOf<GetMobileMenuDetailsForUserData>()
                tempList.clear()
                allMenuItems.forEach {
                    if (it.parentMenuId == 7 || it.parentMenuId == 8) tempList.add(it)
                }
                viewModel.balanceMenuItems.clear()
                viewModel.balanceMenuItems.addAll(tempList)
                initiateFragmentReplace(CardsFragment(), R.id.fragmentHome)
            }

            15 -> {
                val tempList = arrayListOf<GetMobileMenuDetailsForUserData>()
                tempList.clear()
                allMenuItems.forEach {
                    if (it.parentMenuId == 15 && it.menuLevel == 2) tempList.add(it)
                }
                viewModel.limitMenuItems.clear()
                viewModel.limitMenuItems.addAll(tempList)
                initiateFragmentReplace(TransactionFragment(), R.id.fragmentHome)
            }

            // Added rather than replaced, so the home fragment stays in the container under the
            // statements screen.
            22 -> {
                val tempList = arrayListOf<GetMobileMenuDetailsForUserData>()
                val fragment = StatementsFragment()
                tempList.clear()
                allMenuItems.forEach {
                    if (it.parentMenuId == 22 && it.menuLevel == 2) tempList.add(it)
                }
                viewModel.statementMenuItems.clear()
                viewModel.statementMenuItems.addAll(tempList)
                initiateFragmentAdd(fragment, R.id.fragmentHome)
            }

            35 -> initiateFragmentReplace(ValvoVexFragment(), R.id.fragmentHome)

            83 -> {
                // Without a stored secret key, a confirmation dialog opens on the child fragment
                // manager, tagged with the hotlist-reissue action. With a key, the reissue screen
                // opens directly.
                if (viewModel.getSecretKey().isNullOrEmpty()) CardBalanceConfirmationFragment().apply {
                    arguments = bundleOf(
                        "INTENT_DATA_1" to AccountAction.HOTLIST_REISSUE.value
                    )
                }.show(childFragmentManager, AccountAction.HOTLIST_REISSUE.value)
                else initiateFragmentReplace(HotlistReissueFragment(), R.id.fragmentHome)

            }

            109 -> initiateFragmentReplace(AddCardsFragment(), R.id.fragmentHome)

            // This menu has no screen of its own and is ignored
            123 -> {}

            // The children here are those of parent 21, not 18. They are handed over through
            // arguments under INTENT_DATA_1, not through a view-model list.
            18 -> {
                val tempList = arrayListOf<GetMobileMenuDetailsForUserData>()
                val fragment = LoyaltyFragment()
                tempList.clear()
                allMenuItems.forEach {
                    if (it.parentMenuId == 21 && it.menuLevel == 2) tempList.add(it)
                }
                fragment.arguments = bundleOf(
                    "INTENT_DATA_1" to tempList
                )
                initiateFragmentReplace(fragment, R.id.fragmentHome)
            }

            19 -> {
                val tempList = arrayListOf<GetMobileMenuDetailsForUserData>()
                val fragment = BalanceTransferFragment()
                tempList.clear()
                allMenuItems.forEach {
                    if (it.parentMenuId == 19 && it.menuLevel == 2) tempList.add(it)
                }
                viewModel.profileMenuItems.clear()
                viewModel.profileMenuItems.addAll(tempList)
                // Shown as a dialog on the activity's fragment manager, so home stays visible and
                // the back stack is not changed.
                fragment.show(requireActivity().supportFragmentManager, AccountAction.BALANCE_TRANSFER_FRAGMENT.value)
            }

            79 -> {
                val tempList = arrayListOf<GetMobileMenuDetailsForUserData>()
                tempList.clear()
                allMenuItems.forEach {
                    if (it.parentMenuId == 79 && it.menuLevel == 2) tempList.add(it)
                }
                viewModel.cardlessMenuItems.clear()
                viewModel.cardlessMenuItems.addAll(tempList)
                initiateFragmentReplace(ManageMerchantElleNoFragment(), R.id.fragmentHome)
            }

            80 -> initiateFragmentReplace(CardlessTransactionFragment(), R.id.fragmentHome)

            // Ids 25, 26 and 27 each collect children from parents 28, 29 and 30, but only open
            // their screen; nothing is passed on.
            25 -> {
                val tempList = arrayListOf<GetMobileMenuDetailsForUserData>()
                val fragment = SmsAlertFragment()
                tempList.clear()
                allMenuItems.forEach {
                    if (it.parentMenuId == 28 && it.menuLevel == 2) tempList.add(it)
                }
                initiateFragmentReplace(fragment, R.id.fragmentHome)
            }

            26 -> {
                val tempList = arrayListOf<GetMobileMenuDetailsForUserData>()
                val fragment = GenerateMasterPinFragment()
                tempList.clear()
                allMenuItems.forEach {
                    if (it.parentMenuId == 29 && it.menuLevel == 2) tempList.add(it)
                }
                initiateFragmentReplace(fragment, R.id.fragmentHome)
            }

            27 -> {
                val tempList = arrayListOf<GetMobileMenuDetailsForUserData>()
                val fragment = ShowOtpFragment()
                tempList.clear()
                allMenuItems.forEach {
                    if (it.parentMenuId == 30 && it.menuLevel == 2) tempList.add(it)
                }
                initiateFragmentReplace(fragment, R.id.fragmentHome)
            }

            28 -> {
                // The loader shown here is expected to be hidden by ContactResponseHandler when
                // the contact details arrive.
                showBaseLoader()
                observe(viewModel.getContactDetails(), ContactResponseHandler(this))
            }

            29 -> initiateFragmentReplace(ResetMPINFragment(), R.id.fragmentHome)

            30 -> initiateFragmentReplace(PriroLinScannerViewFragment(), R.id.fragmentHome)

            31 -> initiateFragmentReplace(PaycodeGenerationFragment(), R.id.fragmentHome)


            32 -> initiateFragmentReplace(ActivateDeActivateCardFragment(), R.id.fragmentHome)

            33 -> initiateFragmentReplace(SetAllCardCCMSLimitFragment(),R.id.fragmentHome)

            else -> activity?.let { it.showInformationDialog(getString(R.string.development_in_progress)) { dialog -> dialog.dismiss() } }
        }
    }


    /**
     * A null result or a null list leaves bannerImages empty, but the pager is still made visible
     * and the scroller is still posted.
     */
    fun showBanners(result: Pair<ResultStatus, ArrayList<BannerImages>?>?) {
        bannerImages.clear()
        result?.second?.forEach { bannerImages.add(it) }

        binding.viewPager.apply {
            this.visibility = View.VISIBLE
            // Removes every pending message on the handler, so calling this again does not start a
            // second auto-scroll loop.
            this@HomeFragment.handler.removeCallbacksAndMessages(null)
            bannerAdapter = BannerAdapter(bannerImages).apply {
                this.callback = OpenUrlCallback(this@HomeFragment) as (String, Int) -> Unit
            }

            adapter = bannerAdapter
        }
        // The mediator's configure lambda is empty, so the tabs act only as page indicators that
        // follow the pager.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()
        // The first advance comes after 2000 ms; the runnable then repeats every 8000 ms.
        handler.postDelayed(bannerAutoScroller, 2000)
    }


    /**
     * Each call shows the loader and adds a new observer on the menu request. Every result state
     * first hides the loader and shows content; Message and Failure then switch to the error
     * panel.
     */
    fun loadMenus() {
        showBaseLoader()
        observe(viewModel.doGetMobileMenuDetailsForUser("1", "CustomerMobileApp", "Android")) { state ->
            hideBaseLoader()
            showContent()
            when (state) {
                is UiState.Message -> {
                    showErrorState()
                    requireActivity().showInformationDialog(state.message) { dialog -> dialog.dismiss() }
                }

                is UiState.Failure -> {
                    showErrorState()
                }

                is UiState.Success -> {
                    val response = state.value
                    // Only success with internal code 1000 rebuilds the menus. Other codes, or
                    // success false, leave the content shown without new tiles.
                    if (response?.success == true)
                        when (response.internalStatusCode) {
                            1000 -> {
                                mainMenuItems.clear()
                                allMenuItems.clear()
                                binding.rootLayout.visibility = View.VISIBLE
                                (response.data as MenuDataResponse).getMobileMenuDetailsForUserModelOutputs.forEach {
                                    if (it.menuLevel == 1) mainMenuItems.add(it)
                                    allMenuItems += it
                                }
                                initiateGridAdapter(mainMenuItems)
                                initiateListAdapter(mainMenuItems)
                                if (Session.isMicActive) {
                                    initiateAnimation()
                                }

                            }
                        }
                }
            }

        }
    }

    /**
     * Nested scrolling is turned off so that the grid scrolls with the outer scroll view. Items
     * and icons come from the same selectMenuItemsForIds input, so their positions line up.
     */
    private fun initiateGridAdapter(dataSet: ArrayList<GetMobileMenuDetailsForUserData>) {
        val context = requireContext()
        val spanCount = requireContext().getGridColumnCount()
        val layoutManager = GridLayoutManager(context, spanCount)
        binding.recentList.setLayoutManager(layoutManager)
        binding.recentList.isNestedScrollingEnabled = false
        val data = viewModel.selectMenuItemsForIds(dataSet)
        val images = viewModel.buildMenuIcons(viewModel.selectMenuItemsForIds(dataSet))
        gridMenuAdapter = MobileMenuAdapter(data, images).also {
            it.parentWidth = requireContext().getScreenWidth()
            it.parentHeight = requireContext().getScreenHeight()
            // Tile taps come back to onSelected through this callback.
            it.selectionCallback = this
        }
        binding.recentList.adapter = gridMenuAdapter
    }

    /**
     * Builds the second grid from the entries left after filterOutHiddenMenus. The icon list is
     * made from a second call on the same input, so image i matches menu item i only while that
     * filter returns the same order each time.
     */
    private fun initiateListAdapter(dataSet: ArrayList<GetMobileMenuDetailsForUserData>) {
        val context = requireContext()
        val spanCount = requireContext().getGridColumnCount()
        val layoutManager = GridLayoutManager(context, spanCount)
        binding.cardsList.setLayoutManager(layoutManager)
        binding.cardsList.isNestedScrollingEnabled = false
        val menuItems = viewModel.filterOutHiddenMenus(dataSet)

        val data = viewModel.filterOutHiddenMenus(dataSet)
        val images = arrayListOf<Pair<Int, String>>()

        // One icon per menu id, with the card mapping icon as fallback
        data.forEach { image ->
            when (image.menuId) {
                1 -> images.add(Pair(R.drawable.ic_profile, ""))
                7 -> images.add(Pair(R.drawable.ic_cards, ""))
                18 -> images.add(Pair(R.drawable.ic_loyality, ""))
                33 -> images.add(Pair(R.drawable.ic_set_card_wise_ccms_limit, ""))
                27 -> images.add(Pair(R.drawable.ic_show_otp, ""))
                83 -> images.add(Pair(R.drawable.ic_card_hotlist, ""))
                25 -> images.add(Pair(R.drawable.ic_sms_alert, ""))
                // Ids 25 and 26 share the SMS alert icon.
                26 -> images.add(Pair(R.drawable.ic_sms_alert, ""))
                28 -> images.add(Pair(R.drawable.ic_contact, ""))
                35 -> images.add(Pair(R.drawable.ic_reset_pin, ""))
                31 -> images.add(Pair(R.drawable.ic_pay_merchant, ""))
                80 -> images.add(Pair(R.drawable.ic_cardless, ""))
                79 -> images.add(Pair(R.drawable.ic_card_mapping, ""))
                32 -> images.add(Pair(R.drawable.ic_activate_deactivate, ""))

                else -> images.add(Pair(R.drawable.ic_card_mapping, ""))

            }
        }
        // Width and height are the full screen size, taken from the context helpers; the adapter
        // sizes its items from these.
        quickMenuAdapter = MenuAdapter(menuItems, images).also {
            it.itemWidth = requireContext().getScreenWidth()
            it.itemHeight = requireContext().getScreenHeight()
            it.listener = this
        }
        binding.cardsList.adapter = quickMenuAdapter

    }

    /**
     * Runs only from loadMenus while Session.isMicActive is still set, that is, before the
     * fragment's first onPause.
     */
    private fun initiateAnimation() {
        binding.recentList.scheduleListAnimation()
        binding.cardsList.scheduleListAnimation()
    }


}
