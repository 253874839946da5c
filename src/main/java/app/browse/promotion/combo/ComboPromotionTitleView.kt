/*
 * Frame layout that inflates a default title-text layout into itself and lets callers set the text
 * shown in its title TextView.
 */
package app.browse.promotion.combo

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.morrisons.atm.mobile.android.R

class ComboPromotionTitleView(context: Context) : FrameLayout(context, null, 0) {

    init {
        inflate(context, R.layout.item_title_text_default, this)
    }

    fun setTitle(comboPromotionTitle: CharSequence) {
        // The TextView is looked up on every call, so the inflated layout must contain this id.
        findViewById<TextView>(R.id.combo_promotion_title_text).apply {
            text = comboPromotionTitle
        }
    }
}
