/*
 * Maps a Throwable to a Single.error. When an API error body parses as a form error, the result is
 * a FormValidationException listing the invalid fields. Any other failure passes through
 * unchanged.
 */
package app.address.delivery.data.datasource.network

import app.dynamicform.dto.DynamicFormErrorResultDto
import app.form.model.FormValidationException
import app.form.model.InvalidField
import app.net.retrofit.errors.ApiError
import app.net.retrofit.errors.PreconditionFailedError
import io.reactivex.Single
import io.reactivex.functions.Function

class DeliveryAddressErrorMapper(val networkDataSource: DeliveryAddressNetworkDataSource) : Function<Throwable, Any> {

    override fun apply(throwable: Throwable): Any {
        // PreconditionFailedError is checked before ApiError, so its body is never parsed even if
        // it is an ApiError subtype.
        val err = when (throwable) {
            is PreconditionFailedError -> throwable
            is ApiError -> throwable.parseBody(DynamicFormErrorResultDto::class.java)?.let {
                FormValidationException(
                    it.errorMessage.orEmpty(),
                    it.fields?.mapNotNull { field ->
                        val fieldId = field.fieldId
                        val errorMessage = field.errorMessage
                        // Fields without an id or a message are dropped, and a null list becomes
                        // empty. For example, three fields where one lacks a message yield two
                        // InvalidField entries.
                        if (fieldId != null && errorMessage != null) InvalidField(fieldId, errorMessage) else null
                    }.orEmpty()
                )
            } ?: throwable
            else -> throwable
        }
        // The error is returned wrapped in a Single rather than thrown.
        return Single.error<Any>(err)
    }
}
