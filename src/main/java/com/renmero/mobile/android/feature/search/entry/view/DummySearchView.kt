/*
 * A SearchView that works as a tap target instead of a text field. It starts expanded, and its
 * search icon and text view cannot take focus or long clicks. Any click listener is passed to both
 * children as well as the view itself. Setting a query fills in the text without submitting it and
 * hides the close button.
 */
package com.renmero.mobile.android.feature.search.entry.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import app.search.entry.view.SearchTextViewProvider
import com.lokalise.sdk.R
import unnamed.DummySearchViewImageProvider

class DummySearchView(
    context: Context,
    attr: AttributeSet?
) : SearchView(
    context,
    attr,
    R.attr.searchViewStyle
) {
    /**
     * Each child view is looked up lazily, but init reads all three, so every lookup runs during
     * construction.
     */
    private val mSearchButton by lazy {
        DummySearchViewImageProvider(
            1,
            this
        )()
    }
    private val mCloseButton by lazy {
        DummySearchViewImageProvider(
            0,
            this
        )()
    }
    private val mSearchSrcTextView by lazy {
        SearchTextViewProvider(this)()
    }

    init {
        // Keeps the text area shown instead of collapsing the view to an icon.
        setIconifiedByDefault(false)
        mSearchSrcTextView.setTextColor(
            ContextCompat.getColor(context, com.morrisons.atm.mobile.android.R.color.main_primary_font)
        )
        // With focus turned off, a tap does not put the text view into editing, so the tap goes to
        // the click listener.
        mSearchButton.isLongClickable = false
        mSearchButton.isFocusable = false
        mSearchButton.isFocusableInTouchMode = false
        mSearchSrcTextView.isLongClickable = false
        mSearchSrcTextView.isFocusable = false
        mSearchSrcTextView.isFocusableInTouchMode = false
    }

    /**
     * The listener is set on the search icon and the text view as well, so taps on them reach the
     * same listener as taps elsewhere on this view.
     */
    override fun setOnClickListener(
        listener: View.OnClickListener?
    ) {
        mSearchButton.setOnClickListener(listener)
        mSearchSrcTextView.setOnClickListener(listener)
        super.setOnClickListener(listener)
    }

    override fun setQuery(
        charSequence: CharSequence?,
        ignored: Boolean
    ) {
        // The submit flag is dropped and false is always passed, so setting a query here never
        // submits it.
        super.setQuery(
            charSequence,
            false
        )
        // The close button is hidden after every call, including calls with a null or empty query.
        mCloseButton.visibility = View.GONE
    }
}
