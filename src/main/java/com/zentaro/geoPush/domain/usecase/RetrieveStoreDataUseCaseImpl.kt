/*
 * Loads a store record for a jda and the current country, then maps it into the domain JdaModel,
 * resolving the image URL and filling the store link with the locale. Country and language are
 * read from LocaleRepository on every call. Each repository failure is tracked as a "GeoPushError"
 * event and then ends in a thrown Exception. Callers therefore get either a model or an exception,
 * never a partial result.
 */
package com.zentaro.geoPush.domain.usecase

import com.zentaro.EventTracker
import com.zentaro.core.locale.LocaleRepository
import com.zentaro.geoPush.data.model.JdaDataModel
import com.zentaro.geoPush.domain.JdaRepository
import com.zentaro.geoPush.domain.model.Coordinates
import com.zentaro.geoPush.domain.model.GeoPushLocation
import com.zentaro.geoPush.domain.model.JdaModel
import com.zentaro.geoPush.domain.model.LocationType
import com.zentaro.geoPush.domain.model.RetrieveStoreDataError
import com.zentaro.utils.getRemoteResourceUrl
import io.ktor.utils.io.charsets.MalformedInputException

class RetrieveStoreDataUseCaseImpl(
    private val jdaRepository: JdaRepository,
    private val firebaseEventTracker: EventTracker,
    private val localeRepository: LocaleRepository
) : RetrieveStoreDataUseCase {
    override suspend operator fun invoke(jda: String): JdaModel {
        val country = localeRepository.GCOMCountry
        val language = localeRepository.GCOMLanguage

        // The first lambda receives a RetrieveStoreDataError and the second the fetched
        // JdaDataModel. Country is part of the request and is also substituted into URLs later.
        jdaRepository.getJdaData(jda, country).fold(
            {
                // Each branch sends jda and country; only HttpError adds its status code.
                when (it) {
                    is RetrieveStoreDataError.HttpError -> {
                        firebaseEventTracker.track(
                            "GeoPushError",
                            mapOf("error" to "Error retrieving file", "jda" to jda, "country" to country, "status_code" to it.code)
                        )
                    }
                    RetrieveStoreDataError.UnableToCreateRemoteUrlError -> {
                        firebaseEventTracker.track(
                            "GeoPushError",
                            mapOf("error" to "Error creating remote url", "jda" to jda, "country" to country)
                        )
                    }
                    RetrieveStoreDataError.DeserializationError -> {
                        firebaseEventTracker.track(
                            "GeoPushError",
                            mapOf("error" to "Error deserializing file", "jda" to jda, "country" to country)
                        )
                    }
                    RetrieveStoreDataError.NetworkError -> {
                        firebaseEventTracker.track(
                            "GeoPushError",
                            mapOf("error" to "Network error retrieving file", "jda" to jda, "country" to country)
                        )
                    }
                }
            },
            {
                // This is a non-local return straight out of invoke, which needs an inlined fold.
                // Mapping can still throw MalformedInputException, and that escapes without a
                // tracked event.
                return it.toModel(country, language)
            }
        )

        // Reached only after the error branch has tracked the failure. The specific error type is
        // not carried in this exception.
        throw Exception("RetrieveStoreDataUseCase failed")
    }
}

private fun JdaDataModel.toModel(country: String, language: String) = JdaModel(
    imageUrl = this.imageUrl.getRemoteResourceUrl(country = country),
    messageKey = this.messageKey,
    titleKey = this.titleKey,
    location = this.location.toModel(country, language),
)

/**
 * The numeric id becomes a string, used both as the domain id and as the {{jda}} substitution.
 */
private fun JdaDataModel.LocationDataModel.toModel(country: String, language: String) = GeoPushLocation(
    url = replaceUrlPlaceholder(this.url, country, language, id.toString()),
    address = this.address,
    id = this.id.toString(),
    city = this.city,
    country = this.country,
    coordinates = this.coordinates.toModel(),
    name = this.name,
    type = getLocationType(this.type),
)

private fun JdaDataModel.LocationDataModel.CoordinatesDataModel.toModel() = Coordinates(
    latitude = latitude,
    longitude = longitude,
)

/**
 * Both {{country}} and {{language}} must appear, but {{jda}} is optional. For example,
 * "/{{country}}/{{language}}/stores/{{jda}}" with "it", "en" and 123 gives "/it/en/stores/123".
 */
private fun replaceUrlPlaceholder(url: String, country: String, language: String, jda: String): String {
    if (!url.contains("{{country}}")) throw MalformedInputException("{{country}} is Mandatory")
    if (!url.contains("{{language}}")) throw MalformedInputException("{{language}} is Mandatory")
    return url
        .replace("{{country}}", country)
        .replace("{{language}}", language)
        .replace("{{jda}}", jda)
}

/**
 * Needs an exact match on rawValue; any unknown or differently cased type falls back to Unknown.
 */
private fun getLocationType(type: String): LocationType = LocationType.entries.find { it.rawValue == type } ?: LocationType.Unknown
