/*
 * Checks that location can be read, prompts the user where it cannot, then reads the fused
 * provider's last known location and publishes the outcome as one-shot events on result.
 * checkLocationAvailability is the entry point: it first needs the GPS or network provider to be
 * enabled, then fine or coarse permission to be granted, and only then calls fetchLastLocation.
 * The host must pass permission results to onPermissionResult, which either fetches on a grant or
 * records a lasting denial. The denial flag stays set between calls and changes which dialog later
 * checks show. Every outcome, success or error, goes out through mutableResult.
 */
package com.renmero.mobile.android.feature.slot

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale
import androidx.core.content.ContextCompat.checkSelfPermission
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.LocationServices
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.util.PermissionHandler
import com.renmero.mobile.android.core.util.archcomponents.Event

class LocationServiceDelegate(
    val activity: Activity,
    private val locationManager: LocationManager,
    private val permissionHandler: PermissionHandler,
    private val preferenceStore: PreferenceStore
) {

    companion object {
        /**
         * Passed to the permission request and matched in onPermissionResult; results carrying any
         * other request code are ignored.
         */
        private const val REQUEST_LOCATION = 1
    }

    /**
     * Written with setValue, so it must be updated on the main thread; the task listeners below
     * are registered with the activity, which runs them there.
     */
    private val mutableResult = MutableLiveData<Event<LocationServiceResultEvent>>()
    /**
     * Set only in onPermissionResult and not cleared anywhere in this class, so once true every
     * later check without permission shows the app-settings dialog instead of requesting again.
     */
    private var locationPermissionPermanentlyDenied = false
    val result: LiveData<Event<LocationServiceResultEvent>> = mutableResult

    sealed class LocationServiceResultEvent {
        data class LocationServiceError(val locationServiceErrorMessage: String) : LocationServiceResultEvent()
        data class InitialLocationNotAvailable(val locationServiceErrorMessage: String) : LocationServiceResultEvent()
        data class LocationAvailable(val location: Location) : LocationServiceResultEvent()
    }

    /**
     * Internal error causes; postError copies only their message text into the public event.
     */
    internal sealed class LocationServiceError(val message: String) {
        /**
         * For example, a failure message "timeout" gives "Location service failed: timeout".
         */
        data class LocationServiceFailed(val serviceErrorMessage: String) :
            LocationServiceError("Location service failed: $serviceErrorMessage")

        data object LocationServiceSuccessWithoutLocation :
            LocationServiceError("Location service success without location")

        data object LackOfLocationPermission : LocationServiceError("Lack of location permission")
    }

    fun onPermissionResult(requestCode: Int, grantResults: IntArray) {
        if (requestCode == REQUEST_LOCATION) {
            // An interrupted request can return an empty array, which counts as a denial; only the
            // first result is read.
            if (grantResults.isNotEmpty() && grantResults[0] == PERMISSION_GRANTED) {
                // Passes false, so a failure after a fresh grant arrives as LocationServiceError
                // rather than InitialLocationNotAvailable.
                fetchLastLocation(false)
            } else if (!shouldShowRequestPermissionRationale(
                    activity,
                    ACCESS_FINE_LOCATION
                )
            ) {
                // A denial where no rationale would be shown is treated as permanent; a denial
                // that still allows a rationale posts no event at all.
                locationPermissionPermanentlyDenied = true
                postError(false, LocationServiceError.LackOfLocationPermission)
            }
        }
    }

    internal fun fetchLastLocation(isForInitialLocation: Boolean) {
        // A new client is obtained on each call, and the request only reads the last cached fix.
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
        fusedLocationClient.lastLocation
            .addOnSuccessListener(activity) { location ->
                if (location != null) {
                    mutableResult.value =
                        Event(LocationServiceResultEvent.LocationAvailable(location))
                } else {
                    // The task can succeed with a null location when no fix is cached, which is
                    // reported as an error rather than as success.
                    postError(
                        isForInitialLocation,
                        LocationServiceError.LocationServiceSuccessWithoutLocation
                    )
                }
            }
            .addOnFailureListener(activity) { e ->
                postError(isForInitialLocation, LocationServiceError.LocationServiceFailed(e.message.orEmpty()))
            }
    }

    fun checkLocationAvailability() {
        // The dialog is shown only when both GPS and network are off; either provider on its own
        // is enough to continue.
        val enabledLocationGps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!enabledLocationGps && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            with(activity) {
                // No event is posted here, so result keeps its old value and the check has to be
                // run again after the user returns from settings.
                AlertDialog.Builder(this)
                    .setTitle(getString(R.string.location_disable_alert_title))
                    .setMessage(getString(R.string.location_disable_alert_message))
                    .setPositiveButton(getString(R.string.location_disable_alert_positive_button)) { _, _ ->
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                    .setNegativeButton(getString(R.string.all_cancel), null)
                    .show()
            }
        } else {
            val permission = checkSelfPermission(activity, ACCESS_FINE_LOCATION)
            // Either fine or coarse permission lets the fetch go ahead, even though the request
            // below asks for fine location only.
            if (permission != PERMISSION_GRANTED && checkSelfPermission(activity, ACCESS_COARSE_LOCATION) != PERMISSION_GRANTED) {
                if (locationPermissionPermanentlyDenied){
                    with(activity) {
                        AlertDialog.Builder(this)
                            .setTitle(getString(R.string.location_disable_in_app_title))
                            .setMessage(getString(R.string.location_disable_in_app_message))
                            .setPositiveButton(getString(R.string.location_disable_alert_positive_button)) { _, _ ->
                                startActivity(
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", packageName, null)
                                    )
                                )
                            }
                            .setNegativeButton(getString(R.string.all_cancel), null)
                            .show()
                    }
                } else {
                    // A local function, so the retry re-enters this same method with no extra
                    // state.
                    fun shouldRetry() {
                        checkLocationAvailability()
                    }
                    // With the permission already granted the action re-runs the whole check, so the
                    // provider state and permission are read again.
                    permissionHandler.requestPermission(
                        activity,
                        ACCESS_FINE_LOCATION,
                        REQUEST_LOCATION,
                        alreadyGrantedAction = { shouldRetry() })
                }
            } else {
                fetchLastLocation(false)
            }
        }
    }

    /**
     * Chooses the event type from the flag, e.g. postError(true, LackOfLocationPermission) gives
     * InitialLocationNotAvailable("Lack of location permission").
     */
    internal fun postError(isForInitialLocation: Boolean, error: LocationServiceError) {
        mutableResult.value = when {
            isForInitialLocation -> Event(LocationServiceResultEvent.InitialLocationNotAvailable(error.message))
            else -> Event(LocationServiceResultEvent.LocationServiceError(error.message))
        }
    }
}
