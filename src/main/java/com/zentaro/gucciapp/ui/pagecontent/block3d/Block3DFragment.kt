/*
 * Shows one downloadable GLB model in a Sceneform scene view that the user can drag and transform,
 * with a loading overlay and a retry button. The host sets model, scale and the two color strings
 * before the view is created. onViewCreated turns the model into a DownloadableItemModel and
 * starts loading. The loaded renderable becomes a scene node only after the load completes and the
 * work is posted back to the main thread. A local broadcast receiver listens for DownloadManager
 * events while the fragment is resumed, and the scene view's resume, pause and destroy calls
 * follow the fragment lifecycle.
 */
package com.zentaro.gucciapp.ui.pagecontent.block3d

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.assets.RenderableSource
import com.google.ar.sceneform.ux.FootprintSelectionVisualizer
import com.google.ar.sceneform.ux.TransformationSystem
import com.zentaro.gucciapp.databinding.FragmentBlock3dBinding
import com.zentaro.gucciapp.legacy.data.models.AssetModel
import com.zentaro.gucciapp.legacy.data.models.DownloadableItemModel
import com.zentaro.gucciapp.utils.DownloadManager
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.showToast
import com.zentaro.gucciapp.utils.extensions.visible
import com.drabetor.sceneview.nodes.DragTransformableNode

import java.io.File

/**
 * The host must assign model before onViewCreated runs, because the load is started only there or
 * from the retry button; a later assignment is not picked up.
 */
class Block3DFragment: Fragment() {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////// CONSTANTS ////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////

    companion object {

        ////////////////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////////// COMPANION CONSTANTS //////////////////////////////////////
        ////////////////////////////////////////////////////////////////////////////////////////////

        /// The minimal opengl version required to run this application
        private const val MIN_OPENGL_VERSION = 3.0

        /// The default background color
        private const val DEFAULT_BACKGROUND_COLOR = Color.TRANSPARENT

        /// The fragment tag
        val TAG: String = Block3DFragment::class.java.name

    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////// PROPERTIES ///////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////

    /// The model to load
    var model: AssetModel? = null

    /// The model scale parameter
    var scale: Float = 1.0f

    /// The 3D view background color
    var backgroundColor: String? = null

    /// The current section background color
    var sectionBackgroundColor: String? = null

    /// The current 3D model
    private var currentModel: DownloadableItemModel? = null

    /// The current renderable
    private var renderable: ModelRenderable? = null
    
    /// The fragment binding
    private lateinit var binding: FragmentBlock3dBinding

    /// The model download receiver
    private val downloadReceiver = object : BroadcastReceiver() {

        /// The receiver filters
        val filter = IntentFilter(DownloadManager.Actions.SUCCESS).apply {
            // One receiver handles all three download actions, and onResume registers it with this
            // filter.
            addAction(DownloadManager.Actions.PROGRESS)
            addAction(DownloadManager.Actions.FAILURE)
        }

        override fun onReceive(context: Context?, intent: Intent?) {
            when(intent?.action) {
                DownloadManager.Actions.SUCCESS -> {
                    // Missing extras become empty strings, which never equal this fragment's name
                    // or folder, since those are always set to non-empty values.
                    val name = intent?.extras?.getString(DownloadManager.Extras.NAME) ?: ""
                    val folder = intent?.extras?.getString(DownloadManager.Extras.FOLDER) ?: ""
                    // Only broadcasts for this fragment's item, matched on both name and folder,
                    // are logged and loaded, because other downloads use the same actions.
                    if (name == currentModel?.name && folder == currentModel?.folder) {
                        System.out.print("Download completed")
                        // The local file location is derived from the broadcast's name and folder by
                        // the shared download manager and then handed to loadRenderable.
                        val path = DownloadManager.shared.pathFor(name, folder)
                        loadRenderable(path)
                    }
                }
                DownloadManager.Actions.PROGRESS -> {
                    val name = intent?.extras?.getString(DownloadManager.Extras.NAME) ?: ""
                    val folder = intent?.extras?.getString(DownloadManager.Extras.FOLDER) ?: ""
                    // Progress is read as a Double extra, and Bundle.getDouble returns 0.0 when
                    // the extra is absent.
                    if (name == currentModel?.name && folder == currentModel?.folder) System.out.print("Download progress ${intent?.extras?.getDouble(DownloadManager.Extras.PROGRESS) ?: 0}")
                }
                DownloadManager.Actions.FAILURE -> {
                    // Failures carry no name check, so any failed download reaches this branch.
                    System.out.print("Unable to download asset")
                }
            }
        }

    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////// ACTIVITY LOADING ///////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Check if the device's activity manager supports the minimum opengl version required to run this application
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val openGlVersion = activityManager.deviceConfigurationInfo.glEsVersion
        // The check only warns, and attachment and loading still go ahead on devices below the
        // minimum.
        if (openGlVersion.toDouble() < MIN_OPENGL_VERSION) showToast("Sceneform requires OpenGL ES ${MIN_OPENGL_VERSION} or later")
    }

    /**
     * The binding is created here and kept in a lateinit field, so every other method that touches
     * binding must run after this point.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Build layout binding and expand it
        binding = FragmentBlock3dBinding.inflate(inflater, container, false)
        // - Return the root layout
        return binding.root
    }

    /**
     * Without a model, currentModel stays null and the retry button does nothing, because
     * loadRenderable needs its URL.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Build the current model
        model?.also { model ->
            currentModel = DownloadableItemModel().apply {
                // For an id of 42 this gives the name "42.glb" in folder "block3d", which are the
                // values the receiver compares broadcasts against; the id also fills version.
                name = "${model.id}.glb"
                folder = "block3d"
                url = model.url
                version = model.id
            }
            // Load the model
            loadRenderable()
        }
        // Customize the retry button content description
        binding.retryButton.contentDescription = "Retry"
        // Bind the retry button tap
        binding.retryButton.setOnClickListener { loadRenderable() }
    }

    /**
     * The receiver is registered only while the fragment is resumed and onPause removes it, so
     * broadcasts sent while paused are not seen.
     */
    override fun onResume() {
        super.onResume()
        // Bind the download receiver to the app local broadcasting center
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(downloadReceiver, downloadReceiver.filter)
        // Scene rendering resumes together with the fragment, and onPause pauses it again.
        binding.sceneView.resume()
    }

    override fun onPause() {
        super.onPause()
        // Unbind the download receiver from the app local broadcasting center
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(downloadReceiver)
        // Pause the scene view
        binding.sceneView.pause()
    }

    /**
     * The scene view of the view being torn down is destroyed before the superclass call, while
     * binding still holds it.
     */
    override fun onDestroyView() {
        // Destroy the scene view
        binding.sceneView.destroy()
        // Execute super class function
        super.onDestroyView()
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////// RENDERABLE LOADING //////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private fun loadRenderable(file: File? = null) {
        // Build the current model URI
        currentModel?.url?.also { url ->
            val sourceUri = file?.let { Uri.fromFile(it) } ?: Uri.parse(url)
            // RenderableSource reads the URI as GLB, applies the current scale and recenters the
            // model on its center, and the load is registered under the URL string as its registry
            // id.
            System.out.print("Loading renderable from ${sourceUri}...")
            // The overlay is shown and retry is hidden before the asynchronous load. Both
            // callbacks hide the overlay again, and only the failure path brings the retry button
            // back.
            binding.progressOverlay.visible()
            binding.retryButton.gone()
            // Load a renderable from its source
            ModelRenderable.builder()
                // - Build a renderable source from the current model URI
                .setSource(requireContext(), RenderableSource.builder().setSource(requireContext(), sourceUri, RenderableSource.SourceType.GLB).setScale(scale).setRecenterMode(RenderableSource.RecenterMode.CENTER).build())
                // - Set the registry id
                .setRegistryId(url).build()
                // Renderable loaded with success
                .thenAccept{ loadedRenderable ->
                    System.out.print("Renderable loaded")
                    // The renderable is stored before the main-thread post, because
                    // onRenderableLoaded reads it from this field.
                    renderable = loadedRenderable
                    // Completion callbacks may run off the main thread, so view changes are posted
                    // to the main looper.
                    Handler(Looper.getMainLooper()).post {
                        if (!isAdded) return@post
                        binding.progressOverlay.gone()
                        onRenderableLoaded()
                    }
                }
                // Renderable loaded with failure
                .exceptionally { exception ->
                    exception?.printStackTrace()
                    System.out.print("Unable to load renderable")
                    Handler(Looper.getMainLooper()).post {
                        binding.progressOverlay.gone()
                        binding.retryButton.visible()
                    }
                    // Returning null completes the exceptional stage; retry later calls
                    // loadRenderable again with the same URL.
                    null
                }
        }
    }

    /**
     * Builds a transformation system, then adds a DragTransformableNode holding the stored
     * renderable to the scene and selects it. It routes scene touches into that system, applies
     * the background and finally reveals the scene view.
     */
    private fun onRenderableLoaded() {
        // Build the transformation system
        val transformationSystem = makeTransformationSystem()
        // Build the renderable node
        val node = DragTransformableNode(1f, transformationSystem)
        // - Set the renderable
        node.renderable = renderable
        // - Add the node to the scene
        binding.sceneView.scene.addChild(node)
        // - Auto select the node
        node.select()
        // Bind the touch listener to the scene
        binding.sceneView.scene.addOnPeekTouchListener { hit, motion -> transformationSystem.onTouch(hit, motion) }
        // Configure the background
        setBackgroundColor()
        // Make the scene visible
        binding.sceneView.visible()
    }

    /**
     * Both colors are tried in order, and later steps overwrite earlier ones. With section
     * "#FF0000" and background "", the result is red. With background null, it is transparent.
     * With background "#00FF00", it is green.
     */
    private fun setBackgroundColor() {
        // Define the color value holder and initialize it with the default background value
        var colorValue = DEFAULT_BACKGROUND_COLOR
        // Try building the section background color
        try {
            // Parse errors from Color.parseColor are swallowed, which leaves the previous value in
            // place.
            sectionBackgroundColor?.takeIf{ it.isNotEmpty() }?.also { colorValue = Color.parseColor(it) }
        } catch(_: Throwable){}
        // Without a 3d view background color the default value is used
        if (backgroundColor == null) colorValue = DEFAULT_BACKGROUND_COLOR
        // Try building the 3d view background color
        try {
            // A valid backgroundColor overrides the section color, while an empty or unparseable
            // one keeps whatever value was set above.
            backgroundColor?.takeIf{ it.isNotEmpty() }?.also { colorValue = Color.parseColor(it) }
        } catch(_: Throwable){}
        // Set the background color
        binding.sceneView.background = ColorDrawable(colorValue)
    }

    /**
     * Display metrics come from the fragment's resources, and the footprint visualizer marks the
     * node that is selected.
     */
    private fun makeTransformationSystem(): TransformationSystem {
        // Build the selection visualizer
        val selectionVisualizer = FootprintSelectionVisualizer()
        // Return the built transformation system
        return TransformationSystem(resources.displayMetrics, selectionVisualizer)
    }

}
