/*
 * Converts an OrderRecommendation into the shared Product model by copying formatted price, image
 * URL, name, style code and URL one to one.
 */
package com.zentaro.gucciapp.feature_myorders.ui.models

import com.zentaro.core_common.model.Product
import com.zentaro.orders.OrderRecommendation

object OrderRecommendationMapper {
    fun toProduct(recommendation: OrderRecommendation): Product {
        // No price argument is passed, unlike ProductMapper's reverse mapping.
        return Product(
            formattedPrice = recommendation.formattedPrice,
            imageUrl = recommendation.imageUrl,
            name = recommendation.name,
            styleCode = recommendation.styleCode,
            url = recommendation.url
        )
    }
}
