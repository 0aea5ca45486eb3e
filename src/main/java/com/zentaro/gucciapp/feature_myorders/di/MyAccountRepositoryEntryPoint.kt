/*
 * Exposes the singleton MyAccountRepository to code that Hilt cannot inject, which fetches it
 * through EntryPoints.get.
 */
package com.zentaro.gucciapp.feature_myorders.di

import com.zentaro.gucciapp.legacy.data.repo.myaccount.MyAccountRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface MyAccountRepositoryEntryPoint {
  fun get(): MyAccountRepository
}
