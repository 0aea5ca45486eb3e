package com.zentaro.newArrivals.domain

/**
 * Modeled error that the NewArrivalsRepository can emit
 */
object NewArrivalError
