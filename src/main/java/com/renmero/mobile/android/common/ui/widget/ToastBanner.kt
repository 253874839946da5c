/*
 * Shows a dismissible message banner. Construction inflates the layout and wires the close button.
 * showBanner then fills in the text, followed by the icon and background colour chosen by
 * BannerType. Views are found through idView, which caches each lookup by id.
 */
package com.renmero.mobile.android.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.morrisons.atm.mobile.android.R
import app.banner.model.BannerType
import app.banner.model.ToastDismissListener

class ToastBanner
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    // Views already looked up, keyed by id
    private var viewCache: HashMap<Int, View?>? = null

    // The close listener is attached once here, so it works even before showBanner is first
    // called.
    init {
        inflate(context, R.layout.toast_banner, this)
        idView<ImageButton>(R.id.button_toast_close).setOnClickListener(ToastDismissListener(this))
    }

    private fun setMessage(message: String) {
        idView<TextView>(R.id.textview_toast_message).text = message
    }

    private fun setStatus(status: BannerType) {
        // Neither when expression has an else branch, so a new BannerType value must be added to
        // both or they stop compiling.
        val icon = when (status) {
            BannerType.SUCCESS -> R.drawable.status_tick
            BannerType.WARNING -> R.drawable.info_warning
            BannerType.ERROR -> R.drawable.info_error
            BannerType.UTILITY -> R.drawable.info_utility
        }
        val color = when (status) {
            BannerType.SUCCESS -> R.color.banner_background_success
            BannerType.WARNING -> R.color.banner_background_alert
            BannerType.ERROR -> R.color.banner_background_error
            BannerType.UTILITY -> R.color.banner_background_info
        }
        idView<ImageView>(R.id.imageview_toast_status_icon).setImageResource(icon)
        idView<View>(R.id.view_toast_status_background).setBackgroundColor(ContextCompat.getColor(context, color))
    }

    fun showBanner(message: String, status: BannerType) {
        setMessage(message)
        setStatus(status)
    }

    // Works like the idView in SummaryWidget. The first request searches, misses stay null and are
    // retried, and the unchecked cast fails only where the result is used.
    @Suppress("UNCHECKED_CAST")
    fun <T : View> idView(id: Int): T {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[id]
        if (view == null) {
            view = findViewById<View>(id)
            cache[id] = view
        }
        return view as T
    }
}
