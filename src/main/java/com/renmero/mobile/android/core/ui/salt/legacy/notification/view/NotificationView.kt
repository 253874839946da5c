/*
 * Renders a single NotificationData as a banner. The binding's views are inflated into this
 * ConstraintLayout. setData picks the background drawable, icon and accent colour from the status,
 * then sets the message text and its accessibility delegate. It also shows or hides the close
 * button, which calls the data's onCloseAction. When the data comes from NotificationController,
 * that action clears the notification only if it is still the current one.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.notification.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.ui.databinding.NotificationViewBinding
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData.Status
import com.renmero.mobile.android.core.util.createAccessibilityDelegate

internal class NotificationView(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding = NotificationViewBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    fun setData(data: NotificationData) {
        // Because this when is used as an expression, it must cover every Status, so adding a
        // status fails to compile until it gets a drawable here.
        val backgroundRes = when (data.status) {
            Status.SUCCESS -> R.drawable.alert_success_bg
            Status.ERROR -> R.drawable.alert_error_bg
            Status.WARNING -> R.drawable.alert_warning_bg
            Status.INFO -> R.drawable.alert_info_bg
        }
        setBackgroundResource(backgroundRes)

        val icon = ContextCompat.getDrawable(context, data.status.iconRes)
        binding.icon.setImageDrawable(icon)
        val color = ContextCompat.getColor(context, data.status.colorRes)
        binding.background.setBackgroundColor(color)

        binding.message.text = data.sequence
        binding.message.accessibilityDelegate = createAccessibilityDelegate(data.sequence)
        binding.notificationClose.isVisible = data.showClose
        // The listener is set even when the close button is hidden, and each setData call replaces
        // the previous one.
        binding.notificationClose.setOnClickListener {
            data.onCloseAction()
        }
    }

    companion object {
        const val zeroValue = 0
    }
}
