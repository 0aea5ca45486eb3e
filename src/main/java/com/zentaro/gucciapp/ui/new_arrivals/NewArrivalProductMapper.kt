/*
 * Converts a new-arrivals product model into the shared Product type by copying five fields one to
 * one, with no formatting or defaults.
 */
package com.zentaro.gucciapp.ui.new_arrivals

import com.zentaro.core_common.model.Product
import com.zentaro.newArrivals.model.NewArrivalsProductDataModel

object NewArrivalProductMapper {

    fun toProduct(newArrivalProductUi: NewArrivalsProductDataModel) = Product(
        formattedPrice = newArrivalProductUi.unitPriceFormatted,
        imageUrl = newArrivalProductUi.imageUrl,
        name = newArrivalProductUi.name,
        styleCode = newArrivalProductUi.styleCode,
        url = newArrivalProductUi.url,
    )
}
