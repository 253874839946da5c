/*
 * Stacks three text rows and sends each badge value through show, which sets the text and hides
 * the row on null; setUnderImageBadges then collapses the whole layout when no row is visible.
 * setBadges treats a null model as the all-empty one, and init applies that empty model, so a new
 * view stays GONE until badges arrive.
 */
package com.renmero.mobile.android.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.renmero.mobile.android.common.domain.model.IconAttribute

/**
 * The badges under a product image: the bottle deposit, the guaranteed life (read out with its
 * description) and the icon attributes by label. A badge whose text is null is hidden.
 */
class FopUnderImageBadgesLayoutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    data class UnderImageBadges(
        val depositPrice: CharSequence?,
        val guaranteedLife: CharSequence?,
        val guaranteedLifeDescription: CharSequence?,
        val iconAttributes: List<IconAttribute>
    )

    private val depositPriceView = AppCompatTextView(context)
    private val guaranteedLifeView = AppCompatTextView(context)
    private val iconAttributesView = AppCompatTextView(context)

    init {
        orientation = VERTICAL
        addView(depositPriceView)
        addView(guaranteedLifeView)
        addView(iconAttributesView)
        setUnderImageBadges(UnderImageBadges(null, null, null, emptyList()))
    }

    fun setBadges(badges: UnderImageBadges?) = setUnderImageBadges(badges ?: UnderImageBadges(null, null, null, emptyList()))

    fun setUnderImageBadges(badges: UnderImageBadges) {
        show(depositPriceView, badges.depositPrice)
        show(guaranteedLifeView, badges.guaranteedLife)
        // Screen readers fall back to the shown text when no description is given; if both are
        // null, the view has no description.
        guaranteedLifeView.contentDescription = badges.guaranteedLifeDescription ?: badges.guaranteedLife
        // Labels are joined with a middle dot, so labels A and B give "A · B"; an empty list joins
        // to an empty string, which ifEmpty turns into null so the row hides.
        show(iconAttributesView, badges.iconAttributes.joinToString(" · ") { it.label }.ifEmpty { null })
        visibility = if (depositPriceView.visibility == VISIBLE || guaranteedLifeView.visibility == VISIBLE || iconAttributesView.visibility == VISIBLE) VISIBLE else GONE
    }

    private fun show(view: AppCompatTextView, text: CharSequence?) {
        view.text = text
        view.visibility = if (text == null) GONE else VISIBLE
    }
}
