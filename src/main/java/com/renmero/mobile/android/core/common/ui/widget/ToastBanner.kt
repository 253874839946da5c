/*
 * Banner view that inflates its layout into itself and shows a message with an icon and color
 * chosen by status. Callers use show, which sets the text and then the icon and background. show
 * sets content only and leaves visibility alone. The close button hides the whole banner.
 */
package com.renmero.mobile.android.core.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.renmero.mobile.android.core.R
import com.renmero.mobile.android.core.databinding.ToastBannerBinding

@Deprecated("Use Compose component instead")
class ToastBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * attachToParent is true, so the inflated layout becomes this FrameLayout's child.
     */
    private val binding: ToastBannerBinding =
        ToastBannerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        with(binding) {
            // ToastBannerBinding has no isVisible, so inside with(binding) it refers to the banner
            // itself, and closing hides the whole banner.
            closeButton.setOnClickListener { isVisible = false }
        }
    }

    private fun setMessage(message: String) {
        binding.message.text = message
    }

    private fun setStatus(status: ToastBannerStatus) {
        // Both when expressions have no else branch, so every status must be listed in each of
        // them.
        val iconRes = when (status) {
            ToastBannerStatus.ERROR -> R.drawable.ic_error
            ToastBannerStatus.WARNING -> R.drawable.ic_warning
            ToastBannerStatus.INFO -> R.drawable.ic_info
            ToastBannerStatus.SUCCESS -> R.drawable.ic_success
        }
        val colorRes = when (status) {
            ToastBannerStatus.ERROR -> R.color.pomegranate
            ToastBannerStatus.WARNING -> R.color.sunFlower
            ToastBannerStatus.INFO -> R.color.peterRiver
            ToastBannerStatus.SUCCESS -> R.color.green
        }

        with(binding) {
            icon.setImageResource(iconRes)
            iconBackground.setBackgroundColor(ContextCompat.getColor(context, colorRes))
        }
    }

    fun show(message: String, status: ToastBannerStatus) {
        setMessage(message)
        setStatus(status)
    }
}
