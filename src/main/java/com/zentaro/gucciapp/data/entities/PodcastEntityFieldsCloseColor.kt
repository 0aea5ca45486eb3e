/*
 * Exposes the closeColor property reference of PodcastEntity as a top-level value.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.reflect.KMutableProperty1

val PodcastEntityFieldsCloseColor: KMutableProperty1<PodcastEntity, *>
    get() = PodcastEntity::closeColor
