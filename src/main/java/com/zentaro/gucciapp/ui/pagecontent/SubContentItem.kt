/*
 * A singleton with no members; every reference to SubContentItem is the same instance.
 */
package com.zentaro.gucciapp.ui.pagecontent

object SubContentItem
