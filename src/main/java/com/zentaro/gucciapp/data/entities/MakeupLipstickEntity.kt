/*
 * Defines a Realm object with two optional links to color entities, shiny and matt, and converts
 * it to and from a legacy model. The companion describes the class to the Realm runtime through
 * its name, field map and schema, and it supplies a no-argument factory. Each property accessor
 * first checks the object reference. While that reference is null, the value lives in the backing
 * field. Once the object is managed, reads and writes go through native calls keyed by property
 * name. fromModel builds an unmanaged entity through update, and toModel reads both links back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.legacy.data.models.MakeupLipstickModel
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.toRealmObject
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.JvmMemAllocator
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.interop.asLink
import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.internal.schema.createPropertyInfo
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1

public class MakeupLipstickEntity() : RealmObject, RealmObjectInternal {
    /**
     * Stays null while the object is unmanaged. Every accessor checks it first to choose between
     * the backing field and the stored value.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<MakeupLipstickEntity>? =
        null

    public companion object : RealmObjectCompanion {
        override val io_realm_kotlin_class: KClass<MakeupLipstickEntity> = MakeupLipstickEntity::class

        override val io_realm_kotlin_className: String = "MakeupLipstickEntity"

        /**
         * Maps each property name to its target class and an untyped property handle. The
         * unchecked casts let both links share one map type.
         */
        @Suppress(names = ["UNCHECKED_CAST"])
        override val io_realm_kotlin_fields: Map<String, Pair<KClass<*>, KMutableProperty1<RealmObject, Any?>>> =
            mapOf<String, kotlin.Pair<KClass<*>, KMutableProperty1<RealmObject, Any?>>>(
                "shiny" to
                    Pair(MakeupColorEntity::class,
                        MakeupLipstickEntity::shiny as KMutableProperty1<RealmObject, Any?>),
                "matt" to
                    Pair(MakeupColorEntity::class,
                        MakeupLipstickEntity::matt as KMutableProperty1<RealmObject, Any?>))

        /**
         * Null declares that no property acts as a primary key for this class.
         */
        override val io_realm_kotlin_primaryKey: KMutableProperty1<MakeupLipstickEntity, Any?>? =
            null

        /**
         * Declares two single object properties linking to MakeupColorEntity. Their names must
         * match the strings passed to propertyInfoOrThrow in the accessors, or those lookups
         * throw.
         */
        override fun io_realm_kotlin_schema(): Any = RealmClassImpl(
            ClassInfo.create("MakeupLipstickEntity", null, 2L, false, false),
            listOf(createPropertyInfo("shiny",
                "",
                PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                CollectionType.RLM_COLLECTION_TYPE_NONE,
                MakeupColorEntity::class,
                "",
                true,
                false,
                false,
                false),
                createPropertyInfo("matt",
                    "",
                    PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    MakeupColorEntity::class,
                    "",
                    true,
                    false,
                    false,
                    false)))

        override val io_realm_kotlin_classKind: RealmClassKind = RealmClassKind.STANDARD

        override fun io_realm_kotlin_newInstance(): Any = MakeupLipstickEntity()

        /**
         * Returns an unmanaged entity whose links are also new unmanaged color entities, so
         * nothing is stored until the caller copies it into a realm.
         */
        public fun fromModel(model: MakeupLipstickModel): MakeupLipstickEntity {
            val entity = MakeupLipstickEntity()
            entity.update(model)
            return entity
        }
    }

    public var shiny: MakeupColorEntity? = null
        get() {
            // Unmanaged objects keep the value in the backing field.
            val realmReference = io_realm_kotlin_objectReference ?: return field
            // Fails before any native read if this object or its realm is no longer usable.
            realmReference.checkValid()
            val key = realmReference.propertyInfoOrThrow("shiny").key
            val allocator: MemAllocator = JvmMemAllocator
            // A missing link is reported as a value of null type. Checking for it first keeps
            // asLink from being applied to an empty value.
            return if (RealmInterop.realm_get_value(allocator, realmReference.objectPointer, key).value.type
                == ValueType.RLM_TYPE_NULL.nativeValue
            ) {
                null
            } else {
                // Turns the stored link into a managed MakeupColorEntity bound to the same
                // mediator and realm version as this object.
                RealmInterop.realm_get_value(allocator, realmReference.objectPointer, key).asLink()
                    .toRealmObject(MakeupColorEntity::class, realmReference.mediator, realmReference.owner)
            }
        }
        set(value) {
            val realmReference = io_realm_kotlin_objectReference
            if (realmReference == null) {
                field = value
                return
            }
            // With UpdatePolicy.ALL, an unmanaged value whose primary key matches an existing
            // object updates that object instead of being rejected.
            val updatePolicy = UpdatePolicy.ALL
            // The cache maps each unmanaged object to its managed copy within this one assignment,
            // so an object reached twice in the graph is copied once.
            val cache = mutableMapOf<BaseRealmObject, BaseRealmObject>()
            realmReference.checkValid()
            val key = realmReference.propertyInfoOrThrow("shiny").key
            realmReference.checkValid()
            val mediator: Mediator = realmReference.mediator
            val owner: RealmReference = realmReference.owner
            var realmObject: BaseRealmObject? = value
            if (realmObject != null) {
                // A non-null reference means the assigned value is already managed.
                val objectReference = realmObject.realmObjectReference
                if (objectReference != null) {
                    // Managed objects must belong to the same realm version.
                    if (objectReference.owner != owner) {
                        throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                    }
                } else {
                    // An unmanaged value is first copied into this object's realm. The link then
                    // points at the managed copy that copyToRealm returns, not at the object the
                    // caller passed.
                    realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, updatePolicy, cache)
                }
            }
            // Assigning null leaves this reference null, which clears the link.
            val targetReference = realmObject?.realmObjectReference
            // The transport needs native memory. free releases it once the write is done, so the
            // transport cannot be used after that line.
            val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
            RealmObjectHelper.setValueTransportByKey(realmReference,
                key, allocator.realmObjectTransport(targetReference))
            allocator.free()
        }

    /**
     * Uses the same read and write paths as shiny, keyed by the name matt instead.
     */
    public var matt: MakeupColorEntity? = null
        get() {
            // Unmanaged objects keep the value in the backing field.
            val realmReference = io_realm_kotlin_objectReference ?: return field
            realmReference.checkValid()
            val key = realmReference.propertyInfoOrThrow("matt").key
            val allocator: MemAllocator = JvmMemAllocator
            return if (RealmInterop.realm_get_value(allocator, realmReference.objectPointer, key).value.type
                == ValueType.RLM_TYPE_NULL.nativeValue
            ) {
                null
            } else {
                RealmInterop.realm_get_value(allocator, realmReference.objectPointer, key).asLink()
                    .toRealmObject(MakeupColorEntity::class, realmReference.mediator, realmReference.owner)
            }
        }
        set(value) {
            val realmReference = io_realm_kotlin_objectReference
            if (realmReference == null) {
                field = value
                return
            }
            val updatePolicy = UpdatePolicy.ALL
            val cache = mutableMapOf<BaseRealmObject, BaseRealmObject>()
            realmReference.checkValid()
            val key = realmReference.propertyInfoOrThrow("matt").key
            realmReference.checkValid()
            val mediator: Mediator = realmReference.mediator
            val owner: RealmReference = realmReference.owner
            var realmObject: BaseRealmObject? = value
            if (realmObject != null) {
                val objectReference = realmObject.realmObjectReference
                if (objectReference != null) {
                    // Managed objects must belong to the same realm version.
                    if (objectReference.owner != owner) {
                        throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                    }
                } else {
                    realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, updatePolicy, cache)
                }
            }
            val targetReference = realmObject?.realmObjectReference
            val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
            RealmObjectHelper.setValueTransportByKey(realmReference,
                key, allocator.realmObjectTransport(targetReference))
            allocator.free()
        }

    /**
     * toString, hashCode and equals all defer to RealmObjectHelper instead of being built from
     * shiny and matt here.
     */
    public override fun toString(): String = RealmObjectHelper.realmToString(this)

    public override fun hashCode(): Int = RealmObjectHelper.realmHashCode(this)

    public override fun equals(other: Any?): Boolean = RealmObjectHelper.realmEquals(this,
        other)

    /**
     * A missing link becomes a null field in the model. A present link is converted by
     * MakeupColorEntity.toModel, and it is read through the getters, so this works whether or not
     * the object is managed.
     */
    public fun toModel(): MakeupLipstickModel = MakeupLipstickModel(this.shiny?.toModel(),
        this.matt?.toModel())

    /**
     * Assigns through the setters. On a managed object, each non-null model color is copied into
     * the realm as a new color object, and a null model color clears its link. As with any managed
     * write, this needs an open write transaction.
     */
    public fun update(model: MakeupLipstickModel) {
        shiny = model.shiny?.let(MakeupColorEntity::fromModel)
        matt = model.matt?.let(MakeupColorEntity::fromModel)
    }
}
