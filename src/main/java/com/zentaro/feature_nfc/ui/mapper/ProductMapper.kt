/*
 * Converts a domain ProductDescription into the ProductUI shown on screen. Plain fields are
 * copied, a missing description becomes an empty string, and formatted text and sustainability
 * data come from the extension helpers.
 */
package com.zentaro.feature_nfc.ui.mapper

import com.zentaro.nfccore.domain.model.ProductDescription

object ProductMapper {
    fun mapProductToProductUI(
        product: ProductDescription,
    ): ProductUI {
        return ProductUI(
            image = product.image,
            name = product.name,
            description = product.description.orEmpty(),
            styleCode = product.styleCode,
            aboutItem = product.getAboutItem(),
            materialCare = product.getMaterialCare(),
            sustainabilityFeatures = product.getSustainabilityFeature(),
            sustainability = product.sustainability(),
        )
    }
}
