/*
 * Mutable reflective handle to a section phase's nullable subContent link.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.reflect.KMutableProperty1

internal val SubContentField: KMutableProperty1<FashionSectionPhaseEntity, HomeSubContentEntity?> =
    FashionSectionPhaseEntity::subContent
