/*
 * Turns a solid ColorDrawable background into the Sceneform renderer's clear color instead of
 * setting it as an ordinary view background.
 */
package com.zentaro.gucciapp.ui.pagecontent.block3d

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import com.google.ar.sceneform.SceneView

class FixedBackgroundSceneView : SceneView {

    // MARK: - Constructors
    
    constructor(context: Context): this(context, null)
    
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    
    // MARK: - View Properties
    
    override fun setBackground(background: Drawable?) {
        // Null and non-color drawables are ignored, and super.setBackground is never called, so
        // only the renderer's clear color changes.
        val drawable = (background as? ColorDrawable)
        drawable?.also {
            val color = it.color
            val alpha = Color.alpha(color)
            val red = Color.red(color)
            val blue = Color.blue(color)
            val green = Color.green(color)
            // Each 0–255 channel is divided by 255 to give a float, and inverseTonemap is applied
            // before the clear color is set.
            val clearColor = com.google.ar.sceneform.rendering.Color(red/255f, green/255f, blue/255f, alpha/255f)
            renderer?.setClearColor(clearColor.inverseTonemap())
        }
    }
    
}
