/*
 * Stores the makeup look of a generic AR face item, one linked entity per feature, and converts
 * it to and from MakeupModel. The model's lipsContour is stored as lipsLiner.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.legacy.data.models.MakeupModel
import io.realm.kotlin.types.RealmObject

/**
 * Each look feature is a link to its own entity type, so a null link means the look has no such
 * feature. Only teethWhitening, glitterTexture and glitterBlush are plain values, copied in both
 * directions as they are.
 */
class MakeupEntity : RealmObject {
    var eyelashes: MakeupFeatureEntity? = null
    var highlighter: MakeupFeatureEntity? = null
    var eyesColor: MakeupColorEntity? = null
    var eyebrows: MakeupFeatureEntity? = null
    var eyeshadow: MakeupFeatureEntity? = null
    var blush: MakeupFeatureEntity? = null
    var facemorph: MakeupFaceEntity? = null
    var eyeliner: MakeupFeatureEntity? = null
    var teethWhitening: Float? = null
    var foundation: MakeupFeatureEntity? = null
    var lipstick: MakeupLipstickEntity? = null
    var contour: MakeupFeatureEntity? = null
    var eyelashes3d: MakeupFeatureEntity? = null
    var lips: MakeupLipsEntity? = null
    var glossyEyeShadow: MakeupGlossyFeatureEntity? = null
    var glossyHighlighter: MakeupGlossyFeatureEntity? = null
    var glitterTexture: String? = null
    var glitterBlush: String? = null
    /**
     * Holds the value the model calls lipsContour. update and toModel are the only places that map
     * one name to the other, so a rename has to change both.
     */
    var lipsLiner: MakeupFeatureEntity? = null

    /**
     * Every feature is replaced by a new entity built from the model, or cleared when the model
     * has none.
     */
    fun update(model: MakeupModel) {
        // Each call builds new feature entities through their fromModel methods. It does not edit
        // the linked entities already held, so a feature the model omits becomes null here rather
        // than keeping its old value.
        eyelashes = model.eyelashes?.let(MakeupFeatureEntity::fromModel)
        highlighter = model.highlighter?.let(MakeupFeatureEntity::fromModel)
        eyesColor = model.eyesColor?.let(MakeupColorEntity::fromModel)
        eyebrows = model.eyebrows?.let(MakeupFeatureEntity::fromModel)
        eyeshadow = model.eyeshadow?.let(MakeupFeatureEntity::fromModel)
        blush = model.blush?.let(MakeupFeatureEntity::fromModel)
        facemorph = model.facemorph?.let(MakeupFaceEntity::fromModel)
        eyeliner = model.eyeliner?.let(MakeupFeatureEntity::fromModel)
        teethWhitening = model.teethWhitening
        foundation = model.foundation?.let(MakeupFeatureEntity::fromModel)
        lipstick = model.lipstick?.let(MakeupLipstickEntity::fromModel)
        contour = model.contour?.let(MakeupFeatureEntity::fromModel)
        eyelashes3d = model.eyelashes3d?.let(MakeupFeatureEntity::fromModel)
        lips = model.lips?.let(MakeupLipsEntity::fromModel)
        glossyEyeShadow = model.glossyEyeShadow?.let(MakeupGlossyFeatureEntity::fromModel)
        glossyHighlighter = model.glossyHighlighter?.let(MakeupGlossyFeatureEntity::fromModel)
        glitterTexture = model.glitterTexture
        glitterBlush = model.glitterBlush
        // This is the one field whose name differs between model and entity. Reading lipsContour
        // here and writing it back in toModel is what lets the value survive a round trip.
        lipsLiner = model.lipsContour?.let(MakeupFeatureEntity::fromModel)
    }

    /**
     * Reverses update field by field, converting each linked entity through its own toModel. A
     * null link gives a null model field, so a feature missing from the stored look is also
     * missing from the model.
     */
    fun toModel() = MakeupModel(
        eyelashes = eyelashes?.toModel(),
        highlighter = highlighter?.toModel(),
        eyesColor = eyesColor?.toModel(),
        eyebrows = eyebrows?.toModel(),
        eyeshadow = eyeshadow?.toModel(),
        blush = blush?.toModel(),
        facemorph = facemorph?.toModel(),
        eyeliner = eyeliner?.toModel(),
        teethWhitening = teethWhitening,
        foundation = foundation?.toModel(),
        lipstick = lipstick?.toModel(),
        contour = contour?.toModel(),
        eyelashes3d = eyelashes3d?.toModel(),
        lips = lips?.toModel(),
        glossyEyeShadow = glossyEyeShadow?.toModel(),
        glossyHighlighter = glossyHighlighter?.toModel(),
        glitterTexture = glitterTexture,
        glitterBlush = glitterBlush,
        lipsContour = lipsLiner?.toModel(),
    )

    companion object {
        // Starts from an entity whose fields are all null, so after update every field is exactly
        // what the model supplied.
        fun fromModel(model: MakeupModel) = MakeupEntity().apply { update(model) }
    }
}
