/*
 * Exposes the statusbarColor property reference of PodcastEntity as a top-level value.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.reflect.KMutableProperty1

val PodcastEntityFieldsStatusbarColor: KMutableProperty1<PodcastEntity, *>
    get() = PodcastEntity::statusbarColor
