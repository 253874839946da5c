/*
 * Converts the REST client's form response into the app's form model and sends completed forms
 * back. fetchForm checks the status code, maps each field by its type string into a label, select,
 * text, phone or checkbox field, uses the label formatter for titles, and wraps the fields in
 * sections and a form. submitForm reduces the completed form to field id and value pairs, picks
 * the endpoint with or without a token, and routes any failure through SubmitErrorMapper so that
 * server validation errors become FormValidationException.
 */
package app.dynamicform

import app.dynamicform.dto.DynamicFormDto
import app.dynamicform.dto.DynamicFormErrorResultDto
import app.form.model.CheckboxField
import app.form.model.Form
import app.form.model.FormSubmission
import app.form.model.FormValidationException
import app.form.model.InvalidField
import app.form.model.LabelField
import app.form.model.PhoneField
import app.form.model.Section
import app.form.model.SelectField
import app.form.model.TextField
import app.form.model.Validation
import app.net.retrofit.errors.ApiError
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.reactivex.Maybe

class DynamicFormRepositoryImpl(
    private val restClient: DynamicFormRestClient,
    private val labelFormatter: DynamicFieldLabelFormatter
) : DynamicFormRepository {

    /**
     * Flat-maps the single HTTP response into a Maybe, so a fetch emits one Form, completes empty,
     * or fails.
     */
    override fun fetchForm(): Maybe<Form> = io.reactivex.internal.operators.single.SingleFlatMapMaybe(restClient.fetchForm()) { response ->
                // A 204 response means there is no form, which completes empty
                (when (response.code()) {
                    // A 200 response with no body is treated as an error, not as an empty form.
                    200 -> response.body() ?: throw RuntimeException("Response body is null")
                    204 -> null
                    else -> throw RuntimeException("Unexpected status code: ${response.code()}")
                })?.let { result ->
                    result.sections.map { section ->
                        section.fields.map { field ->
                            when (field.type) {
                                "label" -> {
                                    // A missing field id falls back to "unknown" in every branch,
                                    // so no field is built with a null id.
                                    LabelField(
                                            field.fieldId ?: "unknown",
                                            labelFormatter.formatTitleDescription(field.title, field.description),
                                            field.value,
                                            field.validators.mapNotNull {
                                                // Validators missing a regex or an error message are
                                                // dropped; for example, three validators where one
                                                // has no regex give two Validation objects.
                                                if (it.regex != null && it.errorMessage != null) {
                                                    Validation(it.regex, it.errorMessage)
                                                } else {
                                                    null
                                                }
                                            }
                                    )
                                }
                                "select" -> {
                                    // Select fields take their options as they are and ignore
                                    // description and placeholder; an empty title becomes null.
                                    SelectField(
                                            field.fieldId ?: "unknown",
                                            field.options,
                                            field.title?.takeIf { it.isNotEmpty() },
                                            field.value
                                    )
                                }
                                "text" -> {
                                    // Text and phone fields use formatFieldTitle so the
                                    // placeholder can appear in the label, while label and
                                    // checkbox fields use formatTitleDescription.
                                    TextField(
                                            field.fieldId ?: "unknown",
                                            labelFormatter.formatFieldTitle(field.title, field.description, field.placeholder),
                                            field.value,
                                            field.validators.mapNotNull {
                                                if (it.regex != null && it.errorMessage != null) {
                                                    Validation(it.regex, it.errorMessage)
                                                } else {
                                                    null
                                                }
                                            }
                                    )
                                }
                                "tel" -> {
                                    PhoneField(
                                            field.fieldId ?: "unknown",
                                            labelFormatter.formatFieldTitle(field.title, field.description, field.placeholder),
                                            field.value,
                                            field.validators.mapNotNull {
                                                if (it.regex != null && it.errorMessage != null) {
                                                    Validation(it.regex, it.errorMessage)
                                                } else {
                                                    null
                                                }
                                            }
                                    )
                                }
                                "checkbox" -> {
                                    // Checkboxes carry the checked flag instead of a value and get
                                    // no validators.
                                    CheckboxField(
                                            field.fieldId ?: "unknown",
                                            labelFormatter.formatTitleDescription(field.title, field.description),
                                            field.checked
                                    )
                                }
                                else -> {
                                    // One unrecognised type fails the whole fetch, because the
                                    // exception leaves the mapper and ends the Maybe with an
                                    // error.
                                    throw RuntimeException("Unknown dynamic field type: ${field.type}")
                                }
                            }
                        }.let {
                            // An empty section title is not passed on; the Section constructor
                            // without a title is used instead.
                            if (section.title.isEmpty()) {
                                Section(it)
                            } else {
                                Section(it, section.title)
                            }
                        }
                    }.let {
                        // A null or empty form title likewise selects the Form constructor without
                        // a title.
                        if (result.title.isNullOrEmpty()) {
                            Form(it)
                        } else {
                            Form(it, result.title)
                        }
                    }
                }?.let {
                    // A built form is emitted as one value, while the null from a 204 falls
                    // through to Maybe.empty below.
                    Maybe.just(it)
                } ?: run {
                    Maybe.empty()
                }
            }

    /**
     * The request body holds only each completed field's id and value, in the form's field order.
     */
    override fun submitForm(formSubmission: FormSubmission): Completable =
            DynamicFormDto(
                    formSubmission.completedForm.fields.map {
                        DynamicFormDto.FieldDto(it.fieldId, it.value)
                    }
            ).let { dto ->
                (formSubmission.authenticationToken?.let {
                    restClient.submitSavedForm(it, dto)
                } ?: run {
                    // The error mapper is attached to whichever call was chosen, so both endpoints
                    // report failures the same way.
                    restClient.submitForm(dto)
                }).onErrorResumeNext(SubmitErrorMapper)
            }

    companion object {

        /**
         * A single shared Rx function that turns a submit failure into a failed Completable,
         * replacing ApiErrors whose body parses as a form error result with a
         * FormValidationException.
         */
        object SubmitErrorMapper : Function<Throwable, Completable> {
            /**
             * Any throwable that is not an ApiError, or whose parseBody returns null, is
             * re-emitted unchanged.
             */
            override fun apply(t: Throwable): Completable = io.reactivex.internal.operators.completable.CompletableError((t as? ApiError)
                    ?.parseBody(DynamicFormErrorResultDto::class.java)
                    ?.let { result ->
                        FormValidationException(
                                result.errorMessage ?: "",
                                result.fields?.map {
                                    // Field errors missing an id or a message are discarded; a
                                    // null fields list gives an empty list, and a null overall
                                    // message becomes an empty string.
                                    if (it.fieldId != null && it.errorMessage != null) {
                                        InvalidField(it.fieldId, it.errorMessage)
                                    } else {
                                        null
                                    }
                                }?.filterNotNull() ?: listOf()
                        )
                    } ?: t)
        }

    }
}
