/*
 * Epoxy row view that inflates a section header layout into itself and lets its model set the
 * title's margins.
 */
package com.renmero.mobile.android.core.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.core.databinding.ListSectionHeaderBinding

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
class ListSectionHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout to this LinearLayout. The binding is public
     * because the generated model writes the title text through it.
     */
    val binding: ListSectionHeaderBinding = ListSectionHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun setMargin(margin: Int) {
        // Each call replaces the title's layout params. Example: 16 gives margins of 16 left, 0
        // top, 16 right and 16 bottom.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        params.setMargins(margin, 0, margin, margin)
        binding.titleView.layoutParams = params
    }
}
