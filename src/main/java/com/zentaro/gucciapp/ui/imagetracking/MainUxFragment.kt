/*
 * Runs an AR camera view that tracks images instead of planes. Plane discovery hints and plane
 * rendering are turned off. The session configuration gets an augmented image database built from
 * the view model's downloaded bitmaps. viewModel must be set and its images filled before the
 * session is configured, or the database is empty. updateListener is added to the scene on every
 * resume.
 */
package com.zentaro.gucciapp.ui.imagetracking

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.ar.core.AugmentedImageDatabase
import com.google.ar.core.Config
import com.google.ar.core.Session
import com.google.ar.sceneform.Scene
import com.google.ar.sceneform.ux.ArFragment
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.utils.extensions.showToast

/**
 * ArFragment based component with the following notable changes:
 * - hidden plane discovery and disabled plane rendering
 * - added AugmentedImageDatabase
 *
 */
class MainUxFragment : ArFragment() {

    companion object {
        private val TAG: String = MainUxFragment::class.java.name
        private const val MIN_OPENGL_VERSION = 3.0
    }

    var viewModel: ArImageTrackingViewModel? = null

    var updateListener:  Scene.OnUpdateListener? = null

    override fun onAttach(context: Context) {

        super.onAttach(context)

        //check opengl minimum version
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val openGlVersionString = activityManager.deviceConfigurationInfo.glEsVersion
        // glEsVersion is a string such as "2.0", which parses to 2.0. That is below 3.0, so the
        // user is warned, but attaching goes on.
        if (openGlVersionString.toDouble() < MIN_OPENGL_VERSION) {
           showToast(getRemoteLocalized("message_sceneform_opengl_version"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        planeDiscoveryController.hide()
        planeDiscoveryController.setInstructionView(null)
        arSceneView.planeRenderer.isEnabled = false
        return view
    }

    override fun onResume() {
        super.onResume()
        arSceneView.scene.addOnUpdateListener(updateListener)
    }

    override fun getSessionConfiguration(session: Session): Config {

        val config = super.getSessionConfiguration(session)
        // If setup fails, config.augmentedImageDatabase is not assigned. The config is returned in
        // both cases.
        val result = setupAugmentedImageDatabase(config, session)
        if(!result) {
            showToast(getRemoteLocalized("message_sceneform_image_database_init_error"))
        }
        return config
    }

    private fun setupAugmentedImageDatabase(config: Config, session: Session): Boolean {

        val assetManager = context?.assets
        if (assetManager == null) {
            Log.e(TAG, "Context is null, cannot intitialize image database.")
            return false
        }

        val augmentedImageDatabase = AugmentedImageDatabase(session)
        // Each map key is an image URL, and it becomes that tracked image's name in the database.
        val images = viewModel?.images ?: emptyMap()

        images.forEach { (name, image) ->
            try {
                augmentedImageDatabase.addImage(name, image)
            } catch (e: Throwable) {
                print("Error: ${e.localizedMessage}")
            }
        }

        config.augmentedImageDatabase = augmentedImageDatabase
        return true
    }
}
