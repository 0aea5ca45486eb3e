/*
 * Substitutes a location's name, city, address and country into double-brace placeholders of a
 * template string.
 */
package com.zentaro.geoPush.ui

import com.zentaro.geoPush.domain.model.GeoPushLocation

fun GeoPushLocation.replacePlaceHolderWithData(
    stringWithPlaceHolder: String
) = stringWithPlaceHolder.replace("{{location.name}}", this.name)
    .replace("{{location.city}}", this.city)
    .replace("{{location.address}}", this.address)
    .replace("{{location.country}}", this.country)
    .replace(Regex("""\{\{(.*?)\}\}""")) {
        ""
    }
