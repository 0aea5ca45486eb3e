/*
 * Gives reflective read and write access to the categories list of a BlockElementEntity, casting
 * the untyped receiver and value to the entity and RealmList types.
 */
package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CategoriesProperty : MutablePropertyReference1Impl(
    BlockElementEntity::class.java, "categories", "getCategories()Lio/realm/kotlin/types/RealmList;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as BlockElementEntity).categories

    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BlockElementEntity).categories = value as RealmList<CategoryEntity>
    }
}
