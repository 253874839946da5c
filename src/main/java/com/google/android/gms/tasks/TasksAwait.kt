package com.google.android.gms.tasks

/**
 * Blocks on a [Task] and returns its result.
 */
class TasksAwait {
    operator fun <T> invoke(task: Task<T>): T? = Tasks.await(task)
}
