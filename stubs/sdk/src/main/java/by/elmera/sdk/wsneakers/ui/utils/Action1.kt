/*
 * Stand-in for the wsneakers try-on SDK's one-argument callback (no registry serves that SDK), used
 * by the project's WSneakersApi.
 */
package by.elmera.sdk.wsneakers.ui.utils

fun interface Action1<T> {
    fun call(value: T)
}
