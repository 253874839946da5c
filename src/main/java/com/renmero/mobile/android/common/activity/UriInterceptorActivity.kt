/*
 * Handles deep-link view intents: it may require sign-in and a store switch, then passes the link
 * to DeepLinkRouter and finishes. When the store selector feature is on, an authenticated state or
 * a successful SSO login result leads to observeStoreSelection. That method pulls a store id out
 * of the link, rebuilds the link without it, and compares the id with the selected store to decide
 * how to open it.
 */
package com.renmero.mobile.android.common.activity

import timber.log.Timber
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.Nullable
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.delivery.util.DeliveryUtils
import app.di.AppComponent
import app.activity.web.LocalizedActivity
import app.di.repository.AuthState
import app.auth.ui.AuthStatusViewModel
import app.feature.manager.FeatureChecker
import app.feature.manager.FeatureFlag
import app.store.selector.ui.StoreSelectorViewModel
import app.reauth.DeepLinkRouter
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.feature.main.ui.MainActivity
import java.io.Serializable
import javax.inject.Inject

class UriInterceptorActivity : LocalizedActivity() {

	/**
	 * Read lazily from the launching intent on first access, then reused by every later lookup.
	 */
	private val intentUri by lazy { intent.data }

	@Inject
	lateinit var externalUriService: DeepLinkRouter

	@Inject
	lateinit var features: FeatureChecker

	@Inject
	lateinit var authenticationViewModel: AuthStatusViewModel

	@Inject
	lateinit var storeSelectorViewModel: StoreSelectorViewModel


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		(DeliveryUtils.getActivityComponent(this) as AppComponent.HomeSubComponent).inject(this)

		val intent = intent
		// Only view intents are handled; other actions reach no routing at all.
		if (Intent.ACTION_VIEW == intent.action) {
			Timber.i("Intercepted uri %s", intent.dataString)

			try {
				authenticateAndOpen()
			} catch (e: Exception) {
				// If setting up authentication or routing throws, MainActivity opens at its home
				// destination with empty navigation arguments.
				Timber.e(e, "Couldn't find activity from uri %s", getIntentUri())
				startActivity(
					Intent(this, MainActivity::class.java)
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
						.putExtra("argNavResId", com.lokalise.sdk.R.id.home)
						.putExtra("argNavArgs", Bundle())
						.putExtra("argNavGraph", null as Serializable?)
				)
			}
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		when (requestCode) {
			// This is the result of the SSO login started in authenticateAndOpen; only RESULT_OK
			// continues to the store check, and any other result closes this screen.
			REQUEST_APP_LOGIN -> {
				when (resultCode) {
					RESULT_OK -> observeStoreSelection()
					else -> finish()
				}
			}
		}
	}

	/**
	 * Every routing path ends here, so the activity finishes right after handing the uri to the
	 * router.
	 */
	private fun openExternalUri(@Nullable uri: Uri?) {
		externalUriService.route(this, uri)
		finish()
	}

	@Nullable
	@JvmName("intentUriOrNull")
	private fun getIntentUri(): Uri? = intentUri

	private fun authenticateAndOpen() {
		if (features.areFeaturesEnabled(FeatureFlag.STORE_SELECTOR)) {
			authenticationViewModel.refreshAuthStatus()
			// An unauthenticated state starts login for a result instead of routing, so
			// onActivityResult resumes the flow.
			authenticationViewModel.authStatus.observe(this, Observer {
				when (it) {
					AuthState.Authenticated -> observeStoreSelection()
					AuthState.Unauthenticated ->
						startActivityForResult(
							SsoLoginActivity.createIntent(this, useReauthentication = false, isRegistration = false),
							REQUEST_APP_LOGIN
						)
				}
			})
		} else {
			openExternalUri(getIntentUri())
		}
	}

	private fun observeStoreSelection() {
		with(storeSelectorViewModel) {
			storeId.observe(this@UriInterceptorActivity, Observer {
				var storeId: String? = null
				try {
					// With the custom scheme the store id is the first path segment, otherwise it
					// is the second. Too few segments throws, which is logged and leaves storeId
					// null, so the original uri is routed unchanged.
					when (getString(R.string.uri_custom_scheme)) {
						getIntentUri()?.scheme -> storeId = getIntentUri()?.pathSegments?.get(DEFAULT_INDEX)
						else -> storeId = getIntentUri()?.pathSegments?.get(DEFAULT_INDEX + 1)
					}
				} catch (e: Exception) {
					Timber.e(e, "Couldn't parse store id from uri %s", getIntentUri())
				}

				if (null != storeId) {
					var parsedIntentUri: Uri? = null
					// Rebuild the uri without the store id segment
					getIntentUri()?.let { intentUri ->
						val updatedUri = Uri.Builder()
							.scheme(intentUri.scheme)
						// With the custom scheme, segments [42, offers, 7] give store id 42,
						// authority offers and path /7. For other schemes, segments [store, 42,
						// offers] keep the host and give path /offers. In both cases the query is
						// copied unchanged.
						if (getString(R.string.uri_custom_scheme) == intentUri.scheme) {
							updatedUri.authority(intentUri.pathSegments?.getOrNull(DEFAULT_INDEX + 1))
						} else {
							updatedUri.authority(intentUri.host)
						}

						intentUri.pathSegments?.forEachIndexed { index, pathSegment ->
							if (index > DEFAULT_INDEX + 1) {
								updatedUri.appendPath(pathSegment)
							}
						}
						parsedIntentUri = updatedUri.encodedQuery(intentUri.encodedQuery).build()
					}

					// it is the currently selected store id: if none is set, the link's store is
					// selected; the same store opens directly; a different one asks before
					// switching.
					if (it.isNullOrBlank()) {
						selectStoreAndOpen(storeId, parsedIntentUri)
					} else if (it == storeId) {
						openExternalUri(parsedIntentUri)
					} else {
						// Declining or cancelling this dialog finishes without opening the link.
						AlertDialog.Builder(this@UriInterceptorActivity)
							.setTitle(R.string.change_store_title)
							.setMessage(R.string.change_store_message)
							.setPositiveButton(R.string.change_store_question_yes) { _, _ ->
								selectStoreAndOpen(storeId, parsedIntentUri)
							}
							.setNegativeButton(R.string.change_store_question_no) { _, _ ->
								finish()
							}
							.setOnCancelListener { finish() }
							.show()
					}
				} else {
					openExternalUri(getIntentUri())
				}
			})
		}
	}

	internal fun selectStoreAndOpen(storeId: String, @Nullable uri: Uri?) {
		with(storeSelectorViewModel) {
			// Updates the stored store id first, then routes the uri and finishes.
			updateStoreId.storeRepository.updateStoreId(storeId)
			openExternalUri(uri)
		}
	}

	companion object {

		/**
		 * Position of the store id segment for the custom scheme; for other schemes the segment
		 * after it is used.
		 */
		private const val DEFAULT_INDEX = 0

		/**
		 * Request code that ties the SSO login result back to onActivityResult.
		 */
		private const val REQUEST_APP_LOGIN = 60
	}
}
