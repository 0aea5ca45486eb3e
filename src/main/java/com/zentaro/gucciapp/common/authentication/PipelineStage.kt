/*
 * Describes one suspending step of a pipeline that yields a T.
 */
package com.zentaro.gucciapp.common.authentication

interface PipelineStage<T> {
    suspend fun run(): T
}
