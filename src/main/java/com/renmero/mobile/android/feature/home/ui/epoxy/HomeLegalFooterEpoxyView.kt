/*
 * Shows a collapsible legal footer: two WebViews show HTML strings set through model props, and
 * link taps go to linkClickCallback instead of loading in the WebViews. Tapping the header toggles
 * the content container between shown and gone.
 */
package com.renmero.mobile.android.feature.home.ui.epoxy

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.feature.home.databinding.HomeLegalFooterBinding

@ModelView
class HomeLegalFooterEpoxyView(context: Context) : FrameLayout(context) {
    val binding: HomeLegalFooterBinding
    /**
     * Set by the model on bind and read by HomeLegalFooterWebViewClient on each link tap; while it
     * is null, taps are dropped.
     */
    var linkClickCallback: ((url: String) -> Unit)? = null

    init {
        binding = HomeLegalFooterBinding.inflate(LayoutInflater.from(context), this, true)
        // Starts expanded and lives only in this captured local, not in a model prop, so binding
        // new data never resets it.
        var isExpanded = true
        binding.webViewFirstItem.run {
            setBackgroundColor(Color.TRANSPARENT)
            settings.javaScriptEnabled = true
            // Each WebView gets a client that points back at this view, so links in either item
            // reach the same callback.
            webViewClient = HomeLegalFooterWebViewClient(this@HomeLegalFooterEpoxyView)
        }
        binding.webViewSecondItem.run {
            setBackgroundColor(Color.TRANSPARENT)
            settings.javaScriptEnabled = true
            webViewClient = HomeLegalFooterWebViewClient(this@HomeLegalFooterEpoxyView)
        }
        binding.headerContainer.setOnClickListener {
            isExpanded = !isExpanded
            binding.contentContainer.visibility = if (isExpanded) View.VISIBLE else View.GONE
        }
    }

    @ModelProp
    fun setHtmlDataForItemOne(htmlString: String?) {
        // A null string loads nothing, so the WebView keeps whatever it showed before.
        htmlString?.let {
            binding.webViewFirstItem.loadDataWithBaseURL(null, it, "text/html; charset=utf-8", "utf8", null)
        }
    }

    @ModelProp
    fun setHtmlDataForItemTwo(htmlString: String?) {
        htmlString?.let {
            binding.webViewSecondItem.loadDataWithBaseURL(null, it, "text/html; charset=utf-8", "utf8", null)
        }
    }
}
