package com.renmero.mobile.android.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.delivery.util.AttrIds
import app.shop.mobile.core.util.applyDefaults
import com.morrisons.atm.mobile.android.R

/**
 * A banner showing a message with a status-dependent background.
 */
class AlertBanner : AppCompatTextView {

    constructor(context: Context) : super(context) {
        applyDefaults()
        setup(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyDefaults()
        setup(attrs)
    }

    /**
     * Sets the icon of the banner.
     * @param iconId drawable resource id.
     */
    fun setIcon(iconId: Int) {
        // The icon goes on the left side only, and 0 removes it.
        setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0)
        compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.spacing)
    }

    /**
     * Sets the margins of the banner.
     * @param margin in pixels. Applied to the left, right and bottom sides; the top margin is 0.
     */
    fun setMargin(margin: Int) {
        // This replaces any existing layout params and only suits a LinearLayout parent.
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(margin, 0, margin, margin)
        setLayoutParams(layoutParams)
    }

    /**
     * Sets the title of the banner.
     */
    fun setTitle(text: CharSequence) {
        setText(text)
    }

    /**
     * The initializer writes the field without running the setter, so it applies no background.
     * setup assigns status through the setter, which applies the drawable.
     */
    var status : Status = Status.SUCCESS
        /**
         * Sets the status of the banner: success, alert, action, error or info.
         * Each status comes with its own background drawable.
         */
        set(value) {
            field = value
            val resource = when (value) {
                Status.SUCCESS -> R.drawable.background_border_success
                Status.ACTION -> R.drawable.background_border_action
                Status.ALERT -> R.drawable.background_border_alert
                Status.ERROR -> R.drawable.background_border_error
                Status.INFO -> R.drawable.background_border_info
            }

            background = ContextCompat.getDrawable(context, resource)
        }

    private fun setup(attrs: AttributeSet?) {
        val padding = resources.getDimensionPixelOffset(R.dimen.alert_banner_horizontal_padding)
        val verticalPadding = resources.getDimensionPixelOffset(R.dimen.alert_banner_vertical_padding)
        setPaddingRelative(padding, verticalPadding, padding, verticalPadding)
        gravity = Gravity.START or Gravity.CENTER_VERTICAL

        context.obtainStyledAttributes(attrs, R.styleable.AlertBanner).apply {
            // Values 0 to 4 follow the declaration order of Status. An absent attribute gives
            // SUCCESS, and any other value throws during construction.
            status = when (getInt(0, 0)) {
                0 -> Status.SUCCESS
                1 -> Status.ACTION
                2 -> Status.ALERT
                3 -> Status.ERROR
                4 -> Status.INFO
                else -> throw IllegalArgumentException()
            }
            recycle()
        }
    }

    /**
     * Represents five possible banner statuses.
     * These affect the background of the banner.
     */
    enum class Status {
        SUCCESS, ACTION, ALERT, ERROR, INFO;

        companion object
    }
}
