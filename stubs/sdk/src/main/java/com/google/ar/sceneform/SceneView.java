/*
 * Stand-in for Sceneform's scene view (no registry serves Sceneform): a SurfaceView holding a Scene
 * and a Renderer. Between resume and pause it runs a frame loop on the Choreographer that hands
 * each frame to the scene's update listeners; touches go to the scene. Nothing is drawn.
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
        Choreographer.getInstance().postFrameCallback(this);
    }

    public void pause() {
        running = false;
        Choreographer.getInstance().removeFrameCallback(this);
    }

    public void destroy() {
        pause();
        renderer = null;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (!running) return;
        if (startNanos < 0) {
            startNanos = frameTimeNanos;
            lastNanos = frameTimeNanos;
        }
        onFrame(new FrameTime((frameTimeNanos - lastNanos) / 1e9f, (frameTimeNanos - startNanos) / 1e9f));
        lastNanos = frameTimeNanos;
        if (running) Choreographer.getInstance().postFrameCallback(this);
    }

    /** One frame: hands it to the scene's update listeners. */
    protected void onFrame(FrameTime frameTime) {
        scene.dispatchUpdate(frameTime);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scene.dispatchTouchEvent(event);
        return true;
    }
}
