/*
 * A card that uses the wedge image as its collapse indicator and sets the title text.
 */
package app.fop.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.morrisons.atm.mobile.android.R

/**
 * A card that can be in expanded or collapsed state.
 */
@SuppressLint("ViewConstructor")
open class CollapsibleCard(context: Context) : BaseCollapsibleCard(context) {

    /**
     * The wedge is looked up on each call, and the !! makes a layout without it throw.
     */
    override fun getIndicatorView(): View? = findViewById<ImageView>(R.id.wedge)!!

    fun setTitle(newTitle: CharSequence?) {
        findViewById<TextView>(R.id.title).text = newTitle
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The bordered background and the double padding are applied again on each attach, after
        // the base class registers its click handling.
        setBackgroundResource(R.drawable.background_border_inactive_card)
        val padding = context.resources.getDimensionPixelSize(R.dimen.default_double_content_padding)
        setPadding(padding, padding, padding, padding)
    }
}
