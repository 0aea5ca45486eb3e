/*
 * A read-only contract that both order parameter classes implement, exposing five shared request
 * values.
 */
package com.zentaro.orders.data.remote.network

interface OrderAPIParameters {
    val host: String
    val basepath: String
    val country: String
    val accessToken: String
    val language: String
}
