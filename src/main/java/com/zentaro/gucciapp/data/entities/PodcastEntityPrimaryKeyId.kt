/*
 * Returns the id property reference, the same property that PodcastEntityFieldsId gives.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.reflect.KMutableProperty1

val PodcastEntityPrimaryKeyId: KMutableProperty1<PodcastEntity, *>
    get() = PodcastEntity::id
