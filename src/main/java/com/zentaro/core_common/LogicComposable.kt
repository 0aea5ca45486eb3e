/*
 * Declares a memberless marker annotation that is retained at runtime for reflection.
 */
package com.zentaro.core_common

@Retention(AnnotationRetention.RUNTIME)
annotation class LogicComposable
