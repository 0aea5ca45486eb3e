/*
 * Stores a pair of nullable strings, a language and a text, as an embedded Realm object and
 * converts it to and from LocalizedTextModel. Each property works in one of two modes, chosen by
 * io_realm_kotlin_objectReference. While that reference is null the object is unmanaged and values
 * live in plain backing fields. Once it is set, every read and write goes through the native
 * object by property key. The companion supplies the schema, class kind and field references Realm
 * needs to create and manage instances, while fromModel and toModel copy both strings across. The
 * file-level suppression lets the code use Realm's internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.core_language.entities

import com.zentaro.gucciapp.core_language.model.LocalizedTextModel
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.JvmMemAllocator
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.internal.schema.createPropertyInfo
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.BaseRealmObject
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1

/**
 * Implementing RealmObjectInternal gives Realm the reference field below that switches the
 * accessors between modes; as an embedded type it is stored only inside a parent object.
 */
class LocalizedTextEntity : EmbeddedRealmObject, RealmObjectInternal {
  var lang: String? = null
    get() {
      // Unmanaged reads return the backing field; managed reads look the key up by the literal
      // name "lang", so renaming the property without updating the schema makes
      // propertyInfoOrThrow throw.
      val objectReference = io_realm_kotlin_objectReference ?: return field
      val allocator: MemAllocator = JvmMemAllocator
      val key = objectReference.propertyInfoOrThrow("lang").key
      val value: RealmValue = with(RealmInterop) {
        allocator.realm_get_value(objectReference.objectPointer, key)
      }
      // A stored null maps to Kotlin null, otherwise the value is read as a string, matching the
      // nullable STRING property in the schema.
      return when (value.isNull()) {
        true -> null
        false -> value.getString()
      }
    }
    set(value) {
      // Before the object is managed a write only changes the backing field, which is how
      // fromModel fills a new entity.
      val objectReference = io_realm_kotlin_objectReference
      if (objectReference == null) {
        field = value
        return
      }
      // Managed writes check the object is still valid first, so a write to an invalid object
      // fails before any native call.
      objectReference.checkValid()
      val key = objectReference.propertyInfoOrThrow("lang").key
      val metadata = objectReference.metadata
      val primaryKey: PropertyKey? = metadata.primaryKeyProperty?.key
      // Writes to the primary key are refused; the schema below declares no primary key for this
      // class.
      if (primaryKey != null && key == primaryKey) {
        val name = metadata[primaryKey]!!.name
        throw IllegalArgumentException("Cannot update primary key property '${objectReference.className}.$name'")
      }
      // The tracking allocator owns the memory behind the transport built next, and free()
      // releases it once the value has been written.
      val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
      if (value == null) {
        RealmObjectHelper.setValueTransportByKey(objectReference, key, allocator.nullTransport())
      } else {
        RealmObjectHelper.setValueTransportByKey(objectReference, key, allocator.stringTransport(value))
      }
      allocator.free()
    }

  /**
   * Same two-mode logic as lang, keyed by the name "text"; both accessors must stay in step with
   * the schema entries.
   */
  var text: String? = null
    get() {
      val objectReference = io_realm_kotlin_objectReference ?: return field
      val allocator: MemAllocator = JvmMemAllocator
      val key = objectReference.propertyInfoOrThrow("text").key
      val value: RealmValue = with(RealmInterop) {
        allocator.realm_get_value(objectReference.objectPointer, key)
      }
      return when (value.isNull()) {
        true -> null
        false -> value.getString()
      }
    }
    set(value) {
      val objectReference = io_realm_kotlin_objectReference
      if (objectReference == null) {
        field = value
        return
      }
      objectReference.checkValid()
      val key = objectReference.propertyInfoOrThrow("text").key
      val metadata = objectReference.metadata
      val primaryKey: PropertyKey? = metadata.primaryKeyProperty?.key
      if (primaryKey != null && key == primaryKey) {
        val name = metadata[primaryKey]!!.name
        throw IllegalArgumentException("Cannot update primary key property '${objectReference.className}.$name'")
      }
      val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
      if (value == null) {
        RealmObjectHelper.setValueTransportByKey(objectReference, key, allocator.nullTransport())
      } else {
        RealmObjectHelper.setValueTransportByKey(objectReference, key, allocator.stringTransport(value))
      }
      allocator.free()
    }

  // used by Realm internally
  @Suppress("UNUSED") override var io_realm_kotlin_objectReference:
      RealmObjectReference<out BaseRealmObject>? = null

  /**
   * Realm reads this companion to build instances and the schema; the field map pairs each stored
   * name with the property reference objects that get and set it.
   */
  companion object : RealmObjectCompanion {
    // used by Realm internally
    @Suppress("UNCHECKED_CAST")
    override val io_realm_kotlin_class: KClass<LocalizedTextEntity>
      get() = LocalizedTextEntity::class as KClass<LocalizedTextEntity>

    // used by Realm internally
    override val io_realm_kotlin_className: String
      get() = "LocalizedTextEntity"

    // used by the schema machinery and the Realm internals
    @Suppress("UNCHECKED_CAST")
    override val io_realm_kotlin_fields: Map<String,
        Pair<KClass<*>, KProperty1<BaseRealmObject, Any?>>> = mapOf(
        "lang" to Pair(String::class, LocalizedTextEntityLangField as KProperty1<BaseRealmObject, Any?>),
        "text" to Pair(String::class, LocalizedTextEntityTextField as KProperty1<BaseRealmObject, Any?>),
    )

    // used by Realm internally
    override fun io_realm_kotlin_newInstance(): Any = LocalizedTextEntity()

    // used by Realm internally
    override fun io_realm_kotlin_schema(): RealmClassImpl {
      // Declares two nullable, non-collection string properties with no link target, one for each
      // accessor above.
      return RealmClassImpl(
          ClassInfo.create("LocalizedTextEntity", null, 2L, true, false),
          listOf(
              createPropertyInfo(
                  "lang",
                  "",
                  PropertyType.RLM_PROPERTY_TYPE_STRING,
                  CollectionType.RLM_COLLECTION_TYPE_NONE,
                  null,
                  "",
                  true,
                  false,
                  false,
                  false
              ),
              createPropertyInfo(
                  "text",
                  "",
                  PropertyType.RLM_PROPERTY_TYPE_STRING,
                  CollectionType.RLM_COLLECTION_TYPE_NONE,
                  null,
                  "",
                  true,
                  false,
                  false,
                  false
              ),
          )
      )
    }

    // used by Realm internally
    override val io_realm_kotlin_primaryKey: KMutableProperty1<LocalizedTextEntity, Any?>?
      get() = null

    // used by Realm internally
    override val io_realm_kotlin_classKind: RealmClassKind
      get() = RealmClassKind.EMBEDDED
    /**
     * Builds an unmanaged entity, so the setters only fill the backing fields; a model with lang
     * "en" and text "Hello" gives an entity holding exactly those strings until it is copied into
     * a realm.
     */
    fun fromModel(model: LocalizedTextModel): LocalizedTextEntity {
      return LocalizedTextEntity().apply {
          lang = model.lang
          text = model.text
      }
    }
  }

  /**
   * Equality, hashing and the string form are delegated to RealmObjectHelper instead of comparing
   * the two strings here.
   */
  override fun equals(other: Any?): Boolean = RealmObjectHelper.realmEquals(this, other)

  override fun hashCode(): Int = RealmObjectHelper.realmHashCode(this)

  override fun toString(): String = RealmObjectHelper.realmToString(this)
  /**
   * Builds a detached model from the current values, reading through the getters so a managed
   * entity copies what the realm stores.
   */
  fun toModel(): LocalizedTextModel {
    return LocalizedTextModel().apply {
        // The this@LocalizedTextEntity label is needed because inside apply a bare lang would
        // resolve to the model's own property and copy it onto itself.
        this.lang = this@LocalizedTextEntity.lang
        this.text = this@LocalizedTextEntity.text
    }
  }
}
