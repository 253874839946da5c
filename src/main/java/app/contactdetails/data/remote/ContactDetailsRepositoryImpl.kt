/*
 * Adapts ContactDetailsRestClient to the DynamicFormRestClient contract so the generic dynamic
 * form flow can load and save contact details. Fetching delegates to the form GET. Saving needs an
 * authentication token and delegates to the PUT.
 */
package app.contactdetails.data.remote

import app.dynamicform.DynamicFormRestClient
import app.dynamicform.dto.DynamicFormDto
import app.dynamicform.dto.DynamicFormSectionsDto
import app.prefs.AuthenticationToken
import retrofit2.Response
import io.reactivex.Completable
import io.reactivex.Single

class ContactDetailsRepositoryImpl(
    private val contactDetailsRestClient: ContactDetailsRestClient
) : DynamicFormRestClient {

    override fun fetchForm(): Single<Response<DynamicFormSectionsDto>> {
        return contactDetailsRestClient.getContactDetailsForm()
    }

    /**
     * The tokenless submit path always throws, so callers must go through submitSavedForm instead.
     */
    override fun submitForm(dynamicCompletedFormDto: DynamicFormDto): Completable {
        throw UnsupportedOperationException("Cannot submit contact details form without an auth token")
    }

    override fun submitSavedForm(
        authenticationToken: AuthenticationToken,
        dynamicCompletedFormDto: DynamicFormDto
    ): Completable {
        return contactDetailsRestClient.updateContactDetails(authenticationToken, dynamicCompletedFormDto)
    }
}
