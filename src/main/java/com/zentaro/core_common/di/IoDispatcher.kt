/*
 * Qualifier that selects the IO dispatcher binding in CommonModule.
 */
package com.zentaro.core_common.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoDispatcher
