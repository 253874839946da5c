/*
 * Shows one order-summary row, a styled label and an amount, as a LinearLayout holding the
 * inflated row layout. Epoxy builds a model from the @ModelProp setters, and that model also
 * writes the amount text through binding.
 */
package com.renmero.mobile.android.lib.summarywidget.widget

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.core.util.applyTextAppearance
import com.renmero.mobile.android.core.util.asPronounced
import com.renmero.mobile.android.lib.summarywidget.R
import com.renmero.mobile.android.lib.summarywidget.databinding.OrderSummaryLineBinding
import com.renmero.mobile.android.lib.summarywidget.model.LabelData
import android.content.Context

@ModelView
class OrderSummaryLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Inflated into this layout at construction, so the child views exist before any setter runs.
     */
    val binding: OrderSummaryLineBinding =
        OrderSummaryLineBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun setLabel(label: LabelData) {
        with(SpannableStringBuilder()) {
            append(label.title)
            if (label.boldTitle) {
                // Bold covers only the title; exclusive-exclusive keeps the appended space and
                // note from inheriting it.
                setSpan(TypefaceSpan("sans-serif-medium"), 0, label.title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            label.note?.let { note ->
                append(" ")
                append(note)
                // The grey style spans only the note, not the space: title "Tax" and note "incl."
                // give "Tax incl.", length 9, styled from 4 to 9.
                applyTextAppearance(context, R.style.TextAppearance_OrderSummaryGrey, length - note.length, length)
            }
            val annotatedText: SpannedString = SpannedString(this)
            binding.label.text = annotatedText
            // The description is set only when the note has a pronounced form; otherwise it
            // is cleared so the visible text is read.
            binding.label.contentDescription = label.note?.asPronounced?.let { pronounced ->
                "${label.title} $pronounced"
            }
        }
    }

    @ModelProp
    fun setTopMargin(@DimenRes dimenRes: Int?) {
        // A null resource falls back to order_summary_margins_0dp; the cast relies on the
        // MarginLayoutParams that buildView in the generated model sets.
        val verticalMargin = resources.getDimensionPixelSize(dimenRes ?: R.dimen.order_summary_margins_0dp)
        (binding.root.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, verticalMargin, 0, 0)
    }
}
