/*
 * Title row built in code: a single TextView child styled as a bold title in the primary font
 * colour, with an optional icon drawn at its start edge and padded from the text by the default
 * content padding.
 */
package app.orderdetails.ui

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.morrisons.atm.mobile.android.R

class IconTitleView(context: Context) : LinearLayout(context) {
    private val titleView = TextView(context)

    init {
        addView(titleView)
        TextViewCompat.setTextAppearance(titleView, R.style.FontTitle1_Bold)
        titleView.setTextColor(ContextCompat.getColor(context, R.color.main_primary_font))
        // getDimension returns pixels as a float; toInt truncates it.
        titleView.compoundDrawablePadding = context.resources.getDimension(R.dimen.default_content_padding).toInt()
    }

    fun setIcon(icon: Int) {
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(titleView, icon, 0, 0, 0)
    }

    fun setTitle(title: CharSequence) {
        titleView.text = title
    }

    val textView: TextView get() = titleView
}
