/*
 * Builds the single UriNavType that Uri arguments use, backed by the library's Parcelable
 * serializer for Uri.
 */
@file:JvmName("UriNavTypeKt")

package com.zentaro.feature_nfc.ui.screens.navtype

import android.net.Uri
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer

val uriNavType = UriNavType(DefaultParcelableNavTypeSerializer(Uri::class.java))
