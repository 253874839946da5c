/*
 * Shows a row holding a toggle. A tap on the row's root reports the requested new state instead of
 * setting the toggle itself: onCheckedChange receives the opposite of the current checked value.
 * The toggle shown changes only when the owner calls bind with the new state, so the displayed
 * value follows the owner's data.
 */
package com.renmero.mobile.android.core.common.ui.paging

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.core.databinding.OffersOnFavoritesToggleViewBinding

@ModelView
@StabilityInferred(parameters = 0)
class OffersOnFavoritesToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = defaultStyle,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Null until a model binds it; while it is null a tap on the row does nothing.
     */
    var onCheckedChange: ((Boolean) -> Unit)? = null

    private val binding: OffersOnFavoritesToggleViewBinding =
        OffersOnFavoritesToggleViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The whole row acts as the toggle's touch target
        binding.root.setOnClickListener {
            onCheckedChange?.invoke(!binding.toggle.isChecked)
        }
    }

    companion object {
        const val defaultStyle = 0
    }

    fun bind(isChecked: Boolean) {
        binding.toggle.isChecked = isChecked
    }
}
