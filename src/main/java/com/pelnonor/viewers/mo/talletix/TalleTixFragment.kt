/*
 * Shows a home dashboard with the user's name, a rotating banner pager and menu tiles, and opens a
 * submenu screen when a tile is selected. onViewCreated binds the view, starts the menu request
 * and feeds banners from live data or a cached JSON string into showBanners. showBanners rebuilds
 * the pager adapter and starts a handler loop that autoScrollRunnable keeps running until
 * onDestroyView cancels it. onSelected copies level-2 children of the chosen parent from
 * allMenuItems into lists on the activity-scoped HomeViewModel, which the added fragment then
 * reads. onResume and onStop set the host activity's top bar and back button to opposite states.
 */
package com.pelnonor.viewers.mo.talletix

import extensions.observe
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import banner.BannerAdapter
import app.callbacks.SelectionCallback
import com.bumptech.glide.Glide
import com.pelnonor.R
import com.pelnonor.intro.BannerImages
import com.pelnonor.viewers.home.GetMobileMenuDetailsForUserData
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.pridatro.PridaTroFragment
import com.pelnonor.viewers.mo.brirovex.BriroVexFragment
import com.pelnonor.viewers.mo.dordalin.DordaLinFragment
import com.pelnonor.viewers.mo.moterminalmanagement.MoQuariVexFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import session.Session
import app.databinding.TalleTixBinding
import app.talletix.ui.HiltTalleTixFragment
import app.talletix.ui.MenuLoadObserver
import app.talletix.ui.UrlOpener
import talletix.ViewPagerHelper
import app.state2.ResultStatus
import timber.log.Timber
import feedback.Vibration
import com.pelnonor.viewers.home.HomeActivity
import java.util.ArrayList

class TalleTixFragment :
    HiltTalleTixFragment(R.layout.fragment_mo_dash_board), SelectionCallback {

    private var viewPagerHelper: ViewPagerHelper? = null
    private var bannerAdapter: BannerAdapter? = null
    /**
     * Pager position that autoScrollRunnable moves forward; it stays at its last value when
     * showBanners swaps the adapter.
     */
    private var currentBannerIndex = 0
    lateinit var binding: TalleTixBinding

    val viewModel: HomeViewModel by activityViewModels()
    /**
     * Casts the host to HomeActivity, so hosting this fragment in any other activity throws
     * ClassCastException on first use.
     */
    private val homeBinding get() = (requireActivity() as HomeActivity).binding
    val mainMenuItems = arrayListOf<GetMobileMenuDetailsForUserData>()
    /**
     * Flat menu list that onSelected filters by parentMenuId; if it is empty, every submenu list
     * is set to empty.
     */
    val allMenuItems = arrayListOf<GetMobileMenuDetailsForUserData>()


    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment, and
     * banner runnables run on that thread.
     */
    private val bannerHandler = Handler()
    private val bannerImages = arrayListOf<BannerImages>()


    /**
     * Selection from the menu tiles: position is a parent menuId. Only 36 to 39 open a screen; any
     * other value only vibrates and calls switchBottomOption with true for options 1 to 4.
     */
    override fun onSelected(position: Int) {
        Vibration.single(requireContext(), 50L, 7)

        switchBottomOption(1, true)
        switchBottomOption(2, true)
        switchBottomOption(3, true)
        switchBottomOption(4, true)
        // Each branch clears and refills a view-model list before adding the fragment, so the new
        // screen never shows children left from an earlier selection.
        when (position) {
            36 -> {
                val menuList = arrayListOf<GetMobileMenuDetailsForUserData>()
                menuList.clear()
                allMenuItems.forEach {
                    Timber.tag("ABH").d("onItemClickListener: %s", it)
                    if (it.parentMenuId == 36 && it.menuLevel == 2) {
                        // Among level-2 children of 36, menuId 95 is left out of contactMenuItems.
                        if (it.menuId != 95) {
                            menuList.add(it)
                        }
                    }
                }
                viewModel.contactMenuItems.clear()
                viewModel.contactMenuItems.addAll(menuList)
                // The card options (CardOptionsFragment) of a customer's card list come from
                // balanceMenuItems, as after the customer's menu 7.
                viewModel.balanceMenuItems.clear()
                viewModel.balanceMenuItems.addAll(allMenuItems.filter { it.parentMenuId == 7 || it.parentMenuId == 8 })
                // The balance transfer sheet (BalanceTransferFragment) of item 43 lists the rows under 43.
                viewModel.profileMenuItems.clear()
                viewModel.profileMenuItems.addAll(allMenuItems.filter { it.parentMenuId == 43 })
                initiateFragmentAdd(BriroVexFragment(), R.id.fragmentHome)
            }

            37 -> {
                val menuList = arrayListOf<GetMobileMenuDetailsForUserData>()
                menuList.clear()
                allMenuItems.forEach {
                    if (it.parentMenuId == 37 && it.menuLevel == 2) {
                        menuList.add(it)
                    }
                }
                viewModel.loyaltyMenuItems.clear()
                viewModel.loyaltyMenuItems.addAll(menuList)
                initiateFragmentAdd(DordaLinFragment(), R.id.fragmentHome)
            }

            38 -> {
                val menuList = arrayListOf<GetMobileMenuDetailsForUserData>()
                menuList.clear()
                allMenuItems.forEach {
                    if (it.parentMenuId == 38 && it.menuLevel == 2) {
                        menuList.add(it)
                    }
                }
                viewModel.smsMenuItems.clear()
                viewModel.smsMenuItems.addAll(menuList)
                initiateFragmentAdd(PridaTroFragment(), R.id.fragmentHome)
            }

            39 -> {
                val menuList = arrayListOf<GetMobileMenuDetailsForUserData>()
                menuList.clear()
                allMenuItems.forEach {
                    if (it.parentMenuId == 39 && it.menuLevel == 2) {
                        menuList.add(it)
                    }
                }
                viewModel.unblockMenuItems.clear()
                viewModel.unblockMenuItems.addAll(menuList)
                initiateFragmentAdd(MoQuariVexFragment(), R.id.fragmentHome)
            }
        }
    }

    /**
     * Empty input is allowed: a null pair or null list leaves bannerImages empty, yet the pager is
     * still shown with an empty adapter.
     */
    fun showBanners(it: Pair<ResultStatus, ArrayList<BannerImages>?>?) {
        bannerImages.clear()
        if (it != null)
            it.second?.forEach { data ->
                bannerImages.add(data)
            }

        binding.viewPager.isVisible = true
        // Cancels any pending scroll first, because this can run twice in one onViewCreated (live
        // data, then cached JSON); without it two loops would advance the pager.
        bannerHandler.removeCallbacksAndMessages(null)
        bannerAdapter = BannerAdapter(bannerImages).apply {
            callback = UrlOpener(this@TalleTixFragment)
        }
        binding.viewPager.adapter = bannerAdapter

        // Links the tab indicator dots to the new adapter's pages; the empty lambda leaves tabs
        // without titles.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()

        // The first scroll comes after 2 seconds, and each later one after 8 seconds.
        bannerHandler.postDelayed(autoScrollRunnable, 2000L)
    }

    inner class EmptyListener {
        @JvmField
        val fragment: TalleTixFragment = this@TalleTixFragment
    }

    // Advances the banner pager and reschedules itself.
    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            // Relies on showBanners having set bannerAdapter before posting this runnable.
            val numItems = bannerAdapter!!.itemCount
            // The index returns to 0 only once it equals the item count; otherwise it grows by one
            // each run.
            if (numItems == currentBannerIndex) {
                currentBannerIndex = 0
            } else {
                currentBannerIndex++
            }
            binding.viewPager.setCurrentItem(currentBannerIndex, true)
            bannerHandler.postDelayed(this, 8000L)
        }
    }

    override fun onDestroyView() {
        // Stops the scroll loop so no queued run touches binding after the view is gone.
        bannerHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Shows the dashboard header and hides the back button; onStop undoes each of these
        // settings.
        homeBinding.topAppBar.visibility = View.VISIBLE
        homeBinding.ivBack.visibility = View.GONE
        homeBinding.hindustanPetrolum.visibility = View.VISIBLE
        homeBinding.viewDrawLine.visibility = View.GONE
        viewModel.setHideMenu(false)
        homeBinding.speechButton.isInvisible = true

        // Option 1 is called without the second argument, unlike options 2 to 4.
        switchBottomOption(1)
        switchBottomOption(2, true)
        switchBottomOption(3, true)
        switchBottomOption(4, true)
    }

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
        binding = TalleTixBinding.bind(view)
        // The binding reaches this fragment through EmptyListener's fragment field.
        binding.fragment = EmptyListener()

        Glide
            .with(this@TalleTixFragment)
            .load(R.drawable.ic_profile_avatar)
            .into(binding.headerImage)

        // The name is typed out one character every 40 ms only when Session.isMicActive; otherwise
        // it is set at once.
        if (Session.isMicActive) {
            binding.typeWriter.setCharacterDelay(40L)
            binding.typeWriter.animateText(viewModel.getUserName())
        } else {
            binding.typeWriter.text = viewModel.getUserName()
        }

        // The content stays hidden with the loader shown while the menu request for these fixed
        // app and platform values is pending; MenuLoadObserver receives its result.
        binding.rootLayout.visibility = View.GONE
        showBaseLoader()
        observe(
            viewModel.doGetMobileMenuDetailsForUser(
                "2",
                "CustomerMobileApp",
                "Android"
            ),
            MenuLoadObserver(this@TalleTixFragment)
        )


        // Uses a banner result already held by the activity-scoped view model at once, and only
        // observes when none is held.
        if (viewModel.bannerImages.value != null)
            showBanners(viewModel.bannerImages.value)
        else
            observe(viewModel.bannerImages, ::showBanners)

        // A non-empty cached JSON string is parsed as a list of BannerImages and replaces whatever
        // banners were shown just before.
        if (viewModel.getBannerImageData().isNotEmpty()) {
            val listType =
                object : TypeToken<ArrayList<BannerImages>?>() {}.type
            showBanners(Pair(ResultStatus.SUCCESS, Gson().fromJson(viewModel.getBannerImageData(), listType)))
        }

        initializeMainComponents()
    }

    companion object {
        const val INITIAL_PAGE: Int = 0
    }
}
