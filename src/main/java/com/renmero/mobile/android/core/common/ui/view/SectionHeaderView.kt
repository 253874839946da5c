/*
 * Epoxy row view that inflates a section header layout into itself. It takes header text as a text
 * prop and a margin as a model prop.
 */
package com.renmero.mobile.android.core.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.renmero.mobile.android.core.databinding.SectionHeaderBinding

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
class SectionHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The inflated layout is attached to this LinearLayout.
     */
    val binding: SectionHeaderBinding = SectionHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    @TextProp
    fun setHeaderText(text: CharSequence) {
        // As a text prop, the header text can be given to the generated model as text or as a
        // string resource.
        binding.titleView.text = text
    }

    @ModelProp
    fun setMargin(margin: Int) {
        // Each call replaces the title's layout params. Example: 12 gives margins of 12 left, 0
        // top, 12 right and 12 bottom.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        params.setMargins(margin, 0, margin, margin)
        binding.titleView.layoutParams = params
    }
}
