/*
 * The generator part of the sneakers corner configuration. No caller reads its fields yet.
 */
package com.zentaro.gucciapp.data.models

class SneakersCornerGeneratorConfigModel
