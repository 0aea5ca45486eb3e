/*
 * Lets code that Hilt does not inject fetch the singleton consent SDK from the application
 * component.
 */
package com.zentaro.gucciapp.di

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface OneTrustEntryPoint {
    val oneTrust: OTPublishersHeadlessSDK
}
