/*
 * Shows the address map screen, which is opened for a result with a slide-up animation, and routes
 * its cancel and save buttons and the location permission result. A callback set from outside,
 * when present, takes over both buttons, and without it cancel goes to the view model and save
 * does nothing. The title view exists only after onCreate, so showTitle must come later.
 */
package com.renmero.mobile.android.feature.address.map.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
internal class AddAddressMapActivity : Hilt_AddAddressMapActivity() {

    var callback: ((Any?) -> Unit)? = null

    private val viewModel: AddAddressMapAdjustmentViewModel by viewModels()

    private lateinit var titleView: TextView

    @Inject
    lateinit var preferenceStore: PreferenceStore

    companion object {

        /**
         * When passed as the exit animation, zero means the calling screen has no exit animation.
         */
        private const val NO_FLAGS = 0

        fun start(context: Activity) {
            val intent = Intent(context, AddAddressMapActivity::class.java)
            with(context) {
                // Request code 10 identifies the address map result
                startActivityForResult(intent, 10)
                overridePendingTransition(R.anim.slide_up, NO_FLAGS)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_delivery_address_map)

        findViewById<View>(R.id.cancel_button).setOnClickListener {
            // invoke returns Unit, never null, so the view model is cancelled only when no
            // callback is set.
            callback?.invoke(NO_FLAGS) ?: run {
                viewModel.cancel()
            }
        }
        findViewById<View>(R.id.save_button).setOnClickListener {
            callback?.invoke(NO_FLAGS)
        }

        titleView = findViewById(R.id.title)
    }

    fun showTitle(title: String) {
        titleView.text = title
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 86843 is the location permission request code
        if (requestCode != 86843) {
            return
        }

        // A denial or an empty result, as when the request is interrupted, leaves the view model
        // untouched.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            viewModel.onLocationPermissionGranted()
        }
    }
}
