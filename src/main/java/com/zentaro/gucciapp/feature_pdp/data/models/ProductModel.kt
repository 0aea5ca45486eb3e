/*
 * Holds a ready-made ProductPageModel with filler text, an empty image list and fixed name, price
 * and SKU, for use wherever a product model is needed before real data exists.
 */
package com.zentaro.gucciapp.feature_pdp.data.models

import com.zentaro.pdp.data.model.ProductPageModel

val placeholderModel = ProductPageModel(
    description = "Lorem ipsum dolor sit amet, consectetur " +
            "adipiscing elit. Nam lacus ante, tristique vel est id, auctor convallis enim. Integer" +
            " facilisis tortor a libero gravida laoreet. Suspendisse porttitor arcu sed pharetra " +
            "consectetur. ",
    images = listOf(),
    name = "Tasty Frozen Towels",
    formattedPrice = "$692.00",
    styleCode = "598956XJBOU4190",
    "",
)
