package com.renmero.mobile.android.core.common.toolbar

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.renmero.mobile.android.R
import javax.inject.Inject

/**
 * Makes the toolbar of an activity's layout its action bar, with the title and the Up button. The navigation icon
 * and the basket action are left as the layout draws them: the toolbar binder with the basket action
 * (common.activity.toolbar.ToolbarWithActionBinderImpl) is written against a fuller form of this interface.
 */
class ActionBarToolbarBinder @Inject constructor() : ToolbarWithActionBinder {

    override fun bind(activity: AppCompatActivity, title: String, canNavigateUpEnabled: Boolean, navigationIcon: Int?) {
        // Only a toolbar not yet made the action bar: setting it again invalidates the options menu, whose
        // onCreateOptionsMenu may bind again (ProductDetailsComposeActivity), one frame after another.
        firstToolbar(activity.window.decorView)?.takeIf { it.getTag(R.id.toolbar_bound_as_action_bar) == null }?.let {
            it.setTag(R.id.toolbar_bound_as_action_bar, true)
            activity.setSupportActionBar(it)
        }
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(canNavigateUpEnabled)
        activity.title = title
    }

    override fun initBasketToolbar(activity: AppCompatActivity, canDisplayBasketToolbarState: Boolean) = Unit

    private fun firstToolbar(view: View): Toolbar? = when (view) {
        is Toolbar -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstToolbar(view.getChildAt(it)) }
        else -> null
    }
}
