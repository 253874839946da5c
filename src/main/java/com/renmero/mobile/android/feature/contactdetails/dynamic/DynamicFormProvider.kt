/*
 * Contract for loading a dynamic form and submitting its completed values. The return types are
 * concrete RxJava operator classes rather than plain Single, Maybe or Completable.
 */
package com.renmero.mobile.android.feature.contactdetails.dynamic

import com.renmero.mobile.android.feature.contactdetails.dynamic.ui.model.CompletedForm
import com.renmero.mobile.android.feature.contactdetails.dynamic.ui.model.DynamicForm
import com.renmero.mobile.android.lib.contactdetails.data.network.dto.DynamicFormDto
import io.reactivex.internal.operators.completable.CompletableResumeNext
import io.reactivex.internal.operators.single.SingleFlatMapMaybe
import retrofit2.Response

interface DynamicFormProvider {

    /**
     * SingleFlatMapMaybe is a Maybe, so subscribers may see success, empty or error.
     */
    fun loadForm(): SingleFlatMapMaybe<Response<DynamicFormDto>, DynamicForm>
    /**
     * CompletableResumeNext is a Completable that can swap an upstream error for another source.
     */
    fun submitCompletedForm(completedForm: CompletedForm): CompletableResumeNext
}
