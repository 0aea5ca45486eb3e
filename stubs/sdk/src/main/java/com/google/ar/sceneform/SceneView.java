/*
 * Stand-in for Sceneform's scene view (no registry serves Sceneform): a SurfaceView holding a Scene
 * and a Renderer. Between resume and pause it hands frames to the scene's update listeners: one on
 * resume and one after each touch, which goes to the scene first; with nothing drawn there is no
 * need for more (ArSceneView runs them without pause while it has an ARCore session).
 */
package com.google.ar.sceneform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.google.ar.sceneform.rendering.Renderer;

public class SceneView extends SurfaceView implements Choreographer.FrameCallback {
    private final Scene scene = new Scene(this);
    private Renderer renderer = new Renderer();
    private boolean running;
    private boolean frameRequested;
    private long startNanos = -1;
    private long lastNanos;

    public SceneView(Context context) {
        super(context);
    }

    public SceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Scene getScene() {
        return scene;
    }

    /** Null once the view is destroyed. */
    public Renderer getRenderer() {
        return renderer;
    }

    public void resume() {
        if (running || renderer == null) return;
        running = true;
        requestFrame();
    }

    public void pause() {
        running = false;
        frameRequested = false;
        Choreographer.getInstance().removeFrameCallback(this);
    }

    /** Asks for one frame, if resumed. */
    protected void requestFrame() {
        if (!running || frameRequested) return;
        frameRequested = true;
        Choreographer.getInstance().postFrameCallback(this);
    }

    /** Whether each frame asks for the next. */
    protected boolean continuousFrames() {
        return false;
    }

    public void destroy() {
        pause();
        renderer = null;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        frameRequested = false;
        if (!running) return;
        if (startNanos < 0) {
            startNanos = frameTimeNanos;
            lastNanos = frameTimeNanos;
        }
        onFrame(new FrameTime((frameTimeNanos - lastNanos) / 1e9f, (frameTimeNanos - startNanos) / 1e9f));
        lastNanos = frameTimeNanos;
        if (continuousFrames()) requestFrame();
    }

    /** One frame: hands it to the scene's update listeners. */
    protected void onFrame(FrameTime frameTime) {
        scene.dispatchUpdate(frameTime);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scene.dispatchTouchEvent(event);
        requestFrame();
        return true;
    }
}
