/*
 * Adapts the user-details endpoints to the shared DynamicFormRestClient contract, so generic
 * dynamic-form code can load and submit the details form; each method forwards straight to
 * UserDetailsRestClient.
 */
package user.details.network

import app.dynamicform.DynamicFormRestClient
import app.dynamicform.dto.DynamicFormDto
import app.dynamicform.dto.DynamicFormSectionsDto
import app.prefs.AuthenticationToken
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

class UserNetworkDataSourceImpl @Inject constructor(private val userDetailsRestClient: UserDetailsRestClient) :
      DynamicFormRestClient {
    
    override fun fetchForm(): Single<Response<DynamicFormSectionsDto>> {
        return userDetailsRestClient.fetchDetailsForm()
    }
    
    override fun submitForm(dynamicCompletedFormDto: DynamicFormDto): Completable {
        return userDetailsRestClient.updateDetails(dynamicCompletedFormDto)
    }
    
    /**
     * The authentication token is not used: a saved form is sent exactly like a fresh one, through
     * submitForm and the same PUT request.
     */
    override fun submitSavedForm(
        authenticationToken: AuthenticationToken,
        dynamicCompletedFormDto: DynamicFormDto
    ): Completable {
        return submitForm(dynamicCompletedFormDto)
    }
}
