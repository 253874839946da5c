package app.search.entry

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.morrisons.atm.mobile.android.R

class SuggestionItemView(ctx: Context) : LinearLayout(ctx) {

    init {
        // Children exist once this runs, so both setters can find their views.
        inflate(context, R.layout.item_search_entry_suggestion, this)
    }

    fun setRefineClickListener(onRefinementClickListener: View.OnClickListener?) {
        // Only the refine icon gets this listener, not the whole row; the model clears it (null) on unbind.
        findViewById<ImageView>(R.id.imageview_refine).setOnClickListener(onRefinementClickListener)
    }

    fun setSuggestionText(suggestion: CharSequence) {
        findViewById<TextView>(R.id.textview_suggestion).text = suggestion
    }
}
