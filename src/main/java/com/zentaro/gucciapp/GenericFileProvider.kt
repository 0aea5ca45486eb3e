/*
 * Subclasses FileProvider without changes, giving the app a provider class of its own.
 */
package com.zentaro.gucciapp

import androidx.core.content.FileProvider

class GenericFileProvider : FileProvider()
