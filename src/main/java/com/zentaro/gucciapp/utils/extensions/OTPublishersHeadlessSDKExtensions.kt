/*
 * Reports a consent group as enabled only when the SDK returns a status of exactly 1 for that
 * group ID.
 */
package com.zentaro.gucciapp.utils.extensions

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK

fun OTPublishersHeadlessSDK.arePerformanceCookiesEnabled(): Boolean =
    getConsentStatusForGroupId("C0002") == 1

fun OTPublishersHeadlessSDK.areFunctionalCookiesEnabled(): Boolean =
    getConsentStatusForGroupId("C0003") == 1
