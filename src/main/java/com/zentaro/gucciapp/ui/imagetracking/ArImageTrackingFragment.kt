/*
 * Shows AR content on top of tracked reference images: the view model supplies an ArImageModel,
 * and its type picks a GLB model, a looping video or a call-to-action. The content observers run
 * in order. The model observer stores the image list, and the imagesDownloaded observer calls
 * downloadContent. That loads the asset asynchronously and then calls setupArFragment, which swaps
 * in a fresh MainUxFragment and reveals it. On each AR frame, onUpdateFrame sends newly tracked
 * images through onImageDetected to the handler for the content type. augmentedImageMap is the
 * shared record of which images already have content, so each image is handled once until tracking
 * stops.
 */
package com.zentaro.gucciapp.ui.imagetracking

import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.ar.core.AugmentedImage
import com.google.ar.core.TrackingState
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.FrameTime
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.Scene
import com.google.ar.sceneform.assets.RenderableSource
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.ExternalTexture
import com.google.ar.sceneform.rendering.ModelRenderable
import com.zentaro.core_common.Constants
import com.zentaro.core_common.interfaces.SharedModuleMediator
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.composeElements.components.FloatingRoundButton
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.FragmentArImageTrackingBinding
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.models.ArImageModel
import com.zentaro.gucciapp.legacy.data.models.AssetModel
import com.zentaro.gucciapp.legacy.data.models.SubContentLocalizedCTAModel
import com.zentaro.gucciapp.utils.AnalyticsUtils
import com.zentaro.gucciapp.utils.ContentFragment
import com.zentaro.gucciapp.utils.Event
import com.zentaro.gucciapp.utils.extensions.addSystemBarsMargin
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects moduleMediator through this entry point before the fragment is attached, so
 * handleCta can use it.
 */
@AndroidEntryPoint
class ArImageTrackingFragment : Hilt_ArImageTrackingFragment(), ContentFragment {

    //region Companion object

    companion object {

        private val TAG = ArImageTrackingFragment::class.java.name

        /**
         * The key is built from the fully qualified class name, giving something like "<class
         * name>.args.CONTENT_ID", so it cannot clash with other keys in the same Bundle.
         */
        private val ARG_CONTENT_ID = "$TAG.args.CONTENT_ID"

        /** Creates a new instance of this fragment. */
        fun newInstance(contentId: String): ArImageTrackingFragment {
            // Keeping the id in the arguments Bundle lets it survive fragment recreation; the
            // contentId accessor reads it back.
            return ArImageTrackingFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CONTENT_ID, contentId)
                }
            }
        }
    }

    //endregion

    //region Properties

    private lateinit var binding: FragmentArImageTrackingBinding

    //region Models

    // ViewModel instance
    private val viewModel: ArImageTrackingViewModel by viewModels()

    /**
     * Used only by handleCta to open external URLs.
     */
    @Inject lateinit var moduleMediator: SharedModuleMediator

    //endregion

    //region AR assets

    private var modelRenderable: ModelRenderable? = null
    /**
     * Its material samples videoTexture; it is attached to the scene only once video frames exist.
     */
    private var videoRenderable: ModelRenderable? = null
    /**
     * Its surface is the render target of mediaPlayer, so the player and the material share this
     * texture.
     */
    private var videoTexture: ExternalTexture? = null
    /**
     * Created in loadVideoRenderable and released in onDestroy.
     */
    private var mediaPlayer: MediaPlayer? = null

    //endregion

    //region State

    private val augmentedImageMap = mutableMapOf<AugmentedImage, Node?>()
    /**
     * Set only in the CTA branch of downloadContent and read again in onImageDetected when an
     * image starts tracking.
     */
    private var cta: SubContentLocalizedCTAModel? = null
    /**
     * Supplied by the host and invoked by the close button.
     */
    override var onClose: (() -> Unit)? = null
    /**
     * Supplied by the host; handleCta calls it for internal content and for the web view fallback.
     */
    override var nativeContentHandler: ((elementType: String, viewType: String, data: Map<String, Any?>) -> Unit)? = null

    //endregion

    //endregion

    //region Accessors

    private val contentId: String? get() = this.arguments?.getString(ARG_CONTENT_ID)

    /**
     * The lookup by tag resolves to whichever MainUxFragment the latest replace committed; it is
     * null until that commit has run.
     */
    private val arFragment: MainUxFragment?
        get() = childFragmentManager.findFragmentByTag("uxFragment") as? MainUxFragment

    //endregion

    //region Lifecycle methods

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated root is returned below, and the child AR fragment is later placed into its
        // uxFragment container.
        this.binding = FragmentArImageTrackingBinding.inflate(inflater, container, false)
        // closeButton hosts Compose content; the margin keeps it clear of the system bars.
        this.binding.closeButton.addSystemBarsMargin(true)
        this.binding.closeButton.setContent {
            FloatingRoundButton(
                modifier = Modifier.padding(top = Dimension.M.value, end = Dimension.S.value),
                iconSize = Dimension.XL.value,
                id = R.drawable.ic_gray_alpha_close_button,
                contentDescription = "close_accessibility_label".getRemoteLocalized(),
                onClick = { onClose?.invoke() }
            )
        }
        return this.binding.root
    }

    /**
     * The progress overlay stays visible until setupArFragment runs after a successful download,
     * or at once for CTA content.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Show progress overlay
        binding.progressOverlay.visible()

        // Observe model
        this.viewModel.model.observe(viewLifecycleOwner) { event: Event<ArImageModel> ->
            event.getContentIfNotHandled()?.let {
                // A model without images yields an empty list rather than null.
                this.viewModel.setImages(it.images ?: listOf())
            }
        }

        // Observe imagesDownloaded
        this.viewModel.imagesDownloaded.observe(viewLifecycleOwner) {
            // Every emission triggers a download, which reads the current model value rather than
            // this emitted value.
            this.downloadContent()
        }

        // Posting to the main looper runs this block after onViewCreated has returned, once the
        // view hierarchy with the uxFragment container exists.
        Handler(Looper.getMainLooper()).post {
            // Inflate AR Fragment after removing previous instance if needed
            val fragment = MainUxFragment().apply {
                // The child fragment shares this fragment's view model instance.
                viewModel = this@ArImageTrackingFragment.viewModel
            }
            // Replacing under the "uxFragment" tag lets arFragment find the instance; commit is
            // asynchronous, so the fragment is added after this block finishes.
            with(childFragmentManager.beginTransaction()) {
                replace(R.id.uxFragment, fragment, "uxFragment")
                commit()
            }

            // Set update listener on fragment
            fragment.updateListener = Scene.OnUpdateListener { frameTime -> onUpdateFrame(frameTime!!) }

            // Set content ID
            contentId?.let { this@ArImageTrackingFragment.viewModel.setContentId(it) }
        }
    }

    /**
     * The player is released in onDestroy, not when the view is destroyed, so it lives across view
     * recreation.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    //endregion

    //region AR assets methods

    private fun setupArFragment() {
        // Inflate AR Fragment after removing previous instance if needed
        val fragment = MainUxFragment().apply {
            // The replacement fragment also receives the shared view model.
            viewModel = this@ArImageTrackingFragment.viewModel
        }
        // Replacing discards the instance created in onViewCreated, so arFragment and the frame
        // listener both refer to this new one.
        with(childFragmentManager.beginTransaction()) {
            replace(R.id.uxFragment, fragment, "uxFragment")
            commit()
        }

        // Set update listener on fragment
        fragment.updateListener = Scene.OnUpdateListener { frameTime -> onUpdateFrame(frameTime!!) }

        // Hide progress overlay
        this.binding.progressOverlay.gone()

        // Show AR container
        this.binding.uxFragment.visible()
    }

    /**
     * peekContent reads the model without marking the event handled; without a model, nothing is
     * loaded.
     */
    private fun downloadContent() {
        val content = this.viewModel.model.value?.peekContent() ?: return
        val localizedContent = content.getLocalizedContent()
        // If the video URL or gltf asset is missing, the early return skips setupArFragment and
        // the progress overlay stays visible.
        when (ArImageModel.Type.from(content.type)) {
            ArImageModel.Type.VIDEO -> {
                this.loadVideoRenderable(
                    localizedContent?.video?.url ?: return
                )
            }
            // A scale of 0.1f shrinks the model to a tenth of its authored size, and the model is
            // recentered on its own center.
            ArImageModel.Type.GLB -> loadGlbRenderable(
                localizedContent?.gltf ?: return,
                0.1f
            )
            // CTA content needs no download, so the AR view is set up immediately.
            ArImageModel.Type.CTA -> {
                this.cta = localizedContent?.cta
                this.setupArFragment()
            }
        }
    }

    private fun loadGlbRenderable(asset: AssetModel, scale: Float) {
        // The URL string is parsed into a Uri, and the same string serves as the registry id so
        // repeat loads of that URL can reuse the renderable.
        val uri = Uri.parse(asset.url)
        print("Loading model renderable from $uri...")
        ModelRenderable.builder()
            .setSource(
                this.requireContext(),
                RenderableSource.builder()
                    .setSource(this.requireContext(), uri, RenderableSource.SourceType.GLB)
                    .setScale(scale)
                    .setRecenterMode(RenderableSource.RecenterMode.CENTER)
                    .build()
            )
            .setRegistryId(asset.url)
            .build()
            .thenAccept { res ->
                print("Model renderable loaded")
                // setupArFragment runs only on success; a failure ends in exceptionally, which
                // returns null and leaves the overlay shown.
                this.modelRenderable = res
                this.setupArFragment()
            }
            .exceptionally { e: Throwable? ->
                e?.printStackTrace()
                print("Unable to load model renderable")
                null
            }
    }

    private fun loadVideoRenderable(url: String) {
        print("Loading video renderable from $url...")

        // Initiate external texture
        this.videoTexture = ExternalTexture()

        // Initiate media player
        this.mediaPlayer?.release()
        this.mediaPlayer = try {
            this.initializeMediaPlayer(url)
        } catch (e: Exception) {
            print("Unable to load video")
            null
        }?.apply {
            // The player decodes into the texture's surface and loops for as long as content is
            // shown.
            this.setSurface(videoTexture?.surface)
            this.isLooping = true
        }
        if (this.mediaPlayer == null) return

        // Load video renderable
        ModelRenderable.builder()
            .setSource(this.requireContext(), R.raw.chroma_key_video)
            .build()
            .thenAccept { res ->
                res.material.setExternalTexture("videoTexture", this@ArImageTrackingFragment.videoTexture)
                // With chroma keying off, the whole video frame is drawn.
                res.material.setBoolean("disableChromaKey", true)
                this@ArImageTrackingFragment.videoRenderable = res
                // As with the GLB path, the AR view appears only after the renderable has loaded.
                this@ArImageTrackingFragment.setupArFragment()
            }.exceptionally { e: Throwable? ->
                e?.printStackTrace()
                print("Unable to load renderable")
                null
            }
    }

    /**
     * prepare runs synchronously on the calling thread; if setDataSource or prepare throws, the
     * error is printed, the player is released and the error is rethrown.
     */
    private fun initializeMediaPlayer(url: String): MediaPlayer {
        val mediaPlayer = MediaPlayer()
        mediaPlayer?.setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                .build()
        )
        try {
            mediaPlayer?.setDataSource(url)
            mediaPlayer?.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
            mediaPlayer.release()
            throw e
        }
        return mediaPlayer
    }

    /**
     * getUpdatedTrackables returns only the augmented images whose state changed in this frame, so
     * each case here reacts to a transition.
     */
    private fun onUpdateFrame(frameTime: FrameTime) {
        this.arFragment?.arSceneView?.arFrame?.let { frame ->
            val updatedAugmentedImages = frame.getUpdatedTrackables(AugmentedImage::class.java)
            for (augmentedImage in updatedAugmentedImages) {
                when (augmentedImage.trackingState) {
                    TrackingState.PAUSED -> {
                        // When an image is in PAUSED state, but the camera is not PAUSED, it has been detected,
                        // but not yet tracked.
                        print("Detected image ${augmentedImage.index}")
                    }
                    TrackingState.TRACKING -> {
                        // Create a new anchor for newly found images.
                        if (!this.augmentedImageMap.containsKey(augmentedImage)) {
                            print("Tracking image ${augmentedImage.index}")

                            // Add media to scene
                            this.onImageDetected(augmentedImage)
                        }
                    }
                    TrackingState.STOPPED -> {
                        // Dropping the entry lets a later TRACKING update attach content again for
                        // this image.
                        this.augmentedImageMap.remove(augmentedImage)
                    }
                    else -> { }
                }
            }
        }
    }

    /**
     * The dispatch uses the same content type that downloadContent used to choose which asset to
     * load.
     */
    private fun onImageDetected(augmentedImage: AugmentedImage) {
        val content = this.viewModel.model.value?.peekContent() ?: return
        when (ArImageModel.Type.from(content.type)) {
            ArImageModel.Type.VIDEO -> this.handleVideo(augmentedImage)
            ArImageModel.Type.GLB -> this.handleRenderable(augmentedImage)
            ArImageModel.Type.CTA -> {
                this.cta?.let { cta ->
                    this.handleCta(cta, augmentedImage)
                }
            }
        }
    }

    private fun handleRenderable(augmentedImage: AugmentedImage) {
        // Add renderable to scene
        val anchor = augmentedImage.createAnchor(augmentedImage.centerPose)
        val localPosition = Vector3(0f, 0f, 0f)
        val node = AnchorNode(anchor).apply {
            setRenderable(this@ArImageTrackingFragment.modelRenderable)
            this.localPosition = localPosition
        }
        this.arFragment?.arSceneView?.scene?.addChild(node)
        // Recording the node marks this image as handled for onUpdateFrame.
        this.augmentedImageMap[augmentedImage] = node
    }

    private fun handleVideo(augmentedImage: AugmentedImage) {
        // Create anchor
        val anchor = augmentedImage.createAnchor(augmentedImage.centerPose)

        // Parent node of video
        val parentNode = AnchorNode(anchor).apply {
            localPosition = Vector3(0f, 0f, 0f)
        }

        // Initiate video node
        val videoNode = Node().apply {
            setParent(parentNode)
            // The video's pixel size comes from the prepared player and sets the aspect ratio
            // below.
            val videoW = this@ArImageTrackingFragment.mediaPlayer?.videoWidth?.toFloat() ?: 0f
            val videoH = this@ArImageTrackingFragment.mediaPlayer?.videoHeight?.toFloat() ?: 0f
            // Width matches the image, and height keeps the video's aspect ratio: for extentX 0.2
            // m and a 1920x1080 video, y = 1080 / 1920 * 0.2 = 0.1125.
            localScale = Vector3(
                augmentedImage.extentX, videoH / videoW * augmentedImage.extentX, 1.0f
            )
            // The material receives the physical image size in metres next to the video size in
            // pixels.
            this@ArImageTrackingFragment.videoRenderable?.material?.setFloat2(
                "imageSize", augmentedImage.extentX, augmentedImage.extentZ
            )
            this@ArImageTrackingFragment.videoRenderable?.material?.setFloat2(
                "videoSize", videoW, videoH
            )
            this@ArImageTrackingFragment.videoRenderable?.material?.setBoolean(
                "videoCropEnabled", false
            )
            // A 90° turn about X is composed with a 180° turn about Z to orient the video quad
            // relative to the image plane.
            localRotation = Quaternion.multiply(
                Quaternion.axisAngle(Vector3(1f, 0f, 0f), 90f),
                Quaternion.axisAngle(Vector3(0f, 0f, 1f), 180f)
            )
            // The node is offset along its parent's local Z by the image width, e.g. 0.2 m for a
            // 0.2 m wide image.
            localPosition = Vector3(0f, 0f, augmentedImage.extentX)
        }

        // Add renderable to scene
        if (this.mediaPlayer?.isPlaying == true) {
            videoNode.setRenderable(this.videoRenderable)
        } else {
            // Otherwise playback starts and the node gets its renderable only when the first
            // decoded frame arrives; the listener then clears itself so it fires once.
            this.mediaPlayer?.start()
            this.videoTexture?.surfaceTexture?.setOnFrameAvailableListener {
                videoNode.setRenderable(this@ArImageTrackingFragment.videoRenderable)
                this@ArImageTrackingFragment.videoTexture?.surfaceTexture?.setOnFrameAvailableListener(null)
            }
        }
        this.arFragment?.arSceneView?.scene?.addChild(parentNode)
        this.augmentedImageMap[augmentedImage] = parentNode
    }

    private fun handleCta(cta: SubContentLocalizedCTAModel, augmentedImage: AugmentedImage) {
        // A null entry marks the image as handled without adding anything to the scene.
        this.augmentedImageMap[augmentedImage] = null
        // Content for account users only is blocked by broadcasting a prompt, and the return skips
        // the analytics event and the action.
        if (cta.myAccountUsersOnly && MyAccountUtils.shared.shouldLockContent(this.requireContext())) {
            val intent = Intent(Constants.Actions.PROMPT_MY_ACCOUNT)
            LocalBroadcastManager.getInstance(this@ArImageTrackingFragment.requireContext())
                .sendBroadcast(intent)
            return
        }
        cta.analyticsId?.let { AnalyticsUtils.shared.logPressedEvent(it) }
        when {
            // The back stack pop uses the parent's child manager when nested, else the activity's,
            // before the URL opens; nothing happens without a URL.
            cta.openExternal -> {
                cta.url?.let {
                    if (this.parentFragment != null) {
                        this.parentFragment?.childFragmentManager?.popBackStack()
                    } else {
                        this.activity?.supportFragmentManager?.popBackStack()
                    }
                    this.moduleMediator.openUrl(it)
                }
            }
            // Element and type default to empty strings, and the content id is passed as the only
            // data.
            cta.openInternal -> cta.internalContent?.let {
                this.nativeContentHandler?.invoke(
                    it.element ?: "",
                    it.type ?: "",
                    mapOf(
                        "contentId" to (this@ArImageTrackingFragment.contentId ?: "")
                    )
                )
            }
            else -> this.nativeContentHandler?.invoke(
                "webView", "native", hashMapOf("url" to cta.url)
            )
        }
    }

    //endregion
}
