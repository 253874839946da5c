/*
 * Launches FatalErrorActivity from the application context, passing the error message and the
 * exception as intent extras under the activity's own keys.
 */
package com.renmero.mobile.android.common.error

import android.content.Context
import android.content.Intent
import android.util.AndroidRuntimeException

import com.renmero.mobile.android.core.common.error.DisplayFatalErrorUseCase

import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

@Reusable
class DisplayFatalErrorUseCaseImpl @Inject constructor(
    @param:ApplicationContext private val context: Context,
) : DisplayFatalErrorUseCase {

    override fun display(errorMessage: String, reason: AndroidRuntimeException) {
        // NEW_TASK is required to start an activity from a non-activity context, and CLEAR_TASK
        // with it empties the existing task first, so the error screen becomes the task's only
        // activity.
        context.startActivity(
            Intent(
                context,
                FatalErrorActivity::class.java,
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(FatalErrorActivity.ARG_ERROR_MESSAGE, errorMessage)
                .putExtra(FatalErrorActivity.ARG_REASON, reason),
        )
    }
}
