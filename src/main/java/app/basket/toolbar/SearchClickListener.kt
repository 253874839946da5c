/*
 * Opens the search entry screen on each click, passing whatever UUID the supplier returns at that
 * moment, which may be null.
 */
package app.basket.toolbar

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.renmero.mobile.android.feature.search.entry.view.SearchEntryActivity
import java.util.UUID

class SearchClickListener(private val activity: AppCompatActivity, private val uuidSupplier: () -> UUID?) : View.OnClickListener {

    override fun onClick(view: View) {
        SearchEntryActivity.start(activity, uuidSupplier.invoke())
    }

}
