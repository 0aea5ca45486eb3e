/*
 * Exception carrying the URL that getRemoteResourceUrl could not rewrite.
 */
package com.zentaro.utils

class InvalidRemoteResourceUrlException(url: String) : Exception("You need to use a proper RemoteResourceUrl $url")
