/*
 * A Hilt entry point on the singleton component, for code that needs the scanner but is not
 * injected.
 */
package com.zentaro.feature_nfc.di

import com.zentaro.feature_nfc.GucciTagScanner
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface GucciTagScannerEntryPoint {
    fun getGucciTagScanner(): GucciTagScanner
}
