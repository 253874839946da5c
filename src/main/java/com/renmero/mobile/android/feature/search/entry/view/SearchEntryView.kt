/*
 * A SearchView for typing the search term. It takes focus when created, its width is capped by a
 * dimension resource, and it uses the app's primary font colour and a grey close icon.
 * setMaximumCharacterLimit caps how many characters can be typed.
 */
package com.renmero.mobile.android.feature.search.entry.view

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import com.lokalise.sdk.R

class SearchEntryView(
    context: Context,
    attr: AttributeSet?
) : SearchView(
    context,
    attr,
    R.attr.searchViewStyle
) {
     /**
      * This replaces the text field's whole filter array with a single LengthFilter, so any
      * filters set earlier are removed. For example, a limit of 50 stops typing and pasting at 50
      * characters.
      */
     fun setMaximumCharacterLimit(
        characterLimit: Int
    ) {
        findViewById<SearchAutoComplete>(R.id.search_src_text).filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(characterLimit))
    }

    /**
     * Runs at construction, even though it is placed after the method above.
     */
    init {
        requestFocus()
        maxWidth = resources.getDimensionPixelSize(com.morrisons.atm.mobile.android.R.dimen.search_view_max_width)
        findViewById<SearchAutoComplete>(R.id.search_src_text).setTextColor(
            ContextCompat.getColor(
                context,
                com.morrisons.atm.mobile.android.R.color.main_primary_font
            )
        )
        findViewById<ImageView>(R.id.search_close_btn)
            .setImageResource(com.morrisons.atm.mobile.android.R.drawable.ic_close_grey_24dp)
    }
}
