/*
 * Shows a four-slide intro pager with a row of dots marking the current slide, and advances the
 * slides on a timer. onCreate builds the binding, the adapter and a page listener that redraws the
 * dots. onStart schedules a Timer whose background ticks post a runnable to a main-thread handler,
 * which steps currentSlide and redraws the dots. onStop cancels the timer and drops pending posts,
 * so slides only advance while the screen is visible.
 */
package com.pelnonor.intro

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelLazy
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.pelnonor.R
import com.pelnonor.viewers.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.IntroBinding
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint
class IntroActivity : Hilt_IntroActivity(R.layout.activity_intro) {

    lateinit var binding: IntroBinding

    /**
     * Scoped to this activity's ViewModelStore, so it survives configuration changes.
     */
    val viewModel by ViewModelLazy(HomeViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
    /**
     * In this class only the timer runnable writes this, keeping it between 0 and
     * slideLayouts.size - 1.
     */
    @JvmField
    var currentSlide = 0
    private var slideLayouts = intArrayOf(
        R.layout.intro_slide1,
        R.layout.intro_slide2,
        R.layout.intro_slide3,
        R.layout.intro_slide4
    )
    private var dotViews = arrayOfNulls<AppCompatTextView>(slideLayouts.size)
    private var handler: Handler? = null
    private var slideTimer: Timer? = null

    /**
     * Passed to the binding as its handler, so bound expressions can reach this activity through
     * the activity field.
     */
    inner class BindingCallback {
        @JvmField
        val activity: IntroActivity = this@IntroActivity
    }

    /**
     * The binding follows this activity's lifecycle; the pager keeps its neighbours loaded so the
     * timed slide change does not inflate while moving.
     */
    private fun initview() {
        binding.lifecycleOwner = this
        binding.pager.offscreenPageLimit = slideLayouts.size - 1
    }

    /**
     * Rebuilds every dot from scratch in the inactive colour at index paramInt, then gives dot
     * paramInt the active colour at that index. For example, paramInt 2 paints all four dots with
     * inactive[2] and dot 2 with active[2]. Both colour arrays need an entry for each slide.
     */
    private fun updateDots(paramInt: Int) {
        val array = resources.getIntArray(R.array.array_dot_active)
        val array2 = resources.getIntArray(R.array.array_dot_inactive)
        binding.dotsLayout.removeAllViews()
        for (i in dotViews.indices) {
            dotViews[i] = AppCompatTextView(this)
            dotViews[i]?.text = Html.fromHtml("&#8226;")
            dotViews[i]?.textSize = 35f
            dotViews[i]?.setTextColor(array2[paramInt])
            binding.dotsLayout.addView(dotViews[i])
        }

        // Guards the index, since with no slides dotViews[paramInt] would be out of range.
        if (dotViews.isNotEmpty()) {
            dotViews[paramInt]?.setTextColor(array[paramInt])
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lets the layout extend under the status bar while keeping stable insets.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        super.onCreate(savedInstanceState)

        binding = IntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initview()

        binding.setHandler(BindingCallback())

        if (slideTimer == null) {
            slideTimer = Timer()
        }
        if (handler == null) {
            // Timer ticks run on the Timer's own thread, so view changes go through this
            // main-looper handler.
            handler = Handler(Looper.getMainLooper())
        }

        updateDots(currentSlide)

        // statusBarColor only takes effect when the window draws the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        val adapter = ImagePagerAdapter(slideLayouts, this)
        binding.pager.adapter = adapter
        binding.pager.addOnPageChangeListener(pageChangeListener)
    }

    override fun onStart() {
        super.onStart()
        // Advances to the next slide, wrapping back to the first one
        val slideRunnable = Runnable {
            // With four slides, 3 wraps to 0, and 1 becomes 2.
            currentSlide = if (currentSlide == slideLayouts.size - 1) INITIAL_PAGE else currentSlide + 1
            // With false, the pager jumps without animating. onPageSelected also fires when the
            // item changes, so the dots are redrawn twice.
            binding.pager.setCurrentItem(currentSlide, false)
            updateDots(currentSlide)
        }
        // First tick after 500 ms, then every 10000 ms; onStop cancels the timer, so each onStart
        // schedules its task on a fresh timer.
        if (slideTimer == null) {
            slideTimer = Timer()
        }
        slideTimer!!.schedule(object : TimerTask() {
            override fun run() {
                // The !! relies on onCreate having set the handler, which onStop never clears.
                handler!!.post(slideRunnable)
            }
        }, 500, 10000)
    }

    override fun onStop() {
        // A cancelled Timer cannot schedule again, hence the null. Removing callbacks drops any
        // tick that was posted but has not run yet.
        slideTimer?.cancel()
        slideTimer = null
        handler?.removeCallbacksAndMessages(null)
        super.onStop()
    }

    class ImagePagerAdapter constructor(
        private val layoutIds: IntArray,
        private val context: Context
    ) : PagerAdapter() {

        /**
         * The object is the view returned by instantiateItem, so it is removed directly.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            val view = `object` as View
            container.removeView(view)
        }

        override fun getCount(): Int {
            return layoutIds.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val videoview: View

            val layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The layout is inflated unattached and then added by hand, because the pager expects
            // instantiateItem to add the page itself.
            videoview = layoutInflater.inflate(layoutIds[position], container, false)

            container.addView(videoview)
            return videoview
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Pages are keyed by their own view, so an identity check is enough.
            return view === `object`
        }

    }

    var pageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            // Fires for swipes and timer jumps alike. It leaves currentSlide unchanged, so after a
            // swipe the next tick continues from the timer's last index.
            override fun onPageSelected(position: Int) {
                updateDots(position)
            }
        }

    companion object {
        /**
         * The slide the timer returns to after the last one.
         */
        const val INITIAL_PAGE = 0
    }
}
