/*
 * Models an embedded Realm record holding two lists of localized texts (voiceOver and caption),
 * two floats (width2 and height2) and a nullable type string. Each accessor first asks for the
 * native object reference and looks up the stored value by the property's schema name. Managed
 * reads go through RealmInterop.realm_get_value for scalars and RealmObjectHelper.getListByKey for
 * lists. Managed scalar writes check that the reference is valid and reject the primary key. They
 * then build a value transport in tracked memory, store it and free it. Initial values such as an
 * empty list or 0.0f are seen only while the object is unmanaged.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.internal.CollectionOperatorType
import io.realm.kotlin.internal.ManagedRealmList
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.interop.JvmMemAllocator
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.Timestamp
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.platform.realmObjectCompanionOrNull
import io.realm.kotlin.internal.schema.ClassMetadata
import io.realm.kotlin.internal.schema.PropertyMetadata
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.RealmList

// Realm-backed accessors: while the object is unmanaged the backing fields are used,
// once it is managed the values are read from and written to the native object.
// The suppression gives access to the library's internal accessor API.
@Suppress(names = ["INVISIBLE_MEMBER", "INVISIBLE_REFERENCE"])
public open class AssetEntity : EmbeddedRealmObject, RealmObjectInternal {
    /**
     * The setter replaces the whole list. On a managed object, the elements are copied into the
     * stored list rather than the Kotlin reference being kept.
     */
    public var voiceOver: RealmList<LocalizedTextEntity> = realmListOf()
        get(): RealmList<LocalizedTextEntity> {
                // A null reference means the object is unmanaged, so the list held in the backing
                // field is returned.
                val io_realm_kotlin_objectReference = (this as RealmObjectInternal).io_realm_kotlin_objectReference
                    ?: return field
                val elementClass = LocalizedTextEntity::class
                // The collection operator depends on the element class. With no Realm companion it
                // is PRIMITIVE, or REALM_ANY for RealmAny. A companion whose class kind is
                // EMBEDDED gives EMBEDDED_OBJECT, and any other companion gives REALM_OBJECT.
                val companion: RealmObjectCompanion? = realmObjectCompanionOrNull(elementClass)
                val operatorType = if (companion == null) {
                    if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
                } else if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) {
                    CollectionOperatorType.EMBEDDED_OBJECT
                } else {
                    CollectionOperatorType.REALM_OBJECT
                }
                // Returns a list bound to the native object, so later changes to it reach the
                // stored property. propertyInfoOrThrow throws if "voiceOver" is not in the schema.
                return RealmObjectHelper.getListByKey(io_realm_kotlin_objectReference, io_realm_kotlin_objectReference.propertyInfoOrThrow("voiceOver"), elementClass, operatorType)
            }
            set(value: RealmList<LocalizedTextEntity>) {
                val io_realm_kotlin_objectReference = (this as RealmObjectInternal).io_realm_kotlin_objectReference
                    ?: run {
                    // While unmanaged, the caller's list object itself becomes the backing field,
                    // with no copy.
                    field = value
                    return
                }
                val updatePolicy = UpdatePolicy.ALL
                // One cache map is shared by every insert of this assignment and is passed along
                // with UpdatePolicy.ALL.
                val cache = mutableMapOf<BaseRealmObject, BaseRealmObject>()
                val elementClass = LocalizedTextEntity::class
                val companion: RealmObjectCompanion? = realmObjectCompanionOrNull(elementClass)
                val operatorType = if (companion == null) {
                    if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
                } else if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) {
                    CollectionOperatorType.EMBEDDED_OBJECT
                } else {
                    CollectionOperatorType.REALM_OBJECT
                }
                // Fetches the currently stored list so it can be compared with value and then
                // overwritten in place.
                val list = RealmObjectHelper.getListByKey(io_realm_kotlin_objectReference, io_realm_kotlin_objectReference.propertyInfoOrThrow("voiceOver"), elementClass, operatorType)
                // Assigning the list to itself leaves it untouched
                if (value is ManagedRealmList<LocalizedTextEntity> && RealmInterop.realm_equals(list.nativePointer, value.nativePointer)) return
                // The self-assignment check must come before clear. Otherwise the same managed
                // list would be emptied before its elements were read for reinsertion.
                list.clear()
                // After clear, list.size is 0, so value's elements are inserted from index 0 in
                // their order. For example, a stored list of 2 items assigned a 3-item list ends
                // with exactly those 3.
                list.operator.insertAll(list.size, value, updatePolicy, cache)
            }

    /**
     * Float stored under schema name "width2". The 0.0f default applies only while the object is
     * unmanaged.
     */
    internal var width2: Float = 0.0f
        get(): Float {
                val io_realm_kotlin_objectReference = (this as RealmObjectInternal).io_realm_kotlin_objectReference
                    ?: return field
                // Reads use the plain JvmMemAllocator, and nothing is freed here, unlike the
                // setter's tracked allocator.
                val allocator: MemAllocator = JvmMemAllocator
                val key = io_realm_kotlin_objectReference.propertyInfoOrThrow("width2").key
                val transport = RealmInterop.realm_get_value(allocator, io_realm_kotlin_objectReference.objectPointer, key)
                // A native null type is mapped to Kotlin null before the float field is taken.
                val value: RealmValue? = when (transport.value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> transport
                }
                // The result is the transport's fnum field. A stored null reaches the !! and
                // throws NullPointerException instead of returning a default.
                return (value?.value?.fnum)!!
            }
            set(value: Float) {
                val io_realm_kotlin_objectReference = (this as RealmObjectInternal).io_realm_kotlin_objectReference
                    ?: run {
                    field = value
                    return
                }
                // Boxing lets the when below test the runtime type. A Float matches none of the
                // listed types and goes to the else branch, which writes it with floatTransport.
                val boxedValue: Any = value
                // checkValid runs before any key lookup or write on the native object.
                io_realm_kotlin_objectReference.checkValid()
                val key = io_realm_kotlin_objectReference.propertyInfoOrThrow("width2").key
                val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val primaryKey: PropertyKey? = primaryKeyProperty?.key
                // Writing to whichever property the class metadata names as primary key throws
                // IllegalArgumentException naming class and property, before any memory is
                // allocated.
                if (primaryKey != null && key == primaryKey) {
                    val name = metadata[primaryKey]!!.name
                    throw IllegalArgumentException("Cannot update primary key property '" + io_realm_kotlin_objectReference.className + "." + name + "'")
                }
                // The tracked allocator keeps the transport memory until the free() call at the
                // end of the setter.
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                when (boxedValue) {
                    is String -> RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, key, allocator.stringTransport(boxedValue))
                    is ByteArray -> RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, key, allocator.byteArrayTransport(boxedValue))
                    is Long -> RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, key, allocator.longTransport(boxedValue))
                    is Boolean -> RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, key, allocator.booleanTransport(boxedValue))
                    is Timestamp -> RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, key, allocator.timestampTransport(boxedValue))
                    else -> RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, key, allocator.floatTransport(value))
                }
                // Releases the transport memory only after setValueTransportByKey has used it.
                allocator.free()
            }

    /**
     * Uses the same read and write path as width2, under schema name "height2".
     */
    internal var height2: Float = 0.0f
        get(): Float {
                val io_realm_kotlin_objectReference = (this as RealmObjectInternal).io_realm_kotlin_objectReference
                    ?: return field
                val allocator: MemAllocator = JvmMemAllocator
                val key = io_realm_kotlin_objectReference.propertyInfoOrThrow("height2").key
                val transport = RealmInterop.realm_get_value(allocator, io_realm_kotlin_objectReference.objectPointer, key)
                val value: RealmValue? = when (transport.value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> transport
                }
                // As with width2, a stored null throws here through the !!.
                return (value?.value?.fnum)!!
            }
            set(value: Float) {
                val io_realm_kotlin_objectReference = (this as RealmObjectInternal).io_realm_kotlin_objectReference
                    ?: run {
                    field = value
                    return
                }
                // As with width2, a Float always reaches the else branch and is written with
                // floatTransport.
                val boxedValue: Any = value
                io_realm_kotlin_objectReference.checkValid()
                val key = io_realm_kotlin_objectReference.propertyInfoOrThrow("height2").key
                val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val primaryKey: PropertyKey? = primaryKeyProperty?.key
                if (primaryKey != null && key == primaryKey) {
                    val name = metadata[primaryKey]!!.name
                    throw IllegalArgumentException("Cannot update primary key property '" + io_realm_kotlin_objectReference.className + "." + name + "'")
                }
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                when (boxedValue) {
                    is String -> RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, key, allocator.stringTransport(boxedValue))
                    is ByteArray -> RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, key, allocator.byteArrayTransport(boxedValue))
                    is Long -> RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, key, allocator.longTransport(boxedValue))
                    is Boolean -> RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, key, allocator.booleanTransport(boxedValue))
                    is Timestamp -> RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, key, allocator.timestampTransport(boxedValue))
                    else -> RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, key, allocator.floatTransport(value))
                }
                // Frees the memory taken by the float transport once the value is stored.
                allocator.free()
            }

    /**
     * Nullable string. Unlike the floats, a stored null is returned as null rather than throwing.
     */
    public var type: String? = null
        get(): String? {
                val io_realm_kotlin_objectReference = (this as RealmObjectInternal).io_realm_kotlin_objectReference
                    ?: return field
                val allocator: MemAllocator = JvmMemAllocator
                val key = io_realm_kotlin_objectReference.propertyInfoOrThrow("type").key
                val transport = RealmInterop.realm_get_value(allocator, io_realm_kotlin_objectReference.objectPointer, key)
                // A native null type becomes null; otherwise the transport's string value is
                // returned.
                val value: RealmValue? = when (transport.value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> transport
                }
                return value?.value?.string
            }
            set(value: String?) {
                val io_realm_kotlin_objectReference = (this as RealmObjectInternal).io_realm_kotlin_objectReference
                    ?: run {
                    field = value
                    return
                }
                // Same validity check and primary-key refusal as the float setters, done before
                // memory is allocated.
                io_realm_kotlin_objectReference.checkValid()
                val key = io_realm_kotlin_objectReference.propertyInfoOrThrow("type").key
                val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val primaryKey: PropertyKey? = primaryKeyProperty?.key
                if (primaryKey != null && key == primaryKey) {
                    val name = metadata[primaryKey]!!.name
                    throw IllegalArgumentException("Cannot update primary key property '" + io_realm_kotlin_objectReference.className + "." + name + "'")
                }
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                // Null is written with nullTransport and any other value with stringTransport, so
                // clearing the property stores a real null.
                if (value == null) {
                    RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, key, allocator.nullTransport())
                } else {
                    RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, key, allocator.stringTransport(value))
                }
                // Frees the transport memory after either branch has written its value.
                allocator.free()
            }

    /**
     * Read-only with no setter, so captions are changed through the returned list's contents
     * rather than by assigning a new list.
     */
    internal val caption: RealmList<LocalizedTextEntity> = realmListOf()
        get(): RealmList<LocalizedTextEntity> {
                // Unmanaged, this returns the backing list created by realmListOf() in the
                // initializer.
                val io_realm_kotlin_objectReference = (this as RealmObjectInternal).io_realm_kotlin_objectReference
                    ?: return field
                val elementClass = LocalizedTextEntity::class
                val companion: RealmObjectCompanion? = realmObjectCompanionOrNull(elementClass)
                val operatorType = if (companion == null) {
                    if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
                } else if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) {
                    CollectionOperatorType.EMBEDDED_OBJECT
                } else {
                    CollectionOperatorType.REALM_OBJECT
                }
                // Same managed lookup as voiceOver under schema name "caption". Edits to the
                // returned list are written to the stored object.
                return RealmObjectHelper.getListByKey(io_realm_kotlin_objectReference, io_realm_kotlin_objectReference.propertyInfoOrThrow("caption"), elementClass, operatorType)
            }
}
