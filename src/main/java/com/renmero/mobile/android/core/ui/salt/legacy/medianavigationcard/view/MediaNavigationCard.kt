/*
 * Displays a card in an Epoxy list that loads an image from a URL with Coil, shows a title and an
 * optional description, and applies margins. The view inflates its binding into itself, and the
 * companion model then calls these setters during bind. Margins are passed as dimension resource
 * ids, and null resolves to zero pixels.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.medianavigationcard.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DimenRes
import androidx.core.view.isVisible
import coil.load
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.ModelView.Size
import com.airbnb.epoxy.TextProp
import com.renmero.mobile.android.core.ui.databinding.MediaNavigationCardBinding
import com.renmero.mobile.android.core.util.toAccessibilityDelegate

@ModelView(autoLayout = Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = false)
class MediaNavigationCard(
    context: Context,
) : FrameLayout(context, null, 0) {

    /**
     * The binding is inflated with attachToParent true, so the layout root becomes a child of this
     * FrameLayout. The model sets the click listener and content description on that root, not on
     * the card.
     */
    val binding = MediaNavigationCardBinding.inflate(LayoutInflater.from(context), this, true)

    @TextProp
    fun setImage(url: CharSequence) {
        with(binding.image) {
            load(url)
        }
    }

    @JvmOverloads
    @ModelProp
    fun setMargin(@DimenRes margin: Int? = null) {
        // A null id gives 0 px, so calling the setter with no argument clears earlier margins
        // instead of keeping them.
        val marginValue = margin?.let { resources.getDimensionPixelSize(it) } ?: 0
        // The card's own layout params are reset to match width and wrap height on every call,
        // which replaces whatever the parent assigned.
        setLayoutParams(LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // This cast assumes the container's params are MarginLayoutParams, which its parent layout
        // must supply.
        with(binding.container.layoutParams as MarginLayoutParams) {
            setMargins(marginValue, marginValue, marginValue, marginValue)
        }
    }

    // The image keeps no bottom margin.
    @JvmOverloads
    @ModelProp
    fun setImageMargin(@DimenRes imageMargin: Int? = null) {
        val marginValue = imageMargin?.let { resources.getDimensionPixelSize(it) } ?: 0
        with(binding.image.layoutParams as MarginLayoutParams) {
            setMargins(marginValue, marginValue, marginValue, 0)
        }
    }

    @ModelProp
    fun setDescription(description: CharSequence?) {
        with(binding.description) {
            // A null, empty or whitespace-only description hides the view. The text and delegate
            // are written only while it is visible, so a hidden view keeps its previous text.
            isVisible = !description.isNullOrBlank()
            if (isVisible) {
                text = description
                accessibilityDelegate = description?.toAccessibilityDelegate()
            }
        }
    }

    @TextProp
    fun setTitle(text: CharSequence) {
        binding.title.text = text
    }
}
