/*
 * A LinearLayout row that inflates category_item into itself and exposes image loading and click
 * handling on its inner views.
 */
package app.browse.categories

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.morrisons.atm.mobile.android.R

class CategoryItemView(context: Context) : LinearLayout(context) {

    init {
        inflate(context, R.layout.category_item, this)
    }

    /**
     * A null URL does nothing, so the ImageView keeps whatever it showed before. Otherwise Glide
     * shows product_loading while loading and on failure.
     */
    fun loadImage(item: CharSequence?) {
        if (item != null) {
            Glide.with(context)
                    .load(item.toString())
                    .placeholder(R.drawable.product_loading)
                    .error(R.drawable.product_loading)
                    .into(findViewById<ImageView>(R.id.category_image))
        }
    }

    /**
     * The listener goes on the inner category_layout rather than this view. Passing null removes
     * it.
     */
    fun setClickListener(listener: View.OnClickListener?) {
        findViewById<LinearLayout>(R.id.category_layout).setOnClickListener(listener)
    }

}
