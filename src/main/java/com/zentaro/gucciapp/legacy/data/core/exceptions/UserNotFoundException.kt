/*
 * Signals that no locally stored user profile could be read.
 */
package com.zentaro.gucciapp.legacy.data.core.exceptions

class UserNotFoundException: Exception()
