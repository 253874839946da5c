/*
 * Promotion row for product details. The layout is inflated into this FrameLayout on construction,
 * and each setter looks up its view by id on every call.
 */
package app.productdetails.epoxy

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.reference.PromotionReference

class PromotionView(
    context: Context
) : FrameLayout(context, null, 0) {

    /**
     * This must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var promotionReference: PromotionReference

    init {
        inflate(context, R.layout.product_details_promotion, this)
    }

    fun setPromotionClickListener(listener: OnClickListener?) {
        findViewById<ConstraintLayout>(R.id.product_details_promotion_layout)
            .setOnClickListener(listener)
    }

    fun setPromotionDescription(promotionDescriptionText: CharSequence?) {
        // Null, empty or whitespace-only text hides the description with GONE, so it takes no
        // space. Otherwise it is made visible again, which undoes any earlier hide.
        if (promotionDescriptionText.isNullOrBlank()) {
            findViewById<TextView>(R.id.product_details_promotion_description).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.product_details_promotion_description).apply {
                visibility = View.VISIBLE
                text = promotionDescriptionText
            }
        }
    }
}
