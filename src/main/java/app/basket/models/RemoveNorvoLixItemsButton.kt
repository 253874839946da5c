/*
 * A FrameLayout that inflates its remove-items layout and forwards clicks on the inner
 * LinearLayout to a Kotlin function.
 */
package app.basket.models

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.morrisons.atm.mobile.android.R

class RemoveNorvoLixItemsButton : FrameLayout {

    constructor(context: Context) : super(context, null, 0)

    init {
        inflate(context, R.layout.remove_instant_shop_items_button, this)
    }

    fun setOnRemoveClickListener(listener: (() -> Unit)?) {

        // A listener is set even when the function is null, so the view still takes taps that then
        // do nothing.
        findViewById<LinearLayout>(R.id.layout_remove_instant_shop_items).setOnClickListener {
            listener?.invoke()
        }
    }
}
