/*
 * When the popup closes, it clears the fragment's popup state so the dismissed popup is not kept.
 */
package app.basket.models

import android.widget.PopupWindow
import com.renmero.mobile.android.feature.basket.ui.BasketFragment

class PopupDismissListener(private val fragment: BasketFragment) : PopupWindow.OnDismissListener {
  override fun onDismiss() {
    fragment.popupState = null
  }
}
