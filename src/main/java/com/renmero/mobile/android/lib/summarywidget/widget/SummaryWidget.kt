/*
 * A price summary bar that expands into a bottom sheet listing summary lines, with a configurable
 * action button below it. Setup in init chooses one of three button layouts from the `type` XML
 * attribute and attaches a BottomSheetBehavior. The sheet callback, the click handlers and
 * `collapse()` all run through `animateToCollapsed` or `animateToExpanded`. Those two methods fade
 * views, toggle visibility, notify the `SummaryCallbacks` listener and rebind the total price from
 * the controller's current data. `setContent` is the entry point for data: it binds the price for
 * the live sheet state, then hands the content to the injected controller.
 */
package com.renmero.mobile.android.lib.summarywidget.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.view.accessibility.AccessibilityEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import app.banner.model.SummaryCallbacks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.util.AlternatePronunciationString
import com.renmero.mobile.android.core.util.applyTextAppearance
import app.network.isAccessibilityEnabled
import com.renmero.mobile.android.lib.summarywidget.R
import com.renmero.mobile.android.lib.summarywidget.databinding.SummaryWidgetBinding
import com.renmero.mobile.android.lib.summarywidget.databinding.SummaryWidgetButtonBinding
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetContent
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetTotalPrice

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.jvm.JvmOverloads

@AndroidEntryPoint
class SummaryWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    Hilt_SummaryWidget(context, attrs, 0) {

    private lateinit var binding: SummaryWidgetBinding
    /**
     * Holds the button inflated from the ViewStub in init, so the button setters only work once
     * init has finished.
     */
    private lateinit var viewStubBinding: SummaryWidgetButtonBinding
    @Inject
    lateinit var summaryController: SummaryWidgetController
    private lateinit var bottomSheetSummary: BottomSheetBehavior<*>
    private var stateListener: SummaryCallbacks? = null
    /**
     * Last text given to `announceIfChanged`. It stays null until the first price bind, so that
     * first bind is never announced.
     */
    private var _lastAnnouncement: String? = null

    /**
     * Each fade animation is one shared instance. Its listener is replaced every time it starts,
     * so only the most recently attached listener runs when it ends.
     */
    private val fadeInAnim: Animation by lazy(LazyThreadSafetyMode.NONE) {
        AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
    }
    private val fadeOutAnim: Animation by lazy(LazyThreadSafetyMode.NONE) {
        AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
    }
    /**
     * Mirrors the state the animate methods last applied, so `SheetCallback` can skip states it
     * has already animated to.
     */
    private var bottomSheetState: Int = BottomSheetBehavior.STATE_COLLAPSED

    init {
        LayoutInflater.from(context).inflate(R.layout.summary_widget, this@SummaryWidget)
        binding = SummaryWidgetBinding.bind(this@SummaryWidget)
        // A default of 0 for defStyleAttr and defStyleRes means no default style. The TypedArray
        // is recycled in the finally block even if inflating the stub throws.
        val layoutRes = context.theme.obtainStyledAttributes(attrs, R.styleable.SummaryWidget, defaultValue, defaultValue)
        try {
            viewStubBinding = findViewById<ViewStub>(R.id.summaryWidgetButtonStub).also {
                it.setLayoutResource(
                    when (layoutRes.getInt(R.styleable.SummaryWidget_type, defaultValue)) {
                        0 -> R.layout.summary_widget_button
                        1 -> R.layout.summary_widget_button_wide
                        2 -> R.layout.summary_widget_button_smallest
                        else -> R.layout.summary_widget_button
                    }
                )
            }.inflate()
                .let(SummaryWidgetButtonBinding::bind)
            // Has to run after the stub is inflated, because `setButtonText` writes through
            // `viewStubBinding`.
            setButtonText(layoutRes.getString(R.styleable.SummaryWidget_buttonText))
        } finally {
            layoutRes.recycle()
        }
        bottomSheetSummary = BottomSheetBehavior.from(binding.summaryWidgetSummarySheet)
        bottomSheetState = bottomSheetSummary.state
        binding.summaryWidgetCoordinatorLayout.proxyView = binding.summaryWidgetCollapsedContainer
        // The down arrow and the background scrim both collapse the sheet. `animateToCollapsed`
        // records COLLAPSED in `bottomSheetState`, so the callback can skip a second animation
        // when the behaviour later reports that state.
        binding.summaryListDownArrow.setOnClickListener {
            bottomSheetSummary.state = BottomSheetBehavior.STATE_COLLAPSED
            animateToCollapsed()
        }
        binding.summaryWidgetBackground.setOnClickListener {
            bottomSheetSummary.state = BottomSheetBehavior.STATE_COLLAPSED
            animateToCollapsed()
        }
        bottomSheetSummary.addBottomSheetCallback(SheetCallback())
        binding.summaryListRecyclerView.setController(summaryController)
    }

    /**
     * Reacts to state changes reported by the behaviour, including ones caused by the user
     * dragging the sheet.
     */
    inner class SheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                // Expand as soon as the user starts dragging the collapsed sheet
                BottomSheetBehavior.STATE_DRAGGING ->
                    if (binding.summaryWidgetCollapsedSummaryText.alpha > 0.9f) {
                        animateToExpanded()
                    }
                BottomSheetBehavior.STATE_EXPANDED ->
                    if (bottomSheetState != newState) {
                        animateToExpanded()
                    }
                BottomSheetBehavior.STATE_COLLAPSED -> if (bottomSheetState != newState) {
                    animateToCollapsed()
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // no-op
        }
    }

    /**
     * Announces only when accessibility is on, a previous text exists and the new text differs,
     * but it always records the text. For example, binding "A", then "A", then "B" announces only
     * "B".
     */
    private fun Context.announceIfChanged(accessibilityEvents: String) {
        if (isAccessibilityEnabled()) {
            if (_lastAnnouncement != null) {
                accessibilityEvents.takeIf { _lastAnnouncement != it }?.let {
                    binding.summaryWidgetSummaryText.announceForAccessibility(accessibilityEvents)
                }
            }
        }
        _lastAnnouncement = accessibilityEvents
    }

    /**
     * A programmatic collapse that takes the same path as a tap on the down arrow.
     */
    internal fun collapse() {
        bottomSheetSummary.state = BottomSheetBehavior.STATE_COLLAPSED
        animateToCollapsed()
    }

    private fun animateToCollapsed() {
        bottomSheetState = BottomSheetBehavior.STATE_COLLAPSED
        stateListener?.onCollapsed()
        // The collapsed text fades in while the scrim fades out and stops taking clicks.
        binding.summaryWidgetCollapsedSummaryText.also { view ->
            fadeInAnim.setAnimationListener(AlphaToOneOnAnimationEnd(view))
            view.startAnimation(fadeInAnim)
        }
        binding.summaryWidgetCollapsedSummaryText.setOnClickListener {
            bottomSheetSummary.state = BottomSheetBehavior.STATE_EXPANDED
            animateToExpanded()
        }
        binding.summaryWidgetBackground.isClickable = false
        binding.summaryWidgetBackground.also { view ->
            fadeOutAnim.setAnimationListener(ViewGoneAndAlphaToZeroOnAnimationEnd(view))
            view.startAnimation(fadeOutAnim)
        }
        binding.summaryListTitle.visibility = View.GONE
        // INVISIBLE rather than GONE keeps the arrow's space in the layout.
        binding.summaryListDownArrow.visibility = View.INVISIBLE
        binding.summaryWidgetTotalValue.visibility = View.GONE

        // `currentData` is null before the first `setData`, and then nothing is rebound.
        // `collapsed = true` puts the price inline in the summary text.
        summaryController.currentData?.let { bindPrice(price = it.totalPrice, collapsed = true) }
    }

    private fun animateToExpanded() {
        bottomSheetState = BottomSheetBehavior.STATE_EXPANDED
        stateListener?.onExpanded()
        binding.summaryWidgetCollapsedSummaryText.also { collapsedView ->
            fadeOutAnim.setAnimationListener(AlphaToZeroOnAnimationEnd(collapsedView))
            collapsedView.startAnimation(fadeOutAnim)
        }
        binding.summaryWidgetCollapsedSummaryText.setOnClickListener(null)
        binding.summaryWidgetBackground.isClickable = true
        binding.summaryWidgetBackground.also { view ->
            fadeInAnim.setAnimationListener(VisibleAndAlphaToOneOnAnimationEnd(view))
            view.startAnimation(fadeInAnim)
        }
        binding.summaryListTitle.visibility = View.VISIBLE
        binding.summaryListDownArrow.visibility = View.VISIBLE
        // Moves accessibility focus to the list title once the sheet opens.
        binding.summaryListTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        binding.summaryWidgetTotalValue.visibility = View.VISIBLE

        summaryController.currentData?.let { bindPrice(price = it.totalPrice, collapsed = false) }
    }

    /**
     * Builds the summary text. For a total with price "12.50" and note "x", collapsed gives prefix
     * + " 12.50 x", while expanded gives prefix + " x" and shows "12.50" in the separate total
     * view.
     */
    private fun bindPrice(
        price: SummaryWidgetTotalPrice,
        collapsed: Boolean,
    ) {
        val priceStringBuilder = SpannableStringBuilder()
        // `isSubtotal` is compared with true, so both false and null select the total prefix.
        when (price.isSubtotal) {
            true -> priceStringBuilder.append(context.getString(R.string.summary_subtotal_prefix))
            else -> priceStringBuilder.append(context.getString(R.string.summary_total_prefix))
        }

        val priceString = price.price
        if (collapsed) {
            priceStringBuilder.append(" ")
            priceStringBuilder.append(priceString)
        }

        val note = price.note
        if (note != null) {
            priceStringBuilder.append(" ")
            priceStringBuilder.append(note)
            // After the note is appended, length minus note length is where the note starts, so
            // only the note gets the style and the space before it does not.
            priceStringBuilder.applyTextAppearance(
                context,
                R.style.SummaryWidgetNoteText,
                priceStringBuilder.length - note.length,
                priceStringBuilder.length,
            )
        }

        binding.summaryWidgetSummaryText.text = priceStringBuilder
        // The total view gets the price in every case; it is simply GONE while collapsed.
        binding.summaryWidgetTotalValue.text = priceString

        // For an alternate-pronunciation note, the content description and the announcement use
        // its spoken form and always include the price. The other branch announces the built text,
        // which leaves out the price when expanded.
        if (note is AlternatePronunciationString) {
            val announcePronunciation = context.getString(
                if (price.isSubtotal == true) R.string.summary_subtotal_prefix else R.string.summary_total_prefix
            ) +
                " " +
                priceString +
                " " +
                note.asPronounced
            binding.summaryWidgetSummaryText.contentDescription = announcePronunciation
            binding.summaryWidgetSummaryText.context.announceIfChanged(announcePronunciation)
        } else {
            binding.summaryWidgetSummaryText.contentDescription = null
            binding.summaryWidgetSummaryText.context.announceIfChanged(priceStringBuilder.toString())
        }
    }

    /**
     * Sets the views directly from the behaviour's state without animating. `bottomSheetState` and
     * the listener are left untouched, and the collapsed branch does not set the collapsed text's
     * alpha.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        with(binding) {
            if (bottomSheetSummary.state == BottomSheetBehavior.STATE_EXPANDED) {
                summaryWidgetBackground.visibility = VISIBLE
                summaryWidgetBackground.alpha = 1f

                summaryWidgetCollapsedSummaryText.alpha = 0f
                summaryListTitle.visibility = VISIBLE
                summaryListDownArrow.visibility = VISIBLE
                summaryWidgetTotalValue.visibility = VISIBLE
                summaryWidgetCollapsedSummaryText.setOnClickListener(null)
            } else {
                summaryWidgetBackground.visibility = GONE
                summaryWidgetBackground.alpha = 0f

                summaryListTitle.visibility = GONE
                summaryListDownArrow.visibility = INVISIBLE
                summaryWidgetTotalValue.visibility = GONE
                summaryWidgetCollapsedSummaryText.setOnClickListener {
                    bottomSheetSummary.state = BottomSheetBehavior.STATE_EXPANDED
                    animateToExpanded()
                }
            }
        }
    }

    fun setSummaryStateListener(summaryStateListener: SummaryCallbacks) {
        this.stateListener = summaryStateListener
    }

    /**
     * Wraps the caller's lambda in a click listener on the quick-add button; each call replaces
     * the previous listener.
     */
    fun setBulkQuickAddButtonClickListener(onButtonClick: () -> Unit) {
        binding.buttonBulkQuickAdd.setOnClickListener { onButtonClick() }
    }

    /**
     * Styles the button that was inflated from the stub.
     */
    fun setButtonStyle(type: SaltButtonType) {
        viewStubBinding.rootButton.setButtonType(type)
    }

    fun setButtonText(text: CharSequence?) {
        viewStubBinding.rootButton.setText(text)
    }

    /**
     * Each call replaces the previous checkout listener on the stub-inflated button.
     */
    fun setCheckoutButtonClickListener(onButtonClick: () -> Unit) {
        viewStubBinding.rootButton.setOnClickListener { onButtonClick() }
    }

    /**
     * Only an exact COLLAPSED state binds the collapsed layout; expanded, dragging or settling
     * states all bind the expanded one. The price is bound before `setData`, so the animate
     * methods see the new content only after this call.
     */
    fun setContent(summaryWidgetContent: SummaryWidgetContent) {
        val expectedTotalPrice = summaryWidgetContent.totalPrice
        val currentState = bottomSheetSummary.state
        val isCollapsed = currentState == BottomSheetBehavior.STATE_COLLAPSED
        bindPrice(price = expectedTotalPrice, collapsed = isCollapsed)

        summaryController.setData(summaryWidgetContent)

        if (summaryWidgetContent.isEligibleForQuickAdd) {
            binding.buttonBulkQuickAdd.visibility = VISIBLE
        } else {
            binding.buttonBulkQuickAdd.visibility = GONE
        }

        // An empty `primarySummaryLines` hides both the collapsed text and the whole sheet.
        binding.summaryWidgetCollapsedSummaryText.visibility =
            if (summaryWidgetContent.primarySummaryLines.isEmpty()) GONE else VISIBLE
        binding.summaryWidgetSummarySheet.visibility =
            if (summaryWidgetContent.primarySummaryLines.isEmpty()) GONE else VISIBLE
    }

    companion object {
        /**
         * Serves as the default for defStyleAttr, defStyleRes and the `type` attribute.
         */
        private const val defaultValue = 0
    }
}
