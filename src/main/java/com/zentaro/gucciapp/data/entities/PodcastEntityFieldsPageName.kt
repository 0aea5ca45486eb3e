/*
 * Returns the pageName property reference of PodcastEntity on every read.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.reflect.KMutableProperty1

val PodcastEntityFieldsPageName: KMutableProperty1<PodcastEntity, *>
    get() = PodcastEntity::pageName
