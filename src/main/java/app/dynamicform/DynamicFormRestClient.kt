/*
 * Declares the HTTP calls behind dynamic forms: fetching returns the raw Retrofit Response so the
 * caller can read the status code, and submitting works with or without an authentication token.
 */
package app.dynamicform

import app.dynamicform.dto.DynamicFormDto
import app.dynamicform.dto.DynamicFormSectionsDto
import app.prefs.AuthenticationToken
import retrofit2.Response
import io.reactivex.Completable
import io.reactivex.Single

interface DynamicFormRestClient {

    fun fetchForm(): Single<Response<DynamicFormSectionsDto>>

    fun submitForm(dynamicFormDto: DynamicFormDto): Completable

    fun submitSavedForm(authenticationToken: AuthenticationToken,
                        dynamicFormDto: DynamicFormDto): Completable
}
