/*
 * Base activity that routes string resources and menu inflation through the Lokalise SDK.
 * Subclasses get localized text without extra setup.
 */
package app.activity.web

import android.content.Context
import android.view.MenuInflater
import androidx.appcompat.app.AppCompatActivity
import com.lokalise.sdk.LokaliseContextWrapper
import com.lokalise.sdk.menu_inflater.LokaliseMenuInflater

abstract class LocalizedActivity : AppCompatActivity() {
    /**
     * Wrapping the base context here makes every resource lookup by the activity go through
     * Lokalise.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }

    override fun getMenuInflater(): MenuInflater {
        return LokaliseMenuInflater(this)
    }
}
