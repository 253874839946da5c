/*
 * An Epoxy list row, full width and wrapping its height, that inflates its own layout and shows a
 * single version text set through its one text prop.
 */
package com.renmero.mobile.android.feature.settings.ui.view

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.renmero.mobile.android.feature.settings.databinding.SettingsListItemVersionBinding

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT,
)
class SettingsListVersion(
    context: Context,
) : ConstraintLayout(context, null, 0) {

    /**
     * Passing true attaches the inflated views directly under this ConstraintLayout.
     */
    private val binding: SettingsListItemVersionBinding = SettingsListItemVersionBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    @TextProp
    fun setVersionsTitle(title: CharSequence) {
        binding.versionText.text = title
    }
}
