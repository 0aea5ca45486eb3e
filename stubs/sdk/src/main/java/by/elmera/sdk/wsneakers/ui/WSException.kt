/*
 * Stand-in for the wsneakers try-on SDK's error type (no registry serves that SDK): what the camera
 * error handler of the project's WSneakersApi receives.
 */
package by.elmera.sdk.wsneakers.ui

class WSException(message: String, cause: Throwable? = null) : Exception(message, cause)
