/*
 * Converts push-notification CTAInternalContent models to and from a Realm entity; fromModel
 * derives the key, and toModel copies back only type and element.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.push_notifications.CTAInternalContent
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

public open class CTAInternalContentEntity : RealmObject {
  @PrimaryKey
  public var key: String = ""

  public var type: String = ""

  public var element: String = ""

  public fun toModel(): CTAInternalContent = CTAInternalContent().apply {
        this.type = this@CTAInternalContentEntity.type
        this.element = this@CTAInternalContentEntity.element
    }

  public companion object {
    public fun fromModel(model: CTAInternalContent): CTAInternalContentEntity =
        CTAInternalContentEntity().apply {
            // Null model fields are stored here as empty strings, while the key below still prints
            // them as the text null, so a null type with element x gives key null-x.
            this.type = model.type ?: ""
            this.element = model.element ?: ""
            // Primary key combines the raw type and element of the model
            this.key = "${model.type}-${model.element}"
        }
  }
}
