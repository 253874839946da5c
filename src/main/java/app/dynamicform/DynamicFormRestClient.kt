package app.dynamicform

import app.dynamicform.dto.DynamicFormDto
import app.dynamicform.dto.DynamicFormSectionsDto
import app.prefs.AuthenticationToken
import retrofit2.Response
import t0.b.b
import t0.b.x

interface DynamicFormRestClient {

    fun fetchForm(): x<Response<DynamicFormSectionsDto>>

    fun submitForm(dynamicFormDto: DynamicFormDto): b

    /**
     * Used instead of submitForm when the submission carries an authentication token.
     */
    fun submitSavedForm(authenticationToken: AuthenticationToken,
                        dynamicFormDto: DynamicFormDto): b
}
