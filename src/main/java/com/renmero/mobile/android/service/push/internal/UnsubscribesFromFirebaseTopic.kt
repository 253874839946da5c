/*
 * Unsubscribes the device from a Firebase Messaging topic by handing that task to tasksAwait; any
 * result is dropped.
 */
package com.renmero.mobile.android.service.push.internal

import com.google.android.gms.tasks.TasksAwait
import com.google.firebase.messaging.FirebaseMessaging

internal class UnsubscribesFromFirebaseTopic(private val tasksAwait: TasksAwait, private val firebaseMessaging: FirebaseMessaging) {

    operator fun invoke(topic: String) {
        tasksAwait(firebaseMessaging.unsubscribeFromTopic(topic))
    }
}
