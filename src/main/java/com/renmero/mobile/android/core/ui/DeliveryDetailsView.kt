/*
 * A ConstraintLayout that shows a delivery summary: title, optional subtitle, HTML-formatted
 * address and instructions, logo, collection-instructions banner, change-delivery button and an
 * age-restriction banner. An Epoxy model drives it through the annotated setters:
 * setDeliveryDetails applies all content from one DeliveryDetailsUiModel, while the click listener
 * and the alert text are set apart, so each can change without rebinding the rest. Each optional
 * element is hidden when its value is null and shown otherwise.
 */
package com.renmero.mobile.android.core.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.core.ui.databinding.CheckoutDeliveryDetailsBinding
import com.renmero.mobile.android.core.ui.deliverydetails.DeliveryDetailsUiModel
import com.renmero.mobile.android.core.util.image.loadImageInto
import com.renmero.mobile.android.core.util.toAccessibilityDelegate

/**
 * Passes Base_Theme_Renmero as the default style resource, which applies when neither attrs nor
 * defStyle provide a value.
 */
@ModelView
class DeliveryDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle, R.style.Base_Theme_Renmero) {

    /**
     * Inflated once per view instance with this layout as parent, so the bound children are
     * attached directly to this ConstraintLayout.
     */
    val binding: CheckoutDeliveryDetailsBinding =
        CheckoutDeliveryDetailsBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setDeliveryDetails(deliveryDetails: DeliveryDetailsUiModel) {
        with(binding) {
            title.text = deliveryDetails.title

            // Visibility follows null only, so an empty subtitle still leaves a visible, empty
            // row.
            subtitle.isVisible = deliveryDetails.subtitle != null
            subtitle.text = deliveryDetails.subtitle
            subtitle.setAccessibilityDelegate(deliveryDetails.subtitle.toAccessibilityDelegate())

            // The address is escaped, put into a string resource and then parsed as HTML, so only
            // markup from the resource is rendered.
            val messageAddress =
                context.getString(
                    R.string.delivery_option_message_address,
                    deliveryDetails.address?.let { TextUtils.htmlEncode(it.toString()) }
                )
            address.text = HtmlCompat.fromHtml(messageAddress, HtmlCompat.FROM_HTML_MODE_COMPACT)

            // Null and empty instructions are both treated as absent, unlike the subtitle check
            // above.
            val deliveryInstructions = deliveryDetails.deliveryInstructions?.takeUnless { it.isEmpty() }
            // The text is replaced only when instructions exist; otherwise the previous text stays
            // on the view but is hidden below.
            if (deliveryInstructions != null) {
                val messageDeliveryInstructions =
                    context.getString(
                        R.string.delivery_option_message_address_information,
                        TextUtils.htmlEncode(deliveryInstructions.toString())
                    )
                textviewAddressInformation.text =
                    HtmlCompat.fromHtml(messageDeliveryInstructions, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
            textviewAddressInformation.isVisible = deliveryInstructions != null

            // A null image, or an image whose url is null or empty, hides the logo.
            imageviewLogo.isVisible = !deliveryDetails.image?.url.isNullOrEmpty()
            // With a null image the earlier picture and content description are left on the hidden
            // view.
            deliveryDetails.image?.let { image ->
                imageviewLogo.loadImageInto(image.url, null)
                imageviewLogo.contentDescription = image.contentDescription
            }

            collectionInstructionsBanner.isVisible = deliveryDetails.collectionInstructions != null
            // setMessage is called with null as well, at the same time as the banner is hidden.
            collectionInstructionsBanner.setMessage(deliveryDetails.collectionInstructions)

            changeDeliveryButton.isVisible = deliveryDetails.actionButtonText != null
            changeDeliveryButton.text = deliveryDetails.actionButtonText
        }
    }

    /**
     * The Kotlin lambda is wrapped in a View.OnClickListener; a null lambda passes null through to
     * the button.
     */
    @CallbackProp
    fun setOnChangeDeliveryClickListener(clickListener: ((View) -> Unit)?) {
        binding.changeDeliveryButton.setClickListener(
            clickListener?.let { listener -> View.OnClickListener { listener(it) } }
        )
    }

    /**
     * Not a model property on its own; the model calls this from bind, and null text hides the
     * banner.
     */
    fun setAgeRestrictionAlert(text: CharSequence?) {
        val alert = binding.ageRestrictionBanner
        alert.isVisible = text != null
        alert.setMessage(text)
    }

}
