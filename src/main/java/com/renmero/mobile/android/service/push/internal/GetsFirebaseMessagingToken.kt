package com.renmero.mobile.android.service.push.internal

import com.google.android.gms.tasks.TasksAwait
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Gets the currently active Firebase Messaging registration token.
 *
 * This will wait until it has retrieved the token from Firebase.
 */
internal class GetsFirebaseMessagingToken(private val tasksAwait: TasksAwait, private val firebaseMessaging: FirebaseMessaging) {

    /**
     * Blocks the calling thread until the task finishes. A null token fails here with
     * NullPointerException.
     */
    operator fun invoke(): String = tasksAwait(firebaseMessaging.token)!!
}
