/*
 * Rewrites media URLs. One function swaps the style segment of an image path and can also change
 * its extension. The other maps legacy hosts to the hosts for a country, and throws when no host
 * matched.
 */
package com.zentaro.utils

fun replaceImageFormat(imageUrl: String?, format: String, newExtension: String? = null): String?{
    if(imageUrl  == null) return null
    // Replaces each /style/<word>/ segment. For example, .../style/small/a.png with format large
    // gives .../style/large/a.png.
    val correctFormatUrl = imageUrl.replace(Regex("/style/[\\w_]+/") , "/style/$format/")
    // The extension changes only when a style segment was replaced. If the URL already had this
    // format, it comes back equal and keeps its extension.
    if(newExtension != null && correctFormatUrl != imageUrl) {
        // Replaces the text after the last '.', so a.png with newExtension webp gives a.webp.
        return correctFormatUrl.replaceAfterLast('.' , newExtension )
    }
    return correctFormatUrl
}

@Throws(InvalidRemoteResourceUrlException::class)
fun String.getRemoteResourceUrl(country: String) : String {
    // The country match ignores case. Only CN also redirects cdn-assets URLs; for other countries
    // these URLs pass through unchanged.
    val vcCourtFixedUrl = when(country.uppercase()){
        "CN" ->  this
            .replace("https://legacy-assets-a.example/app-v6/" , "https://cn-app.example/assets/")
            .replace("https://legacy-assets-b.example/app-v6/" , "https://cn-app.example/assets/")
            .replace("https://cdn-assets.example/" , "https://cn-app.example/assets/")
            .replace("https://legacy-content-a.example/" , "https://cn-app.example/s3/")
            .replace("https://legacy-content-b.example/" , "https://cn-app.example/s3/")
            .replace("https://legacy-content-c.example/" , "https://cn-app.example/s3/")
        else -> this
            .replace("https://legacy-assets-a.example/app-v6/" , "https://cdn-assets.example/")
            .replace("https://legacy-assets-b.example/app-v6/" , "https://cdn-assets.example/")
            .replace("https://legacy-content-a.example/" , "https://cdn-content.example/")
            .replace("https://legacy-content-b.example/" , "https://cdn-content.example/")
            .replace("https://legacy-content-c.example/" , "https://cdn-content.example/")

    }
    // An unchanged string means no legacy prefix matched, so a URL already on cdn-assets throws
    // for a non-CN country.
    if(vcCourtFixedUrl == this) throw InvalidRemoteResourceUrlException(this)
    return vcCourtFixedUrl
}
