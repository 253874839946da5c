/*
 * Counter is a quantity stepper that keeps a current quantity and shows it with decrease and
 * increase buttons, or with a single add button at zero on phones. Setup pulls its dependencies
 * from the view's screen component, inflates the binding, applies the text attributes and wires
 * the buttons and the edit field. Every quantity change goes through setCurrentQty, which updates
 * the display and remembers the value held before the first uncommitted change in pendingQty.
 * restorePendingQuantity returns to that value, while setQuantity sets a value from outside and
 * clears it.
 */
package com.renmero.mobile.android.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.delivery.util.AttrIds
import app.di.presenter.BasketLimitChecker
import app.banner.model.CounterEditorActionListener
import app.shop.mobile.core.common.counter.listener.CounterFocusChangeListener
import app.banner.model.CounterLongClickListener
import app.banner.model.QuantityAccessibilityDelegate
import app.preference.store.SessionStore
import app.shop.mobile.core.databinding.WidgetCounterBinding
import app.di.AppComponent
import app.feature.manager.FeatureChecker
import app.delivery.util.DeliveryUtils.getViewComponent
import app.shop.mobile.core.util.isTablet
import com.morrisons.atm.mobile.android.R

/**
 * Stepper used for selecting the quantity of product.
 */
class Counter(ctx: Context, attrs: AttributeSet?) : ConstraintLayout(ctx, attrs) {
    // region FIELDS
    lateinit var preferenceStore: SessionStore

    internal lateinit var checkBasketMaxNumberItemsReached: BasketLimitChecker
    lateinit var features: FeatureChecker

    internal lateinit var views: WidgetCounterBinding

    /**
     * The listener which allows to handle increase, decrease and quantity change events.
     */
    var callbacks : Callbacks? = null

    /**
     * Holds the quantity from before the first change since the last setQuantity or restore; null
     * means no change is pending.
     */
    private var pendingQty: Int? = null
    private var currentQty: Int = 0

    val container = FrameLayout(context).apply {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    // endregion

    init {
        setup(attrs)
    }

    /**
     * Sets up the widget with buttons, quantity editor and behaviors with attrs: text and text size.
     * @param attrs custom attributes to apply to counter.
     */
    private fun setup(attrs: AttributeSet?) {
        (getViewComponent(this) as AppComponent.ScreenComponent).apply {
            // The listeners wired below read these lateinit fields, so they must be assigned
            // before any click can happen.
            preferenceStore = appComponent.sessionStoreProvider.get()
            checkBasketMaxNumberItemsReached = basketLimitChecker.get()
            features = appComponent.featureCheckerProvider.get()
        }

        views = WidgetCounterBinding.inflate(LayoutInflater.from(context), this)

        context.theme.obtainStyledAttributes(attrs, AttrIds.textAttrs, 0, 0).apply {
            try {
                // The text setter writes to addButton, so this only works after the binding is
                // inflated above; a missing attribute becomes an empty string.
                text = getString(0) ?: ""
                val size = getDimensionPixelSize(1, 0).toFloat()
                // The size is read in pixels and applied as COMPLEX_UNIT_PX, so it is not scaled a
                // second time.
                views.addButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            } finally {
                recycle()
            }
        }

        views.run {
            increaseButton.setContentDescription(context.getString(R.string.counter_add_button_description))
            addButton.setContentDescription(context.getString(R.string.counter_add_button_description))
            decreaseButton.setContentDescription(context.getString(R.string.counter_remove_button_description))
            decreaseButton.setOnClickListener {
                // The callback fires before the local change; at 0, setCurrentQty rejects -1, so
                // the count stays at 0.
                callbacks?.onDecrease()
                setCurrentQty(currentQty - 1)
                // The announcement reads the updated count, so stepping from 1 to 0 announces a
                // removal instead of a decrease.
                decreaseButton.announceForAccessibility(
                    if (currentQty > 0) {
                        context.getString(R.string.counter_decrease_announcement)
                    } else {
                        context.getString(R.string.counter_remove_announcement)
                    }
                )
            }

            increaseButton.setOnClickListener {

                // Only logged-in users get the limit check and the local change; for other users,
                // onIncrease fires and the displayed count stays the same.
                if (preferenceStore.isUserLoggedIn()) {
                    if (checkBasketMaxNumberItemsReached.wouldExceedLimit(currentQty, 1)) {
                        Toast.makeText(context, context.getString(R.string.error_general), Toast.LENGTH_SHORT).show()
                        // When over the limit, a toast shows and neither the count nor the
                        // callbacks change.
                        return@setOnClickListener
                    }

                    setCurrentQty(currentQty + 1)
                }
                callbacks?.onIncrease()
                increaseButton.announceForAccessibility(
                    if (currentQty == 1) {
                        context.getString(R.string.counter_add_announcement)
                    } else {
                        context.getString(R.string.counter_increase_announcement)
                    }
                )
            }

            addButton.setOnClickListener {
                if (preferenceStore.isUserLoggedIn()) {
                    if (checkBasketMaxNumberItemsReached.wouldExceedLimit(currentQty, 1)) {
                        Toast.makeText(context, context.getString(R.string.error_general), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }

                    // Sets 1 directly, since the add button is visible only when the count is 0 on
                    // phones.
                    setCurrentQty(1)
                }
                callbacks?.onIncrease()
            }

            quantityText.setOnLongClickListener(CounterLongClickListener(this@Counter))
            quantityText.accessibilityDelegate = QuantityAccessibilityDelegate(this@Counter)

            quantityEdit.onFocusChangeListener = CounterFocusChangeListener(this@Counter)
            quantityEdit.setOnEditorActionListener(CounterEditorActionListener(this@Counter))
            quantityEdit.setKeyAction(KeyEvent.KEYCODE_ENTER, KeyEvent.ACTION_UP) {
                // Confirm count on enter
                quantityEdit.clearFocus()
                // Focus is cleared before the typed value is confirmed; returning false reports
                // the key event as not consumed.
                confirmQuantity()
                false
            }
            quantityEdit.setKeyAction(KeyEvent.KEYCODE_BACK, KeyEvent.ACTION_UP) {
                // Restore original counter count when user backs out
                restorePendingQuantity()
                false
            }
        }
    }

    /**
     * Sets the quantity to show in the counter.
     * @param qty user selected quantity for product.
     */
    fun setQuantity(qty: Int) {
        setCurrentQty(qty)
        pendingQty = null
    }

    private fun setCurrentQty(value: Int) {
        // Negative and unchanged values are dropped before pendingQty is touched, so they never
        // record an original value or update the views.
        if (value < 0 || value == currentQty) return
        // Save current value as the original qty
        if (pendingQty == null) {
            // Only the first change records the original: going 2 to 3 to 4 leaves pendingQty at
            // 2.
            pendingQty = currentQty
        }
        currentQty = value
        views.quantityText.text = value.toString()
        views.quantityText.contentDescription = context.getString(R.string.counter_count_description, value)
        // Disable - for 0 qty
        views.run {
            decreaseButton.isEnabled = value > 0
            // If value is 0 and device is phone hide the counter and show Add button
            val (counterVisibility, addVisibility) =
                    if (value <= 0 && !isTablet(context)) View.INVISIBLE to View.VISIBLE
                    else View.VISIBLE to View.INVISIBLE

            quantityText.visibility = counterVisibility
            decreaseButton.visibility = counterVisibility
            increaseButton.visibility = counterVisibility
            addButton.visibility = addVisibility
        }
    }

    fun restorePendingQuantity() {
        // With pendingQty 2 and currentQty 4, this sets 4 back to 2; pendingQty is already
        // non-null, so setCurrentQty keeps it, and it is cleared afterwards.
        pendingQty?.let { setCurrentQty(it) }
        pendingQty = null
    }

    internal fun confirmQuantity() {
        try {
            // Empty or non-numeric text throws NumberFormatException, which the catch below logs
            // and ignores.
            val inputQuantity = views.quantityEdit.text.toString().toInt()
            // For example, input 5 with a current count of 2 gives delta 3; lowering the count
            // gives a negative delta.
            val delta = inputQuantity - currentQty
            timber.log.Timber.i("Entered quantity: $inputQuantity; Delta: $delta")

            if (checkBasketMaxNumberItemsReached.wouldExceedLimit(currentQty, delta)) {
                Toast.makeText(context, context.getString(R.string.error_general), Toast.LENGTH_SHORT).show()
                return
            }

            setCurrentQty(inputQuantity)
            // The callback receives the difference, not the new total; input equal to the current
            // count reports 0 and leaves the display as it is.
            callbacks?.onQuantityChanged(delta)
        } catch (e: NumberFormatException) {
            timber.log.Timber.w("Invalid input. Ignoring.")
        }
    }

    /**
     * Sets content description and Text of the Counter.
     * @see setContentDescription
     * @see setText
     */
    var text: CharSequence
        set(value) {
            // The same value serves as the add button's content description, so screen readers
            // speak the visible label.
            views.addButton.text = value
            views.addButton.contentDescription = value
        }
        get() {
            return views.addButton.text
        }

    /**
     * Sets the Text of the Counter from a string resource.
     */
    fun setText(@StringRes resId: Int) = views.addButton.setText(resId)

    /**
     * Interface definition for a callback to be invoked when counter count has changed or when counter is clicked.
     */
    interface Callbacks {
        fun onIncrease()
        fun onDecrease()
        // Called from confirmQuantity with the difference between the typed quantity and the
        // previous count.
        fun onQuantityChanged(quantity: Int)
    }
}
