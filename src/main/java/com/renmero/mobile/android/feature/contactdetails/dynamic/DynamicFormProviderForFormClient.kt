/*
 * Implements DynamicFormProvider on top of a DynamicFormRestClient. Loading turns the Retrofit
 * response body into a domain DynamicForm, using the label formatter. Submitting maps the
 * CompletedForm fields into the network DTO. Submit errors are converted before they reach
 * subscribers, and a response without a body completes empty.
 */
package com.renmero.mobile.android.feature.contactdetails.dynamic

import com.renmero.mobile.android.feature.contactdetails.dynamic.ui.model.CompletedForm
import com.renmero.mobile.android.feature.contactdetails.dynamic.ui.model.DynamicForm
import com.renmero.mobile.android.feature.contactdetails.dynamic.ui.model.Validation
import com.renmero.mobile.android.lib.contactdetails.data.network.DynamicFormRestClient
import com.renmero.mobile.android.lib.contactdetails.data.network.dto.DynamicCompletedFormDto
import com.renmero.mobile.android.lib.contactdetails.data.network.dto.DynamicFieldValidatorDto
import com.renmero.mobile.android.lib.contactdetails.data.network.dto.DynamicFormDto
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.internal.operators.completable.CompletableResumeNext
import io.reactivex.internal.operators.single.SingleFlatMapMaybe
import retrofit2.Response

internal class DynamicFormProviderForFormClient(
    private val dynamicFormRestClient: DynamicFormRestClient,
    private val dynamicFieldLabelFormatter: DynamicFieldLabelFormatter
) : DynamicFormProvider {

    /**
     * Each field becomes a FieldDto holding its name and value, in the same list order.
     */
    override fun submitCompletedForm(completedForm: CompletedForm) =
        CompletableResumeNext(
            dynamicFormRestClient.submitForm(
                DynamicCompletedFormDto(
                    completedForm.fields.map { DynamicCompletedFormDto.FieldDto(it.name, it.value) }
                )
            )
        ) {
            // Any submit error is replaced by the result of toConcreteExceptionAsKotlinThrowable,
            // so subscribers receive that throwable instead of the raw one.
            Completable.error(it.toConcreteExceptionAsKotlinThrowable())
        }

    /**
     * A null body, as from a non-2xx response, gives Maybe.empty rather than an error.
     */
    override fun loadForm(): SingleFlatMapMaybe<Response<DynamicFormDto>, DynamicForm> =
        SingleFlatMapMaybe(dynamicFormRestClient.fetchForm()) { response ->
            response.body()?.let { body -> Maybe.just(body.toDomainDynamicForm(dynamicFieldLabelFormatter)) }
                ?: Maybe.empty()
        }

    companion object {
        /**
         * Yields a Validation only when both regex and errorMessage are non-null; if either is
         * missing, the result is null.
         */
        private fun DynamicFieldValidatorDto.toValidation(): Validation? =
            regex?.let { regexNonNull ->
                errorMessage?.let {
                    Validation(regex = regexNonNull, errorMessage = it)
                }
            }
    }
}
