/*
 * Fragments implementing this expose settable content-handler and close callbacks.
 */
package com.zentaro.gucciapp.utils

interface ContentFragment {
    var nativeContentHandler: ((String, String, Map<String, Any?>) -> Unit)?
    var onClose: (() -> Unit)?
}
