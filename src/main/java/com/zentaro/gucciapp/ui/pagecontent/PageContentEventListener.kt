/*
 * Callback contract that page content views use to report user actions to their host: product
 * taps, CTA taps, link opening and tag taps, each carrying the tapped data.
 */
package com.zentaro.gucciapp.ui.pagecontent

import com.zentaro.gucciapp.legacy.data.models.ShoppableItemModel
import com.zentaro.gucciapp.legacy.data.models.SubContentLocalizedCTAModel

interface PageContentEventListener {
    /**
     * Event fired when clicking on a product
     */
    fun onProductClick(item: ShoppableItemModel)

    /**
     * Event fired when clicking a CTA
     */
    fun onCtaClick(cta: SubContentLocalizedCTAModel)

    /**
     * Event fired when clicking on a link
     */
    fun openUrl(url: String)

    /**
     * Event fired when clicking on a tag
     */
    fun onTagClicked(tag: String)
}
