/*
 * Stand-in for the wsneakers try-on SDK's handle of a running task (no registry serves that SDK):
 * cancel stops the task before it reports.
 */
package by.elmera.sdk.wsneakers.ui.utils

fun interface Cancellable {
    fun cancel()
}
