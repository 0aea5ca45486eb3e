/*
 * Carries one language's podcast texts and assets. Parcelize builds the Parcelable code from the
 * constructor properties, so each one must have a type Parcelize can write.
 */
package com.zentaro.gucciapp.legacy.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PodcastLocalizedContentModel(
    var lang: String? = null,
    var coverImage: AssetModel? = null,
    var mainImage: AssetModel? = null,
    var shareImage: AssetModel? = null,
    var shortDescription: String? = null,
    var description: String? = null,
    var audioFile: AssetModel? = null,
    var title: String? = null,
    var shareText: String? = null
) : Parcelable
