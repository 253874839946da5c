/*
 * On click, hides the ToastBanner by setting it GONE, so it takes no layout space.
 */
package app.banner.model

import android.view.View
import com.renmero.mobile.android.common.ui.widget.ToastBanner

class ToastDismissListener(private val banner: ToastBanner) : View.OnClickListener {
    override fun onClick(v: View?) {
        banner.visibility = View.GONE
    }
}
