/*
 * Exposes the pageBackgroundColor property reference of PodcastEntity as a top-level value.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.reflect.KMutableProperty1

val PodcastEntityFieldsPageBackgroundColor: KMutableProperty1<PodcastEntity, *>
    get() = PodcastEntity::pageBackgroundColor
