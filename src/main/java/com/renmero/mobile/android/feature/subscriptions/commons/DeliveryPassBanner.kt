/*
 * A vertical LinearLayout that creates its two TextViews in code and adds the message above the
 * action. setState changes only the background, using the colour resource of the AlertBannerStatus
 * paired with the given BannerState. The texts are set separately.
 */
package com.renmero.mobile.android.feature.subscriptions.commons

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerStatus

/**
 * Delivery pass banner: a message line and an action line, coloured by the pass state.
 */
class DeliveryPassBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each state is paired with one AlertBannerStatus; for example, EXPIRING_PASS takes Alert's
     * background colour.
     */
    enum class BannerState(val status: AlertBannerStatus) {
        NO_PASS(AlertBannerStatus.Action),
        EXPIRING_PASS(AlertBannerStatus.Alert),
        AUTO_RENEWABLE_PASS(AlertBannerStatus.Success)
    }

    private val messageText = TextView(context)
    private val actionText = TextView(context)

    init {
        orientation = VERTICAL
        addView(messageText)
        addView(actionText)
    }

    fun setState(state: BannerState) {
        setBackgroundResource(state.status.backgroundColorRes)
    }

    fun setMessageText(text: CharSequence?) {
        messageText.text = text
    }

    fun setActionText(text: CharSequence?) {
        actionText.text = text
    }
}
