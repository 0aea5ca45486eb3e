/*
 * Maps an ArcadeModel onto an ArcadeItemViewModel, resolving the image URLs, the banner colour and
 * the button label while keeping the model itself for later lock checks.
 */
@file:JvmName("ArcadeItemViewModelKt")

package com.zentaro.gucciapp.ui.arcade

import android.graphics.Color
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.legacy.data.models.ArcadeModel
import com.zentaro.gucciapp.legacy.utils.InAppBillingManager
import java.util.Locale

fun ArcadeModel.toViewModelItem(inAppBillingManager: InAppBillingManager): ArcadeItemViewModel {

   val url = url
   val pageName = pageName
   val badgeImage = badgeImage?.url
   val lineImage = lineImage?.url
   // A missing bannerColor becomes fully transparent #00000000, while a malformed string makes
   // Color.parseColor throw.
   val buttonBackground = Color.parseColor(bannerColor ?: "#00000000")
   val isActive = active
   // Active entries show the localized name, or an empty string when there is none. Inactive
   // entries show the remote coming-soon text uppercased in the default locale.
   val buttonText = if (active) {
      name?.getLocalized()?.text ?: ""
   } else {
      getRemoteLocalized("arcade_game_coming_soon").uppercase(Locale.getDefault())
   }

   return ArcadeItemViewModel(
      inAppBillingManager = inAppBillingManager,

      arcadeModel = this,

      url = url,
      pageName = pageName,
      badgeImage = badgeImage,
      lineImage = lineImage,
      buttonBackground = buttonBackground,
      isActive = isActive,
      buttonText = buttonText,
   )
}
