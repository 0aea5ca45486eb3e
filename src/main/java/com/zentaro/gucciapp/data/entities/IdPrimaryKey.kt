/*
 * Mutable reflective handle to a section phase's String id property.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.reflect.KMutableProperty1

internal val IdPrimaryKey: KMutableProperty1<FashionSectionPhaseEntity, String> = FashionSectionPhaseEntity::id
