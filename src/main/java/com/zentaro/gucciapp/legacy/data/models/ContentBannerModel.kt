/*
 * Describes a content banner's texts, images, template, colour and size, and picks one text per
 * language with a fallback chain.
 */
package com.zentaro.gucciapp.legacy.data.models

import com.zentaro.gucciapp.core_language.getLocalized

class ContentBannerModel {
    
    var texts: List<ContentBannerTextModel>? = null
    var backgroundImage: AssetModel? = null
    var topImage: AssetModel? = null
    var templateType: String? = null
    var backgroundColor: String? = null
    var bannerSize: String? = null
    
    fun getLocalizedTexts(): ContentBannerTextModel? {
        return getLocalizedString(texts)
    }
    
    /**
     * For example, with texts in fr and en and a current language of de, the de lookup fails and
     * the en entry is returned.
     */
    private fun getLocalizedString(elements: List<ContentBannerTextModel>?): ContentBannerTextModel? {
        // try current lang
        val currentLang = getLocalized("lang")
        // If currentLang is null, only an entry whose lang also equals null can match here.
        getElementForLang(currentLang, elements)?.let { return it }
        
        // try en
        getElementForLang("en", elements)?.let { return it }
        
        // return first
        return getFirstText(elements)
    }
    
    private fun getElementForLang(lang: String?, list: List<ContentBannerTextModel>?): ContentBannerTextModel? {
        if (list == null) return null
        
        // Returns the earliest match, so duplicate entries for one language resolve to the first.
        return list.firstOrNull { it.lang == lang }
    }
    
    private fun getFirstText(list: List<ContentBannerTextModel>?): ContentBannerTextModel? {
        // Since any non-empty list reaches here, getLocalizedTexts returns null only when texts is
        // null or empty.
        if (list.isNullOrEmpty()) return null
        return list[0]
    }
}
