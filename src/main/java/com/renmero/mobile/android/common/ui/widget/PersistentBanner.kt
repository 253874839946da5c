/*
 * Shows a bordered banner with an optional icon, message text and action text, whose background
 * and icon follow a MessageType. Both constructors inflate the same layout and then, if XML
 * attributes are given, apply them through the public properties and setters. Child views are
 * reached through getCachedView, which calls findViewById once per id and reuses the result, so
 * later calls skip the view-tree search.
 */
package com.renmero.mobile.android.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.delivery.util.AttrIds
import com.morrisons.atm.mobile.android.R

class PersistentBanner : ConstraintLayout {

    /**
     * Assigning a type picks a matching background drawable and icon; the initial OK value does
     * not pass through this setter, so the layout's own background and icon stand until the first
     * assignment.
     */
    var messageType: MessageType = MessageType.OK
        set(value) {
            val (backgroundRes, iconRes) = when (value) {
                MessageType.INFO -> R.drawable.background_border_info to R.drawable.info_utility
                MessageType.OK -> R.drawable.background_border_success to R.drawable.status_tick
                MessageType.WARNING -> R.drawable.background_border_alert to R.drawable.info_warning
                MessageType.ERROR -> R.drawable.background_border_error to R.drawable.info_error
                MessageType.ACTION -> R.drawable.background_border_action to R.drawable.orders_edit
            }
            background = context.getDrawable(backgroundRes)
            (getCachedView(R.id.banner_icon) as ImageView).setImageResource(iconRes)
            field = value
        }

    private var childViewCache: HashMap<Int, View>? = null

    constructor(context: Context) : super(context) {
        setup(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet?) {
        inflate(context, R.layout.persistent_banner, this)
        attrs?.let {
            context.theme.obtainStyledAttributes(it, AttrIds.backgroundAttrs, 0, 0).apply {
                try {
                    // The integer is used as an ordinal into MessageType, so 0 gives INFO and 3
                    // gives ERROR, and an omitted attribute means INFO rather than the property's
                    // OK default.
                    messageType = MessageType.values()[getInt(2, 0)]
                    setShowIcon(getBoolean(4, false))
                    setShowAction(getBoolean(3, false))
                    messageText = getString(1)
                    setActionText(getString(0))
                    // A default of -1 marks the size as absent, so only a supplied dimension,
                    // already in pixels from getDimension, overrides the size of both text views.
                    val textSize = getDimension(5, -1.0f)
                    if (textSize >= 0) {
                        setTextSize(COMPLEX_UNIT_PX to textSize)
                    }
                } finally {
                    recycle()
                }
            }
        }
    }

    var messageText: CharSequence?
        get() = (getCachedView(R.id.banner_message) as TextView).text
        set(messageText) {
            (getCachedView(R.id.banner_message) as TextView).text = messageText
        }

    fun setActionText(actionText: CharSequence?) {
        (getCachedView(R.id.banner_action) as TextView).text = actionText
    }

    fun setShowAction(showAction: Boolean) {
        (getCachedView(R.id.banner_action) as TextView).visibility = if (showAction) VISIBLE else GONE
    }

    fun setShowIcon(showIcon: Boolean) {
        (getCachedView(R.id.banner_icon) as ImageView).visibility = if (showIcon) VISIBLE else GONE
    }

    fun setTextSize(unitToNewValue: Pair<Int, Float>) {
        val (unit, newValue) = unitToNewValue
        (getCachedView(R.id.banner_message) as TextView).setTextSize(unit, newValue)
        (getCachedView(R.id.banner_action) as TextView).setTextSize(unit, newValue)
    }

    enum class MessageType {
        INFO, OK, WARNING, ERROR, ACTION
    }

    /**
     * The map is created on the first call, and once an id is stored its view is returned from the
     * map for the rest of this banner's life.
     */
    fun getCachedView(@IdRes id: Int): View {
        return childViewCache.let {
            if (it == null) {
                childViewCache = hashMapOf()
                childViewCache!!
            } else it
        }.getOrPut(id) {
            findViewById(id)
        }
    }
}
