/*
 * Stages of a queue attempt, published by QueueViewModel's state.
 */
package app.di.dependency

enum class QueueState {
    IDLE,
    CHECKING,
    QUEUEING,
    SUCCESS,
    FORFEIT,
    ERROR
}
