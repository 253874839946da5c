/*
 * A view that shows a horizontal banner carousel in a ViewPager2 that wraps around endlessly and
 * advances on a timer. updateBanners picks a layout strategy from the window width and builds the
 * banner view states. setupPager, which reads those states and so needs updateBanners first, pads
 * the list, installs the adapter, indicator and play/pause button, and starts autoscroll. A
 * main-thread Handler holds the autoscroll and resume runnables; touch dragging, on-screen
 * visibility, lifecycle pause/resume and the paused flag in horizontalBannerState decide whether
 * the next scroll is posted. When the pager settles on a padding page, it jumps to the matching
 * real page and reports the position through the callbacks.
 */
package com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.epoxy

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.core.common.ui.MarginValues
import com.renmero.mobile.android.core.common.ui.WindowSizeProvider
import com.renmero.mobile.android.core.common.ui.WindowType
import app.network.accessibilityManager
import app.shop.mobile.core.util.isTablet
import com.renmero.mobile.android.lib.advertisement.HorizontalBannerCallbacks
import com.renmero.mobile.android.lib.advertisement.R
import com.renmero.mobile.android.lib.advertisement.databinding.HorizontalBannerViewBinding
import com.renmero.mobile.android.lib.advertisement.ui.banner.BannerViewState
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerCarouselState
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerStrategy
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannersCompact
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannersRegular
import com.renmero.mobile.android.lib.advertisement.util.BannerImageLoader
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@ModelView
internal class HorizontalBannerEpoxyViewModel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_HorizontalBannerEpoxyViewModel(context, attrs, 0) {

    @Inject
    lateinit var bannerImageLoader: BannerImageLoader

    private val windowSizeProvider: WindowSizeProvider by lazy { WindowSizeProvider(appContext = context) }

    private var banners: List<BannerViewState> = emptyList()

    /**
     * Inflated with this view as parent, so the banner layout becomes this LinearLayout's child
     * content.
     */
    private val binding: HorizontalBannerViewBinding = HorizontalBannerViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Number of padding pages at each end of the pager; it converts pager indexes to banner
     * indexes and tells the indicator which items to skip.
     */
    private val bufferCount = 1

    /**
     * Cleared by the scroll listener when half or less of the view is on screen, which stops
     * autoscroll until it shows again.
     */
    private var visible = true

    private val visibleRect = Rect()

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Moves one page forward with animation; on the trailing padding page the page callback then
     * jumps back to the first real page.
     */
    private val autoscrollRunnable = Runnable {
        binding.horizontalViewPager.setCurrentItem(binding.horizontalViewPager.currentItem + 1, true)
    }
    /**
     * Posted 600 ms after a drag starts; clearing dragging through its setter reschedules
     * autoscroll.
     */
    private val resumeRunnable = Runnable {
        dragging = false
    }

    private val scrollOverrideListener = HorizontalBannerScrollOverrideListener(resources) { isTouching ->
        onDragging(isTouching)
    }

    private val pageCallbackListener = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Runs when scrolling settles, or when a drag starts while the touch flag is clear.
            // Example with banners A,B,C: the pager holds C,A,B,C,A and lastIndex is 4, so index 0
            // jumps to 3 (real C) and index 4 jumps to 1 (real A).
            if (state == ViewPager2.SCROLL_STATE_IDLE || (state == ViewPager2.SCROLL_STATE_DRAGGING && !dragging)) {
                if (hasMultipleBanners()) {
                    val position = 0
                    val lastIndex = lastIndex

                    if (binding.horizontalViewPager.currentItem == position) {
                        scrollToPage(lastIndex - bufferCount)
                    } else if (binding.horizontalViewPager.currentItem == lastIndex) {
                        scrollToPage(bufferCount)
                    }

                    // Runs on every qualifying state change, whether or not a jump happened, so
                    // description, timer and state follow the current page.
                    updateAfterPageChange()
                }
            }
        }
    }

    private val lifecycleObserver = object : DefaultLifecycleObserver {

        // Drops any pending autoscroll while the lifecycle is paused; onResume posts a fresh one
        // with the full delay.
        override fun onPause(owner: LifecycleOwner) {
            handler.removeCallbacks(autoscrollRunnable)
        }

        override fun onResume(owner: LifecycleOwner) {
            scheduleAutoscroll(autoscrollDelay)
        }
    }

    /**
     * Holds the carousel position and paused flag; play/pause and page changes replace it with
     * copies and report it through onBannerStateChanged.
     */
    var horizontalBannerState: HorizontalBannerState? = null

    @set:ModelProp
    var horizontalBannerCallbacks: HorizontalBannerCallbacks? = null

    @set:ModelProp
    var margins: MarginValues? = null
        set(value) {
            // A null assignment is ignored, so the previous margins stay in place.
            value?.let {
                field = value
                applyMargins()
            }
        }

    private val resumeDelay: Long
        get() = 2500L

    /**
     * 10 s between pages when accessibility is enabled on a tablet, otherwise 5 s.
     */
    private val autoscrollDelay: Long
        get() = if (context.accessibilityManager().isEnabled && isTablet(context)) {
            10000L
        } else {
            5000L
        }

    // The last and first banners are repeated at the opposite ends so the pager can wrap around
    private val bufferedList
        get() = if (hasMultipleBanners()) {
            mutableListOf<BannerViewState>().apply {
                add(banners.last())
                addAll(banners)
                add(banners.first())
            }
        } else {
            banners
        }

    /**
     * Removing first keeps at most one autoscroll pending; nothing is posted while the user has
     * paused the carousel.
     */
    fun scheduleAutoscroll(delay: Long) {
        handler.removeCallbacks(autoscrollRunnable)
        if (!horizontalBannerPaused) {
            handler.postDelayed(autoscrollRunnable, delay)
        }
    }

    /**
     * Setting true cancels autoscroll and, when autoscroll would otherwise run, reposts
     * resumeRunnable so dragging clears 600 ms after the latest touch. Setting false marks the
     * view visible, cancels that timer, schedules autoscroll after resumeDelay (2.5 s) and
     * refreshes the button.
     */
    private var dragging = false
        set(dragging) {
            field = dragging
            if (dragging) {
                handler.removeCallbacks(autoscrollRunnable)
                if (isAutoscrolling) {
                    handler.removeCallbacks(resumeRunnable)
                    handler.postDelayed(resumeRunnable, 600L)
                }
            } else {
                visible = true
                handler.removeCallbacks(resumeRunnable)
                scheduleAutoscroll(resumeDelay)
                updateControls()
            }
        }

    private val horizontalBannerPaused: Boolean
        get() = horizontalBannerState?.horizontalBannerCarouselState?.isPaused ?: false
    private val horizontalBannerPosition: Int
        get() = horizontalBannerState?.horizontalBannerCarouselState?.position ?: 0

    private val iconDescription: String
        get() = resources.getString(if (isAutoscrolling) R.string.pause_button else R.string.play_button)

    /**
     * Last adapter index, or 0 when no adapter is set yet.
     */
    private val lastIndex get() = binding.horizontalViewPager.adapter?.itemCount?.minus(1) ?: 0
    /**
     * True only when the user has not paused and the view counts as visible.
     */
    private val isAutoscrolling get() = !horizontalBannerPaused && visible

    private val playPauseIcon get() = if (isAutoscrolling) R.drawable.ic_pause else R.drawable.ic_play

    /**
     * Maps a pager index to a banners index. With three banners and five pages, pager 0 gives 2,
     * pager 4 gives 0 and pager 2 gives 1.
     */
    private val realPosition
        get() = lastIndex.let {
            when (binding.horizontalViewPager.currentItem) {
                0 -> banners.lastIndex // position buffer
                it -> 0 // position buffer
                else -> binding.horizontalViewPager.currentItem - bufferCount
            }
        }

    /**
     * Reads as a 1-based position, the banner count and the banner's alt text; empty when there
     * are no banners.
     */
    private val viewPagerContentDescription
        get() = if (banners.isNotEmpty()) {
            val index = realPosition
            val banner = banners[index]
            resources.getString(R.string.position_text, index + 1, banners.size, banner.bannerAltText)
        } else {
            ""
        }

    init {
        setOrientation(VERTICAL)
        // Removes itself on the first layout with a nonzero size, because the item height needs
        // the card's real width.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (measuredWidth > 0 || measuredHeight > 0) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    updateItemHeight()
                    requestLayout()
                }
            }
        })
        // Measures how much of this view is on screen after any scroll. More than half visible
        // resumes autoscroll after resumeDelay; otherwise pending autoscroll is dropped. Neither
        // branch runs during a drag.
        viewTreeObserver.addOnScrollChangedListener {
            if (isAttachedToWindow) {
                getGlobalVisibleRect(visibleRect)
                val height = visibleRect.bottom - visibleRect.top
                if (height > measuredHeight / 2 && height > 0) {
                    if (!isAutoscrolling && !dragging) {
                        visible = true
                        scheduleAutoscroll(resumeDelay)
                        updateControls()
                    }
                } else if (isAutoscrolling && !dragging) {
                    handler.removeCallbacks(autoscrollRunnable)
                    visible = false
                    updateControls()
                }
            }
        }
        binding.horizontalViewPager.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES)
        // Child 0 is the pager's internal RecyclerView; hiding its descendants makes screen
        // readers use the description supplied by the delegate.
        binding.horizontalViewPager.getChildAt(0).setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        ViewCompat.setAccessibilityDelegate(binding.horizontalViewPager, HorizontalBannerAccessibilityDelegate {
            viewPagerContentDescription
        })
    }

    /**
     * Hooks the touch listener to the internal RecyclerView, the page callback and the lifecycle
     * observer; onDetachedFromWindow undoes each and clears both runnables.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        requestLayout()
        (binding.horizontalViewPager.getChildAt(0) as RecyclerView).addOnItemTouchListener(scrollOverrideListener)
        binding.horizontalViewPager.registerOnPageChangeCallback(pageCallbackListener)
        findViewTreeLifecycleOwner()?.lifecycle?.addObserver(lifecycleObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (binding.horizontalViewPager.getChildAt(0) as RecyclerView).removeOnItemTouchListener(scrollOverrideListener)
        binding.horizontalViewPager.unregisterOnPageChangeCallback(pageCallbackListener)
        findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(lifecycleObserver)
        handler.removeCallbacks(autoscrollRunnable)
        handler.removeCallbacks(resumeRunnable)
    }

    private fun hasMultipleBanners() = banners.size > 1

    /**
     * The drag distance is the page delta times the pager width. Example: from page 0 to 3 in a
     * 400 px wide pager in LTR, it drags by -1200 px; the sign flips in RTL.
     */
    private fun scrollToPage(index: Int) {
        // Jumps to the given page with a fake drag over whole page widths
        val isRtl = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        binding.horizontalViewPager.apply {
            val delta = index - currentItem
            val width = delta * binding.horizontalViewPager.width
            beginFakeDrag()
            fakeDragBy((if (isRtl) width else -width).toFloat())
            endFakeDrag()
        }
    }

    /**
     * Can run again with new banners; the indicator's old callback is unregistered below so
     * callbacks do not pile up.
     */
    fun setupPager() {
        binding.controlsContainer.isVisible = hasMultipleBanners()
        applyMargins()
        val bufferedList = bufferedList
        val epoxyAdapter = EndlessViewPagerAdapter(bufferedList, bannerImageLoader) { bannerViewState ->
            horizontalBannerCallbacks?.onBannerClicked(
                bannerViewState.banner,
                bannerViewState.bannerImageItem.url,
                realPosition
            )
        }
        binding.horizontalViewPager.apply {
            val bannersSize = epoxyAdapter.banners.size
            // Keeps every page, padding included, alive offscreen; falls back to the default when
            // the list is empty.
            offscreenPageLimit = when {
                bannersSize < 1 -> ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
                else -> bannersSize
            }
            adapter = epoxyAdapter
            if (hasMultipleBanners()) {
                // The saved position counts real banners, so it is shifted past the leading
                // padding page.
                setCurrentItem(horizontalBannerPosition + bufferCount, false)
            }
        }
        notifyBannerShown(realPosition)
        // Toggles only isPaused and keeps the position, then updates the button, starts or cancels
        // autoscroll and reports the new state.
        binding.playPauseButton.setClickListener {
            horizontalBannerState?.let { state ->
                horizontalBannerState = state.copy(
                    horizontalBannerCarouselState = HorizontalBannerCarouselState(
                        position = state.horizontalBannerCarouselState.position,
                        isPaused = !state.horizontalBannerCarouselState.isPaused
                    )
                )
            }
            updateControls()
            if (isAutoscrolling) {
                scheduleAutoscroll(resumeDelay)
            } else {
                handler.removeCallbacks(autoscrollRunnable)
            }
            horizontalBannerState?.let { state -> horizontalBannerCallbacks?.onBannerStateChanged(state) }
        }
        updateControls()
        binding.horizontalPageIndicator.apply {
            pageChangeCallback?.let { callback ->
                viewPager?.unregisterOnPageChangeCallback(callback)
            }
            viewPager = binding.horizontalViewPager
            InternalPageChangeCallback()
                .also { internalPageChangeCallback ->
                    pageChangeCallback = internalPageChangeCallback
                    viewPager?.registerOnPageChangeCallback(internalPageChangeCallback)
                }
            invalidate()
            // Dots count real banners only; bufferedItemsCount tells the indicator to skip the
            // padding pages.
            dotCount = banners.size
            fadingDotCount = 0
            setRTLSupport(true)
            bufferedItemsCount = bufferCount
            updateItemHeight()
            requestLayout()
        }
        scheduleAutoscroll(autoscrollDelay)
    }

    /**
     * Compact window width uses the compact strategy, any other width the regular one; a null
     * state clears the banners.
     */
    fun updateBanners(newBannerState: HorizontalBannerState?) {
        horizontalBannerState = newBannerState
        if (newBannerState != null) {
            val windowSize = windowSizeProvider.computeWindowSize()
            val bannerLocation = newBannerState.bannerLocation
            val parsingAdapter: HorizontalBannerStrategy = when (windowSize.width) {
                WindowType.COMPACT -> HorizontalBannersCompact(newBannerState.banners, bannerLocation)
                else -> HorizontalBannersRegular(newBannerState.banners, bannerLocation)
            }
            banners = parsingAdapter.buildBannerViewStates()
        } else {
            banners = emptyList()
        }
    }

    private fun onDragging(isTouching: Boolean) {
        dragging = isTouching
    }

    /**
     * Start and end margins go on both the controls and the card; top goes only on the card. With
     * several banners the card's bottom is 0 because the controls below it carry the bottom
     * margin.
     */
    fun applyMargins() {
        margins?.toPixelList(resources)?.let {
            val (start, top, end, bottom) = it
            (binding.controlsContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = start.toInt()
                marginEnd = end.toInt()
                bottomMargin = bottom.toInt()
            }
            (binding.horizontalViewPagerCard.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = start.toInt()
                marginEnd = end.toInt()
                topMargin = top.toInt()
                bottomMargin = if (hasMultipleBanners()) 0 else bottom.toInt()
            }
        }
    }

    /**
     * index counts real banners, not pager pages; nothing is reported while there are no banners.
     */
    fun notifyBannerShown(index: Int) {
        if (banners.isEmpty()) return
        horizontalBannerCallbacks?.onBannerShown(
            banners[index].banner,
            banners[index].bannerImageItem.url,
            index
        )
    }

    /**
     * Announces the new description only when the pager has accessibility focus, so unfocused page
     * changes stay silent.
     */
    private fun onPageChanged() {
        val description = viewPagerContentDescription
        binding.horizontalViewPager.contentDescription = description
        if (binding.horizontalViewPager.isAccessibilityFocused) {
            announceForAccessibility(description)
        }
    }

    /**
     * Height follows the first banner's aspect ratio. Example: card width 1000 px and resolution
     * 1200x600 give ratio 2 and height 500 px. Without a resolution the heights stay unchanged.
     */
    fun updateItemHeight() {
        val adapterBannerWidth = binding.horizontalViewPagerCard.width
        val itemHeight = banners.firstOrNull()?.bannerImageItem?.resolution?.let { (width, height) ->
            (adapterBannerWidth / (width / height.toFloat())).toInt()
        }
        if (itemHeight != null) {
            binding.horizontalViewPagerCard.layoutParams = binding.horizontalViewPagerCard.layoutParams.apply {
                height = itemHeight
            }
            binding.horizontalViewPager.layoutParams = binding.horizontalViewPager.layoutParams.apply {
                height = itemHeight
            }
        }
    }

    /**
     * realPosition is read after any padding jump, so the reported position names a real banner.
     */
    private fun updateAfterPageChange() {
        onPageChanged()
        scheduleAutoscroll(autoscrollDelay)
        val position = realPosition
        notifyBannerShown(position)
        horizontalBannerState = horizontalBannerState?.let { state ->
            state.copy(
                horizontalBannerCarouselState = state.horizontalBannerCarouselState.copy(position = position)
            )
        }
        horizontalBannerState?.let { horizontalBannerCallbacks?.onBannerStateChanged(it) }
    }

    /**
     * Re-sends the focus event when the button is focused, so a screen reader reads the new play
     * or pause label.
     */
    fun updateControls() {
        binding.playPauseButton.apply {
            setAltText(iconDescription)
            if (getChildAt(0)?.isAccessibilityFocused == true) {
                getChildAt(0).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
            }
            setLeadingIcon(playPauseIcon)
        }
    }
}
