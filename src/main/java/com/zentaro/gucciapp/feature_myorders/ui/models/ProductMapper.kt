/*
 * Converts a Product into OrderRecommendation or NewArrivalsProductDataModel by copying fields one
 * to one without checks, the reverse direction of OrderRecommendationMapper.
 */
package com.zentaro.gucciapp.feature_myorders.ui.models

import com.zentaro.core_common.model.Product
import com.zentaro.newArrivals.model.NewArrivalsProductDataModel
import com.zentaro.orders.OrderRecommendation

/**
 * Utility class to convert Product to OrderRecommendation and NewArrivalsProductDataModel
 */
object ProductMapper {
    /**
     * Converts Product to OrderRecommendation
     */
    fun toOrderRecommendation(product: Product): OrderRecommendation {
        // Carries both the raw price and formattedPrice.
        return OrderRecommendation(
            price = product.price,
            formattedPrice = product.formattedPrice,
            imageUrl = product.imageUrl,
            name = product.name,
            styleCode = product.styleCode,
            url = product.url
        )
    }
    
    /**
     * Converts Product to NewArrivalsProductDataModel
     */
    fun toNewArrivalProduct(product: Product): NewArrivalsProductDataModel {
        // A null imageUrl becomes an empty string.
        return NewArrivalsProductDataModel(
            imageUrl = product.imageUrl ?: "",
            name = product.name,
            styleCode = product.styleCode,
            unitPriceFormatted = product.formattedPrice,
            url = product.url
        )
    }
}
