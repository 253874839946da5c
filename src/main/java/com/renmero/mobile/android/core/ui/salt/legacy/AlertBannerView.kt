package com.renmero.mobile.android.core.ui.salt.legacy

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.renmero.mobile.android.core.ui.R

/**
 * View-based alert banner: an optional icon, the message and an optional action text, on a
 * bordered background that follows [Status]. The composable of the same name draws the Compose
 * version.
 */
class AlertBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The banner's child views.
     */
    class Binding(val icon: ImageView, val message: TextView, val action: TextView)

    val binding: Binding

    var type: Type = Type.PRIMARY

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = resources.getDimensionPixelOffset(R.dimen.alert_banner_horizontal_padding)
        val verticalPadding = resources.getDimensionPixelOffset(R.dimen.alert_banner_vertical_padding)
        setPaddingRelative(padding, verticalPadding, padding, verticalPadding)

        val icon = ImageView(context).apply { isVisible = false }
        val texts = LinearLayout(context).apply { orientation = VERTICAL }
        val message = TextView(context)
        val action = TextView(context).apply { isVisible = false }
        texts.addView(message, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        texts.addView(action, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(icon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginEnd = padding
        })
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        binding = Binding(icon, message, action)
        setStatus(Status.SUCCESS)
    }

    /**
     * Each status comes with its own bordered background; null keeps the current one.
     */
    fun setStatus(status: Status?) {
        if (status == null) return
        background = ContextCompat.getDrawable(context, status.backgroundRes)
    }

    fun setMessage(message: CharSequence?) {
        binding.message.text = message
    }

    /**
     * A null or blank action hides the action text.
     */
    fun setAction(action: CharSequence?) {
        binding.action.isVisible = !action.isNullOrBlank()
        binding.action.text = action
    }

    /**
     * An icon of 0 or null hides the icon.
     */
    fun setIcon(@DrawableRes icon: Int?) {
        val visible = icon != null && icon != 0
        binding.icon.isVisible = visible
        if (visible) binding.icon.setImageResource(icon!!)
    }

    /**
     * Applies the style to the message and action texts; 0 keeps the current appearance.
     */
    fun setTextAppearance(@StyleRes textAppearance: Int) {
        if (textAppearance == 0) return
        TextViewCompat.setTextAppearance(binding.message, textAppearance)
        TextViewCompat.setTextAppearance(binding.action, textAppearance)
    }

    enum class Status(@DrawableRes val backgroundRes: Int) {
        SUCCESS(R.drawable.background_border_success),
        ACTION(R.drawable.background_border_action),
        ALERT(R.drawable.background_border_alert),
        ERROR(R.drawable.background_border_error),
        INFO(R.drawable.background_border_info),
    }

    enum class Type {
        PRIMARY,
    }
}
