/*
 * Builds a ProductGridFragment for a content ID and SKUs, passing the fixed string "other" and the
 * tracking URL run through getRemoteLocalized.
 */
package com.zentaro.gucciapp.ui.alchemist

import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.ui.home.productgrid.ProductGridFragment

fun createProductGrid(
    contentId: String,
    skus: List<String>,
    trackingUrl: String
): ProductGridFragment {
    return ProductGridFragment.newInstance(
        contentId,
        "other",
        skus,
        trackingUrl.getRemoteLocalized()
    )
}
