// Stand-in for the view properties that the Kotlin Android Extensions plugin (kotlinx.android.synthetic, no longer
// published) generated for one layout: each looks its view up by id.
package kotlinx.android.synthetic.main.fragment_order_details

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyRecyclerView
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.ui.widget.LoadingStateView

/**
 * The views of layout fragment_order_details, looked up by id in the fragment's view.
 */
val Fragment.recycler_view: EpoxyRecyclerView get() = requireView().findViewById(R.id.recycler_view)

val Fragment.order_details_content: LinearLayout get() = requireView().findViewById(R.id.order_details_content)

val Fragment.loading_spinner: LoadingStateView get() = requireView().findViewById(R.id.loading_spinner)
