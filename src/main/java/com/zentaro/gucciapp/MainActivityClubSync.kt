/*
 * Fetches club features for the saved profile's email, stores them in ClubManager, then refreshes
 * data when getCenterFragment finds a HomeListFragment.
 */
package com.zentaro.gucciapp

import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.ui.home.list.HomeListFragment
import com.zentaro.gucciapp.utils.ClubManager

internal suspend fun MainActivity.syncClubFeatures() {
    val userProfile = MyAccountUtils.shared.loadUserProfile()
    // A missing profile passes a null email on to the fetch.
    val profileEmail = userProfile?.email

    myAccountRepository.getClubFeatures(profileEmail).also {
        ClubManager.shared.saveClubFeatures(it)
    }

    val homeListFragment = getCenterFragment(HomeListFragment::class.java)
    if (homeListFragment != null) {
        refreshData()
    }
}
