/*
 * Lets a home content type supply its own ContentBannerModel.
 */
package com.zentaro.gucciapp.legacy.data.models

interface HomeContentInterface {
    val banner: ContentBannerModel?
}
