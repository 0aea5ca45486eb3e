/*
 * Stand-in for Sceneform's AR scene view (no registry serves Sceneform): a SceneView with a plane
 * renderer switch and an ARCore session. With a session, frames run without pause, each updates the
 * session and arFrame is its frame; without one (ARCore cannot start here) arFrame stays null.
 */
package com.google.ar.sceneform;

import android.content.Context;
import android.util.AttributeSet;

import com.google.ar.core.Frame;
import com.google.ar.core.Session;
import com.google.ar.sceneform.rendering.PlaneRenderer;

public class ArSceneView extends SceneView {
    private final PlaneRenderer planeRenderer = new PlaneRenderer();
    private Session session;
    private Frame arFrame;

    public ArSceneView(Context context) {
        super(context);
    }

    public ArSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaneRenderer getPlaneRenderer() {
        return planeRenderer;
    }

    public void setupSession(Session session) {
        this.session = session;
    }

    public Session getSession() {
        return session;
    }

    /** The ARCore frame of the latest update, or null without a session. */
    public Frame getArFrame() {
        return arFrame;
    }

    @Override
    protected boolean continuousFrames() {
        return session != null;
    }

    @Override
    protected void onFrame(FrameTime frameTime) {
        if (session != null) {
            try {
                arFrame = session.update();
            } catch (Exception e) {
                arFrame = null;
            }
        }
        super.onFrame(frameTime);
    }
}
