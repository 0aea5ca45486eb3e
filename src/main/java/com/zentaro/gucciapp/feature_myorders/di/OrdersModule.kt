/*
 * Bridges use cases registered in Koin into the Hilt singleton graph and wraps the Hilt-provided
 * LocalStorage for my-orders state. Each Koin-backed provider looks up the global default context
 * with no qualifier, so Koin must already be started when the first injection happens, or the
 * lookup throws. @Singleton makes Hilt keep the first instance, so Koin is asked only once for
 * each type.
 */
package com.zentaro.gucciapp.feature_myorders.di

import com.zentaro.g9.domain.G9SendEmailUsecase
import com.zentaro.gucciapp.feature_myorders.data.localstorage.MyOrderLocalStorage
import com.zentaro.orders.domain.orders.OrdersUseCase
import com.zentaro.orders.domain.recommendations.GetRecommendationsUsecase
import com.zentaro.storage.LocalStorage
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import org.koin.mp.KoinPlatformTools

@Module
@InstallIn(SingletonComponent::class)
object OrdersModule {
  @Provides
  @Singleton
  fun providesOrdersUseCase(): OrdersUseCase =
    KoinPlatformTools.defaultContext().get().get(OrdersUseCase::class, null)

  @Provides
  @Singleton
  fun providesG9SendEmailUseCase(): G9SendEmailUsecase =
    KoinPlatformTools.defaultContext().get().get(G9SendEmailUsecase::class, null)

  @Provides
  @Singleton
  fun providesMyOrderLocalStorage(localStorage: LocalStorage): MyOrderLocalStorage =
    MyOrderLocalStorage(localStorage)

  @Provides
  @Singleton
  fun providesGetRecommendationsUseCase(): GetRecommendationsUsecase =
    KoinPlatformTools.defaultContext().get().get(GetRecommendationsUsecase::class, null)

}
