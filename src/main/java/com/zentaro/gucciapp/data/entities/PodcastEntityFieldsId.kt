/*
 * Returns the id property reference of PodcastEntity on every read.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.reflect.KMutableProperty1

val PodcastEntityFieldsId: KMutableProperty1<PodcastEntity, *>
    get() = PodcastEntity::id
