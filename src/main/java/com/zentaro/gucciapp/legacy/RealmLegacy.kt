/*
 * Holds one Realm handle that init sets exactly once and getDefaultInstance reads, plus the three
 * legacy entity classes. Calling init twice, or reading before init, both throw
 * UninitializedPropertyAccessException.
 */
package com.zentaro.gucciapp.legacy

import com.zentaro.gucciapp.legacy.data.entities.IabEntitlementEntity
import com.zentaro.gucciapp.legacy.data.entities.PurchaseEntity
import com.zentaro.gucciapp.legacy.data.entities.UserProfileEntity
import io.realm.kotlin.Realm
import io.realm.kotlin.types.TypedRealmObject
import kotlin.UninitializedPropertyAccessException
import kotlin.reflect.KClass

/**
 * A class used to ensure a global accessor to Realm instance
 *
 * Must call init() at application start-up
 */
object RealmLegacy {

    val entities: Array<KClass<out TypedRealmObject>> = arrayOf(
        UserProfileEntity::class,
        IabEntitlementEntity::class,
        PurchaseEntity::class
    )

    /**
     * Null until init runs and never cleared afterwards, so the first Realm passed in stays in
     * use.
     */
    private var realm: Realm? = null

    fun init(realm: Realm) {
        if (this.realm != null) {
            throw UninitializedPropertyAccessException("Realm Legacy already initialized. init(realm:Realm) must be called only once!")
        }
        this.realm = realm
    }

    /**
     * Throws instead of returning null, so callers never need a null check but fail if start-up
     * skipped init.
     */
    internal fun getDefaultInstance(): Realm {
        return realm ?: throw UninitializedPropertyAccessException("Realm Legacy not initialized. init(realm:Realm) must be called first!")
    }
}
