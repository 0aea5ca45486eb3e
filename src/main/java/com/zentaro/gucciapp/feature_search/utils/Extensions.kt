/*
 * Maps search results onto the shared Product model and classifies facets by exact name, so
 * "Colour" or "size " would match neither check.
 */
package com.zentaro.gucciapp.feature_search.utils

import com.zentaro.core_common.model.Product
import search.data.model.Facet
import search.data.model.ProductSearchModel

fun ProductSearchModel.toProduct(): Product {
    return Product(
        formattedPrice = this.unitPriceFormatted,
        imageUrl = this.imageUrl,
        name = this.name,
        styleCode = this.styleCode,
        url = this.url,
    )
}

fun Facet.isColourFacet() = this.name == "colour"
fun Facet.isSizeFacet() = this.name == "size"
