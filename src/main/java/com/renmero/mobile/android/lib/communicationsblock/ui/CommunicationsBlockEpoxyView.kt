/*
 * A ConstraintLayout that displays a communications block and exposes one setter per property so a
 * list model can bind it, with each setter writing straight to the inflated views. Image, colours,
 * text, alignment, content description and click listener are independent, so they can be applied
 * in any order and reapplied one at a time.
 */
package com.renmero.mobile.android.lib.communicationsblock.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.renmero.mobile.android.core.common.domain.model.bannerimage.BannerImage
import com.renmero.mobile.android.core.common.domain.model.communicationsblock.CommunicationsBlock
import com.renmero.mobile.android.common.ui.widget.SafeAreaImageView
import com.renmero.mobile.android.lib.communicationsblock.databinding.CommunicationsBlockBinding

@ModelView
class CommunicationsBlockEpoxyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate adds the layout's children directly to this view, so binding.root
     * refers to this layout itself.
     */
    private val binding = CommunicationsBlockBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setBannerImage(image: BannerImage?) {
        binding.communicationsBlockImage.apply {
            // A null image hides both the image and its loading indicator and skips loading; a
            // non-null image shows both and hands them to LoadCommunicationsBlockImage.
            isVisible = image != null
            binding.communicationsBlockLoading.isVisible = image != null
            if (image != null) {
                LoadCommunicationsBlockImage.loadImage(
                    view = this@CommunicationsBlockEpoxyView,
                    imageView = this,
                    loadingView = binding.communicationsBlockLoading,
                    bannerImage = image,
                )
            }
        }
    }

    @ModelProp
    fun setContainerColor(@ColorInt color: Int) {
        binding.root.setBackgroundColor(color)
    }

    @ModelProp
    fun setTextContent(text: CommunicationsBlock.Text?) {
        with(binding) {
            // The title is limited to one line only when a subtitle exists; without one the
            // subtitle view is hidden and the title may wrap. Null text or null fields fall back
            // to empty strings, so a reused view shows no stale text.
            communicationBlockTitle.isSingleLine = text?.subtitle !== null
            communicationBlockSubtitle.isVisible = text?.subtitle !== null
            communicationBlockTitle.text = text?.title ?: ""
            communicationBlockSubtitle.text = text?.subtitle ?: ""
            communicationsBlockCta.text = text?.cta ?: ""
        }
    }

    @ModelProp
    fun setTextColor(@ColorInt color: Int) {
        binding.run {
            // Only the title and subtitle take this colour; the call to action is coloured
            // separately by setCtaColor.
            communicationBlockTitle.setTextColor(color)
            communicationBlockSubtitle.setTextColor(color)
        }
    }

    @ModelProp
    fun setCtaColor(@ColorInt color: Int) {
        binding.communicationsBlockCta.setTextColor(color)
    }

    @ModelProp
    fun setImageAlignment(alignment: SafeAreaImageView.ImageAlignment?) {
        binding.communicationsBlockImage.imageAlignment = alignment
    }

    @TextProp
    fun setBlockContentDescription(value: CharSequence) {
        binding.root.contentDescription = value
    }

    @CallbackProp
    fun setBlockClickListener(listener: View.OnClickListener?) {
        // Passing null clears the root's click listener, which is how the model detaches it on
        // unbind.
        binding.root.setOnClickListener(listener)
    }
}
