/*
 * A checkout section with a save-payment-method check box whose label can end with a tappable
 * policy link. The layout is inflated and attached in the constructor. showCheckBoxLabel then
 * fills the label from a SavePaymentMethodViewHolderDataModel, choosing plain text or linked text
 * depending on whether a policy URL is present.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.R
import com.renmero.mobile.android.core.util.appendUnderlinedClickableText
import com.renmero.mobile.android.databinding.SavePaymentMethodControlSectionBinding

@ModelView
class SavePaymentMethodControlSectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * Inflates the layout without attaching it, adds the root by hand, then binds it, so the
     * binding refers to the child placed inside this layout.
     */
    val binding = SavePaymentMethodControlSectionBinding.bind(
        LayoutInflater.from(context).inflate(
            R.layout.save_payment_method_control_section,
            this,
            false
        ).also {
            this.addView(it)
        }
    )

    fun showCheckBoxLabel(data: SavePaymentMethodViewHolderDataModel) {
        val url = data.paymentPolicyUrl
        val checkBoxLabel = data.savePaymentMethodCheckBoxLabel
        // A null or empty URL gives a plain label with a matching content description; for
        // example, a null URL shows only the label text.
        if (url.isNullOrEmpty()) {
            binding.savePaymentMethodCheckBoxLabel.apply {
                text = checkBoxLabel
                contentDescription = checkBoxLabel
            }
        } else {
            // Builds the label, a space and then the link label; the link's click lambda passes
            // the URL to onPolicyLinkClickCallback.
            val stringBuilder = SpannableStringBuilder()
            stringBuilder.apply {
                append(checkBoxLabel)
                append(" ")
                appendUnderlinedClickableText(data.paymentPolicyUrlLabel) {
                    data.onPolicyLinkClickCallback(url)
                }
            }
            val spannedString = SpannedString(stringBuilder)
            binding.savePaymentMethodCheckBoxLabel.apply {
                text = spannedString
                // LinkMovementMethod lets taps on clickable spans in the text reach their
                // handlers.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * Carries the label texts, the optional policy URL and the callback, which receives the URL as
     * Any when the link is tapped.
     */
    data class SavePaymentMethodViewHolderDataModel(
        val savePaymentMethodCheckBoxLabel: String,
        val paymentPolicyUrlLabel: String,
        val paymentPolicyUrl: String?,
        val onPolicyLinkClickCallback: (Any) -> Unit,
    )

    /**
     * Title text for the section, shown in a caption text appearance unless the caller passes
     * another style resource.
     */
    data class SavePaymentMethodSectionTitleData(
        val sectionTitle: String,
        @StyleRes val textAppearance: Int = R.style.TextAppearance_Renmero_Caption1_Normal,
    )
}
