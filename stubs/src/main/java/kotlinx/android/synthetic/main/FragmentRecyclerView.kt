// Stand-in for the view properties that the Kotlin Android Extensions plugin (kotlinx.android.synthetic, no longer
// published) generated for one layout: each looks its view up by id.
package kotlinx.android.synthetic.main.fragment_recycler_view

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.morrisons.atm.mobile.android.R

/**
 * The views of layout fragment_recycler_view, looked up by id in the fragment's view.
 */
val Fragment.title: TextView get() = requireView().findViewById(R.id.title)
