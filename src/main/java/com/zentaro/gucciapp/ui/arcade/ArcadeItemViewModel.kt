/*
 * Holds the display values prepared for one arcade entry, together with its source model, and
 * decides whether the game behind that entry is locked.
 */
package com.zentaro.gucciapp.ui.arcade

import com.zentaro.gucciapp.legacy.data.models.ArcadeModel
import com.zentaro.gucciapp.legacy.utils.InAppBillingManager
import com.zentaro.gucciapp.utils.ClubManager

class ArcadeItemViewModel(
   private val inAppBillingManager: InAppBillingManager,

   val arcadeModel: ArcadeModel,

   val url: String?,
   val pageName: String?,
   val badgeImage: String?,
   val lineImage: String?,
   val buttonBackground: Int,
   val isActive: Boolean,
   val buttonText: String,
) {
   /**
    * Locked only when the model has an SKU, requires purchase, has no local purchase for that SKU,
    * and ClubManager.shared.hasArcade is false.
    */
   fun isGameLocked(): Boolean {
      val inAppPurchaseSKU = arcadeModel.inAppPurchaseSku ?: return false
      return if (arcadeModel.requiresPurchase) {
         !inAppBillingManager.checkLocalPurchase(inAppPurchaseSKU) && !ClubManager.shared.hasArcade
      } else false
   }
}
