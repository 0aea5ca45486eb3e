/*
 * A Dagger qualifier with binary retention, used to tell String bindings apart.
 */
package com.zentaro.feature_nfc.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PackageName
