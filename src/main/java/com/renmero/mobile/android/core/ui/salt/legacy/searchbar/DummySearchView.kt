/*
 * Wraps AppCompat's SearchView as a clickable display that cannot be edited. It starts expanded,
 * turns off focus on the search icon and text field so a tap cannot open the keyboard, and passes
 * click listeners to those inner views. Any query it is given is shown without being submitted,
 * with the clear button hidden and long text cut off at its end. The inner views are found lazily
 * by their AppCompat ids.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.searchbar

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat

class DummySearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SearchView(context, attrs, R.attr.searchIconTheme) {

    /**
     * The lookups run on first use, which comes in init, after the SearchView constructor has
     * built its child views.
     */
    private val searchButton by lazy { findViewById<ImageView>(androidx.appcompat.R.id.search_button) }
    private val closeButton by lazy { findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn) }
    private val searchSrcTextView by lazy { findViewById<SearchAutoComplete>(androidx.appcompat.R.id.search_src_text) }

    init {
        setIconifiedByDefault(false)
        searchSrcTextView.setTextColor(
            ContextCompat.getColor(context, R.color.Grey80),
        )

        setElementsFocusable(false)
    }

    /**
     * The listener goes on the icon and text field as well, so a tap on either child reaches l,
     * not only a tap on the container.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        searchButton.setOnClickListener(l)
        searchSrcTextView.setOnClickListener(l)
        super.setOnClickListener(l)
    }

    /**
     * The submit argument is ignored: DEFAULT_VALUE is false, so the query is never submitted.
     */
    final override fun setQuery(query: CharSequence?, submit: Boolean) {
        super.setQuery(query, DEFAULT_VALUE)
        closeButton.visibility = View.GONE
        searchSrcTextView.let { autoComplete ->
            with(autoComplete) {
                ellipsize = TextUtils.TruncateAt.END
                // Moving the cursor to 0 keeps the start of a long query in view, so the ellipsis
                // falls at the end.
                setSelection(0)
                // The right padding is set to 0, so the text can use the space the hidden close
                // button would take.
                setPadding(
                    paddingStart,
                    paddingTop,
                    0,
                    paddingBottom,
                )
            }
        }
    }

    private fun setElementsFocusable(focusable: Boolean) {
        searchButton.setIsFocusable(focusable)
        searchSrcTextView.setIsFocusable(focusable)
    }

    /**
     * Long click is turned off along with focus, so a long press on the text field is not handled
     * either.
     */
    private fun View.setIsFocusable(isFocusable: Boolean) {
        this.isLongClickable = isFocusable
        this.isFocusable = isFocusable
        this.isFocusableInTouchMode = isFocusable
    }

    private companion object {
        const val DEFAULT_VALUE = false
    }
}
