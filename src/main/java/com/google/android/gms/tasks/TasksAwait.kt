package com.google.android.gms.tasks

/**
 * Declares no members, so instances carry no state or behaviour.
 */
class TasksAwait
