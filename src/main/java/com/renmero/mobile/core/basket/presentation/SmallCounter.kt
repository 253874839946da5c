/*
 * A compact quantity stepper for a basket item, built from a minus button, a quantity label, an
 * increase button, an add button shown when the count is empty or restricted, a full-width large
 * button for unavailable text, a quick-add button and an ordered-quantity label. Restriction
 * properties (unavailable, time, age, maximum, remove-only) each call updateButtons() when they
 * change, which restyles the buttons by a fixed priority. setCurrentQty() decides whether the
 * stepper controls or the add button are visible. Taps go through CounterClickListener to
 * companion handlers that check login, restrictions and basket limits, change the quantity
 * straight away and notify callbacks. previousQuantity keeps the count from before the first
 * unconfirmed tap, so reset() can roll back, and setQuantity() discards it.
 */
package com.renmero.mobile.core.basket.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import com.renmero.mobile.android.core.basket.R
import com.renmero.mobile.android.core.basket.databinding.SmallWidgetCounterBinding
import com.renmero.mobile.android.core.common.activity.SnackbarBuilder
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.common.ui.widget.ICounter
import com.renmero.mobile.android.core.util.getActivity
import com.renmero.mobile.android.core.util.setTextAppearanceWithLineHeight
import com.renmero.mobile.core.basket.domain.usecase.CheckBasketMaxNumberItemsReachedUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the two lateinit fields below through the Hilt_SmallCounter superclass, so the
 * click handlers can read them without null checks.
 */
@AndroidEntryPoint
class SmallCounter(ctx: Context, attrs: AttributeSet?) : Hilt_SmallCounter(ctx, attrs), ICounter {

    /**
     * Read only by the click handlers to ask isLoggedIn(); logged-out taps skip every quantity
     * change.
     */
    @Inject
    lateinit var preferenceStore: PreferenceStore
    /**
     * Asked with the current quantity and an increment of 1 before increase and add taps change
     * the count.
     */
    @Inject
    internal lateinit var checkBasketMaxNumberItemsReached: CheckBasketMaxNumberItemsReachedUseCase

    /**
     * Assigned in setup() during init; every other member that touches views relies on that having
     * happened.
     */
    private lateinit var views: SmallWidgetCounterBinding

    /**
     * Count shown in the label; changed only through setCurrentQty(), which ignores negative
     * values, so it never drops below 0.
     */
    private var quantity: Int = 0
    var callbacks: ICounter.Callbacks? = null

    /**
     * Null means no pending change. It is set once, before the first change, and later taps leave
     * it alone. Example: quantity 2, two increase taps make quantity 4 with previousQuantity 2,
     * and reset() shows 2 again.
     */
    private var previousQuantity: Int? = null

    /**
     * When true, the quick-add button appears at quantity 0, after setQuantity(0) or a decrease
     * that reaches 0.
     */
    var quickAddWhenEmpty: Boolean = false

    /**
     * Null hides the ordered-quantity label, both in setAndShowOrderItemQuantity() and after a
     * decrease.
     */
    private var orderItemQuantity: CharSequence? = null

    /**
     * Highest-priority state in updateButtons(). setCurrentQty() also reads it to hide the
     * stepper, but that visibility is only recomputed on the next quantity update, not by this
     * setter.
     */
    var unavailableText: String? = null
        set(value) {
            // Setting the same value again skips the redraw. Initializers write the backing field
            // directly, so no redraw runs before views is bound.
            if (value != field) {
                field = value
                updateButtons()
            }
        }

    /**
     * Shares a branch in updateButtons() with showAgeRestricted. Increase and add taps show a
     * snackbar and stop when it is true.
     */
    var maxQuantityReached = false
        set(value) {
            if (value != field) {
                field = value
                updateButtons()
            }
        }

    /**
     * Lowest-priority restriction in updateButtons(). Increase taps are refused with a remove-item
     * snackbar, while add taps do not check it.
     */
    var alternativesRemoveOnly: Boolean = false
        set(value) {
            if (value != field) {
                field = value
                updateButtons()
            }
        }

    /**
     * Second in updateButtons() priority. Add taps show this text in a snackbar, and
     * setCurrentQty() treats it like unavailableText when it picks visibility.
     */
    var timeRestrictedText: CharSequence? = null
        set(value) {
            if (value != field) {
                field = value
                updateButtons()
            }
        }

    /**
     * When true, increase and add taps skip every local check and only call
     * callbacks.onIncrement(); the quantity is not changed.
     */
    var showAgeRestricted: Boolean = false
        set(value) {
            if (value != field) {
                field = value
                updateButtons()
            }
        }

    /**
     * setup() must run here so views exists before any public method or setter can be called.
     */
    init {
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet?) {
        // Inflates the layout into this view as its parent, so the binding below can bind to this
        // view.
        LayoutInflater.from(context).inflate(R.layout.small_widget_counter, this)

        views = SmallWidgetCounterBinding.bind(this)

        // With attributes, the text appearance comes from the styleable, falling back to
        // L1_Medium. Without attributes, the elvis branch applies L1_Medium directly.
        attrs?.let {
            context.theme
                .obtainStyledAttributes(it, R.styleable.SmallCounter, 0, 0)
                .let { typedArray ->
                    try {
                        applyTextAppearance(
                            views,
                            typedArray.getResourceId(
                                R.styleable.SmallCounter_crhmCounter_textAppearance,
                                R.style.CRHMTextAppearance_L1_Medium
                            )
                        )
                    } finally {
                        // Recycling in finally releases the TypedArray even if applying the style
                        // throws.
                        typedArray.recycle()
                    }
                }
        } ?: applyTextAppearance(views, R.style.CRHMTextAppearance_L1_Medium)

        // These descriptions are temporary: every updateButtons() call resets the add and increase
        // descriptions and may replace them.
        views.increaseButton.contentDescription = context.getString(com.renmero.mobile.android.core.resources.R.string.CRHM_Accessibility_IncreaseQuantity)
        views.addButton.contentDescription = context.getString(com.renmero.mobile.android.core.resources.R.string.CRHM_Accessibility_IncreaseQuantity)
        views.crhmCounterMinusButton.contentDescription = context.getString(com.renmero.mobile.android.core.resources.R.string.CRHM_SearchResultList_Accessibility_DecreaseQuantity)

        // Each listener holds this counter and a direction; the decision logic lives in the
        // companion handlers.
        views.crhmCounterMinusButton.setOnClickListener(CounterClickListener(this, CounterClickListener.Direction.DOWN))
        views.increaseButton.setOnClickListener(CounterClickListener(this, CounterClickListener.Direction.UP))
        views.addButton.setOnClickListener(CounterClickListener(this, CounterClickListener.Direction.ADD))
        // orderItemQuantity is still null during init, so the ordered label always starts hidden.
        views.crhmCounterOrderedQuantity.isVisible = orderItemQuantity != null
    }

    private fun applyTextAppearance(binding: SmallWidgetCounterBinding, textAppearance: Int) {
        // Only the large button and the quantity label get the configurable appearance. The
        // increase button gets L2_Bold in the default branch of updateButtons().
        listOf<TextView>(binding.largeButton, binding.crhmCounterQuantityText).forEach { view ->
            view.setTextAppearanceWithLineHeight(textAppearance)
        }
    }

    /**
     * Negative values are ignored entirely: no state change and no redraw. Example: a decrease at
     * 0 passes -1 and nothing happens.
     */
    private fun setCurrentQty(qty: Int) {
        val enabled = qty > 0
        // Even when qty equals quantity, the label, description and visibility below are
        // refreshed.
        if (qty >= 0) {
            if (qty != quantity) {
                if (previousQuantity == null) {
                    previousQuantity = quantity
                }
                quantity = qty
            }
            views.crhmCounterQuantityText.text = qty.toString()
            views.crhmCounterQuantityText.contentDescription = context.getString(com.renmero.mobile.android.core.resources.R.string.CRHM_Accessibility_AddedQuantity, qty)
            views.crhmCounterMinusButton.isEnabled = enabled

            // The stepper shows only for a positive count with no unavailable or time text.
            // Example: qty 3 with no restrictions shows the stepper and hides add; qty 3 with
            // unavailableText set shows add instead. INVISIBLE keeps the layout space reserved.
            val inCounterVisibility = if (qty > 0 && unavailableText == null && timeRestrictedText == null) {
                Pair(View.VISIBLE, View.INVISIBLE)
            } else {
                Pair(View.INVISIBLE, View.VISIBLE)
            }
            views.crhmCounterQuantityText.visibility = inCounterVisibility.first
            views.crhmCounterMinusButton.visibility = inCounterVisibility.first
            views.increaseButton.visibility = inCounterVisibility.first
            views.addButton.visibility = inCounterVisibility.second
        }
    }

    /**
     * Rolls back to the count from before the first unconfirmed tap through setCurrentQty(); with
     * no pending change it does nothing.
     */
    override fun reset() {
        previousQuantity?.let { setCurrentQty(it) }
        previousQuantity = null
    }

    fun announceQuantity() {
        // Reads the current quantity out to accessibility services
        val announcementText = context.getString(com.renmero.mobile.android.core.resources.R.string.CRHM_Accessibility_AddedQuantity, quantity)
        announceForAccessibility(announcementText)
    }

    /**
     * Returns true after showing the time text in a snackbar, so callers can return early; returns
     * false when no text is set.
     */
    private fun showTimeRestrictedMessage(): Boolean {
        return timeRestrictedText?.let { message ->
            SnackbarBuilder(getActivity()).apply {
                setMessage(message)
                show()
            }
            true
        } ?: false
    }

    /**
     * Blue or white stroke and background colour resources, resolved with the current theme as
     * state lists.
     */
    private fun applyButtonStyle(button: MaterialButton, isBlueStyle: Boolean) {
        val strokeColor =
            if (isBlueStyle) com.renmero.mobile.android.core.resources.R.color.crhmSmallWidgetBlueCounterStrokeColor else com.renmero.mobile.android.core.resources.R.color.crhmSmallWidgetWhiteCounterStrokeColor
        val backgroundColor =
            if (isBlueStyle) com.renmero.mobile.android.core.resources.R.color.crhmSmallWidgetBlueCounterBackgroundColor else com.renmero.mobile.android.core.resources.R.color.crhmSmallWidgetWhiteCounterBackgroundColor
        button.setStrokeColor(ResourcesCompat.getColorStateList(resources, strokeColor, context.theme))
        button.setBackgroundTintList(ResourcesCompat.getColorStateList(resources, backgroundColor, context.theme))
    }

    /** Redraws the buttons for the current state, after the model changed the state's inputs. */
    fun refreshButtons() = updateButtons()

    /**
     * The first matching case wins, in this order: unavailable, time-restricted, age or maximum,
     * remove-only, default. The default add and increase descriptions are restored first so that
     * an earlier state's text does not linger.
     */
    private fun updateButtons() {
        val defaultContentDescription = context.getString(
            com.renmero.mobile.android.core.resources.R.string.CRHM_Accessibility_IncreaseQuantity
        )
        views.addButton.contentDescription = defaultContentDescription
        views.increaseButton.contentDescription = defaultContentDescription
        when {
            // The large button replaces the stepper. The controls are set to GONE here, but a
            // later setCurrentQty() sets their visibility again.
            unavailableText != null -> {
                views.largeButton.apply {
                    icon = null
                    text = unavailableText
                    contentDescription = unavailableText
                    isVisible = true
                }
                views.addButton.isVisible = false
                views.increaseButton.isVisible = false
                views.crhmCounterMinusButton.isVisible = false
                applyButtonStyle(views.largeButton, isBlueStyle = false)
            }

            // Clock icon on both add and increase in blue style; only the add button gets the
            // time-restriction description.
            timeRestrictedText != null -> {
                val text = context.getText(com.renmero.mobile.android.core.resources.R.string.CRHM_Accessibility_RestrictedBecauseOfTime)
                views.addButton.apply {
                    setIconResource(com.renmero.mobile.android.core.resources.R.drawable.ic_clock_small)
                    contentDescription = text
                    applyButtonStyle(this, isBlueStyle = true)
                }
                views.increaseButton.apply {
                    applyButtonStyle(this, isBlueStyle = true)
                    setIconResource(com.renmero.mobile.android.core.resources.R.drawable.ic_clock_small)
                    setText(null)
                }
                views.largeButton.isVisible = false
            }

            // Both cases use the same icon and style; only the accessibility text says whether it
            // is the age or the maximum restriction.
            showAgeRestricted || maxQuantityReached -> {
                val text = context.getText(
                    if (showAgeRestricted)
                        com.renmero.mobile.android.core.resources.R.string.CRHM_AdultsOnlyLabel_Accessibility
                    else com.renmero.mobile.android.core.resources.R.string.CRHM_Accessibility_MaximumQuantity
                )
                views.addButton.apply {
                    setIconResource(com.renmero.mobile.android.core.resources.R.drawable.ic_adults_only_small)
                    contentDescription = text
                    applyButtonStyle(this, isBlueStyle = true)
                }
                views.increaseButton.apply {
                    setIconResource(com.renmero.mobile.android.core.resources.R.drawable.ic_adults_only_small)
                    setText(null)
                    contentDescription = text
                    applyButtonStyle(this, isBlueStyle = true)
                }
                views.largeButton.isVisible = false
            }

            // Unlike the other restricted states, the add button shows the toggle-off text as
            // visible text.
            alternativesRemoveOnly -> {
                val text = context.getText(
                    com.renmero.mobile.android.core.resources.R.string.CRHM_SimilarItemsScreen_ToggleOffText
                )
                views.addButton.apply {
                    setIconResource(com.renmero.mobile.android.core.resources.R.drawable.ic_adults_only_small)
                    setText(text)
                    contentDescription = text
                    applyButtonStyle(this, isBlueStyle = true)
                }
                views.increaseButton.apply {
                    setIconResource(com.renmero.mobile.android.core.resources.R.drawable.ic_adults_only_small)
                    setText(null)
                    contentDescription = text
                    applyButtonStyle(this, isBlueStyle = true)
                }
                views.largeButton.isVisible = false
            }

            else -> {
                // Plus icons with white style. This is the only branch that changes the increase
                // button's text appearance.
                views.addButton.setIconResource(com.renmero.mobile.android.core.resources.R.drawable.ic_plus_small)
                views.increaseButton.setIconResource(com.renmero.mobile.android.core.resources.R.drawable.ic_plus_small)
                views.increaseButton.setTextAppearanceWithLineHeight(R.style.CRHMTextAppearance_L2_Bold)
                applyButtonStyle(views.addButton, isBlueStyle = false)
                applyButtonStyle(views.increaseButton, isBlueStyle = false)
                views.largeButton.isVisible = false
            }
        }
    }

    /**
     * Stores and shows the text; null clears and hides the label.
     */
    fun setAndShowOrderItemQuantity(quantity: CharSequence?) {
        orderItemQuantity = quantity
        views.crhmCounterOrderedQuantity.text = quantity
        views.crhmCounterOrderedQuantity.isVisible = orderItemQuantity != null
    }

    /**
     * Applies only to the add button, not to the other stepper controls.
     */
    fun setButtonImportantForAccessibility(mode: Int) {
        views.addButton.importantForAccessibility = mode
    }

    /**
     * Sets the same width on the layout params of all five controls.
     */
    fun setButtonSizes(size: Int) {
        listOf<TextView>(
            views.addButton,
            views.crhmCounterMinusButton,
            views.crhmCounterQuantityText,
            views.increaseButton,
            views.quickAddButton
        ).forEach { it.layoutParams.width = size }
    }

    /**
     * A null listener is ignored, so any existing quick-add listener stays attached.
     */
    fun setOnQuickAddClickListener(clickListener: View.OnClickListener?) {
        if (clickListener != null) {
            views.quickAddButton.setOnClickListener(clickListener)
        }
    }

    /**
     * An authoritative count from outside. Clearing previousQuantity makes it the new rollback
     * base, and the quick-add button is GONE unless the count is 0 and quickAddWhenEmpty is set.
     */
    fun setQuantity(quantity: Int) {
        setCurrentQty(quantity)
        previousQuantity = null
        views.quickAddButton.visibility = if (quantity == 0 && quickAddWhenEmpty) View.VISIBLE else View.GONE
    }

    /**
     * Its onClick dispatches by direction, so all three buttons share one code path per action.
     */
    private class CounterClickListener(
        private val counter: SmallCounter,
        private val direction: Direction
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            when (direction) {
                Direction.DOWN -> handleDecrease(counter)
                Direction.UP -> handleIncrease(counter)
                Direction.ADD -> handleAdd(counter)
            }
        }

        companion object {
            /**
             * Age restriction bypasses every local check. Logged in, the maximum, basket-limit and
             * remove-only checks each show a snackbar and return; otherwise the count rises by
             * one, e.g. 2 to 3 with previousQuantity 2. Logged out, the quantity stays but
             * callbacks still run. Time restriction is not checked here.
             */
            fun handleIncrease(counter: SmallCounter) {
                if (counter.showAgeRestricted) {
                    counter.callbacks?.onIncrement()
                } else {
                    if (counter.preferenceStore.isLoggedIn()) {
                        if (counter.maxQuantityReached) {
                            SnackbarBuilder(counter.getActivity()).apply {
                                setMessageResId(com.renmero.mobile.android.core.resources.R.string.CRHM_MaximumQuantityReached_Text)
                                show()
                            }
                            return
                        }

                        if (counter.checkBasketMaxNumberItemsReached.isMaxItemsReached(counter.quantity, 1)) {
                            SnackbarBuilder(counter.getActivity()).apply {
                                setMessageResId(com.renmero.mobile.android.core.resources.R.string.CRHM_MaximumNumberOfItemsReached_Label)
                                show()
                            }
                            return
                        }

                        if (counter.alternativesRemoveOnly) {
                            SnackbarBuilder(counter.getActivity()).apply {
                                setMessageResId(com.renmero.mobile.android.core.resources.R.string.CRHM_BasketScreen_RemoveItem_SnackBarLabel)
                                show()
                            }
                            return
                        }
                        counter.setCurrentQty(counter.quantity + 1)
                    }
                    counter.callbacks?.onMaxReached()
                    counter.announceQuantity()
                }
            }

            /**
             * The callback runs before the count drops. At 0, setCurrentQty(-1) is ignored, so
             * quantity stays 0 and the quick-add check below can still show the button.
             */
            fun handleDecrease(counter: SmallCounter) {
                counter.callbacks?.onMinReached()
                counter.setCurrentQty(counter.quantity - 1)
                if (counter.quantity == 0 && counter.quickAddWhenEmpty) {
                    counter.views.quickAddButton.visibility = View.VISIBLE
                }
                // The ordered label is only ever shown here, never hidden, so one set before stays
                // visible after decreasing.
                if (counter.orderItemQuantity != null) {
                    counter.views.crhmCounterOrderedQuantity.visibility = View.VISIBLE
                }
                counter.announceQuantity()
            }

            /**
             * Sets the count to exactly 1, not quantity+1. Both limit checks run before returning,
             * so one tap can show both snackbars.
             */
            fun handleAdd(counter: SmallCounter) {
                if (counter.showAgeRestricted) {
                    counter.callbacks?.onIncrement()
                } else {
                    if (counter.preferenceStore.isLoggedIn()) {
                        // For logged-in users the time check returns first, so at the later check
                        // only unavailableText can stop the tap.
                        if (counter.showTimeRestrictedMessage()) return

                        var failed = false

                        if (counter.maxQuantityReached) {
                            SnackbarBuilder(counter.getActivity()).apply {
                                setMessageResId(com.renmero.mobile.android.core.resources.R.string.CRHM_MaximumQuantityReached_Text)
                                show()
                            }
                            failed = true
                        }

                        if (counter.checkBasketMaxNumberItemsReached.isMaxItemsReached(counter.quantity, 1)) {
                            SnackbarBuilder(counter.getActivity()).apply {
                                setMessageResId(com.renmero.mobile.android.core.resources.R.string.CRHM_MaximumNumberOfItemsReached_Label)
                                show()
                            }
                            failed = true
                        }

                        if (failed) return

                        counter.setCurrentQty(1)
                    }
                    // Logged-out users reach the time and unavailable checks only here, before any
                    // callback.
                    if (counter.showTimeRestrictedMessage() || counter.unavailableText != null) {
                        return
                    }
                    counter.callbacks?.onMaxReached()
                    counter.announceQuantity()
                    // When user increases quantity to 1, quickAddButton should disappear
                    counter.views.crhmCounterOrderedQuantity.visibility = View.GONE
                    counter.views.quickAddButton.visibility = View.GONE
                }
            }
        }

        /**
         * Which button a listener serves: minus, increase or add.
         */
        enum class Direction {
            DOWN,
            UP,
            ADD
        }
    }
}
