/*
 * Stand-in for the wsneakers try-on SDK's no-argument callback (no registry serves that SDK), used
 * by the project's WSneakersApi.
 */
package by.elmera.sdk.wsneakers.ui.utils

fun interface Action0 {
    fun call()
}
