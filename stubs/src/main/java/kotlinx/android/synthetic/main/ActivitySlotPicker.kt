// Stand-in for the view properties that the Kotlin Android Extensions plugin (kotlinx.android.synthetic, no longer
// published) generated for one layout: each looks its view up by id.
package kotlinx.android.synthetic.main.activity_slot_picker

import android.app.Activity
import android.view.View
import com.airbnb.epoxy.EpoxyRecyclerView
import com.renmero.mobile.android.R

/**
 * The views of layout activity_slot_picker, looked up by id in the activity.
 */
val Activity.epoxy_recycler: EpoxyRecyclerView get() = findViewById(R.id.epoxy_recycler)

val Activity.loading_indicator: View get() = findViewById(R.id.loading_indicator)
