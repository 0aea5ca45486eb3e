/*
 * An arcade game's badge as the server reports it for one user: whether it was won.
 */
package com.zentaro.gucciapp.legacy.data.models

class WonBadgeModel {
    var badgeId: String? = null
    var won: Boolean = false
}
