/*
 * Adapter that gives a Spinner a fixed list of option strings: each position maps to the string at
 * that index, the position doubles as the id, and the closed view and dropdown rows are single
 * TextViews filled by one shared method with different layouts.
 */
package app.dynamicform.ui.field

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.morrisons.atm.mobile.android.R

class SpinnerAdapter(val inflater: LayoutInflater, val values: List<String>) : BaseAdapter() {
    override fun getCount(): Int {
        return values.size
    }

    override fun getItem(position: Int): Any {
        return values[position]
    }

    /**
     * Ids are positions, so they stay stable only while values keeps its order.
     */
    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun getItemAt(position: Int):String {
        return values[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindView(position, convertView, parent, R.layout.dynamic_field_simple_spinner_text)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindView(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item)
    }

    private fun bindView(position: Int, convertView: View?, parent: ViewGroup, layoutRes: Int): View {
        // A recycled view is reused only if it is a TextView; otherwise a new one is inflated, and
        // the cast requires the layout's root to be a TextView.
        val textView = if (convertView != null && convertView is TextView) {
            convertView
        } else {
            inflater.inflate(layoutRes, parent, false) as TextView
        }
        textView.text = values[position]
        return textView
    }
}
