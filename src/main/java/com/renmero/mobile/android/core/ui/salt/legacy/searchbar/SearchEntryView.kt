/*
 * Customizes a SearchView: on construction it takes focus, caps its width from a dimension
 * resource, swaps the close button image and overrides the query text color. It also keeps the
 * last non-null query listener in a public field, clears that field when the view leaves the
 * window, and lets callers cap the query length.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.searchbar

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat

class SearchEntryView(context: Context, attrs: AttributeSet?) :
    SearchView(context, attrs, 2130969695) {

    /**
     * Set only by setOnQueryTextListener with a non-null listener; passing null leaves the
     * previous value here.
     */
    @JvmField
    var queryTextListener: SearchView.OnQueryTextListener? = null

    init {
        requestFocus()

        maxWidth = resources.getDimensionPixelSize(2131166316)

        val searchCollapseButton: ImageView = findViewById(R.id.search_close_btn)
        searchCollapseButton.setImageResource(2131231004)

        // Override the text color set in theme.
        val searchTextView: AppCompatAutoCompleteTextView = findViewById(R.id.search_src_text)
        searchTextView.setTextColor(ContextCompat.getColor(context, 2131100408))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Remove stored listener.
        queryTextListener = null
    }

    /**
     * Replaces every existing input filter on the query field with this single length filter, so
     * earlier filters are lost.
     */
    fun setMaximumCharacterLimit(characterLimit: Int) {
        val searchTextView: AppCompatAutoCompleteTextView = findViewById(R.id.search_src_text)
        searchTextView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(characterLimit))
    }

    override fun setOnQueryTextListener(listener: SearchView.OnQueryTextListener?) {
        super.setOnQueryTextListener(listener)
        listener?.apply {
            queryTextListener = this
        }
    }
}
