/*
 * Stand-in for Sceneform's scene (no registry serves Sceneform): the root of the node tree of a
 * SceneView. It hands each frame to the update listeners and each touch to the peek-touch
 * listeners; it renders nothing.
 */
package com.google.ar.sceneform;

import android.view.MotionEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Scene extends NodeParent {
    public interface OnUpdateListener {
        void onUpdate(FrameTime frameTime);
    }

    public interface OnPeekTouchListener {
        void onPeekTouch(HitTestResult hitTestResult, MotionEvent motionEvent);
    }

    private final SceneView view;
    private final List<OnUpdateListener> updateListeners = new CopyOnWriteArrayList<>();
    private final List<OnPeekTouchListener> peekTouchListeners = new CopyOnWriteArrayList<>();

    public Scene(SceneView view) {
        this.view = view;
    }

    public SceneView getView() {
        return view;
    }

    /** A null listener is ignored. */
    public void addOnUpdateListener(OnUpdateListener listener) {
        if (listener != null && !updateListeners.contains(listener)) updateListeners.add(listener);
    }

    public void removeOnUpdateListener(OnUpdateListener listener) {
        updateListeners.remove(listener);
    }

    public void addOnPeekTouchListener(OnPeekTouchListener listener) {
        if (listener != null && !peekTouchListeners.contains(listener)) peekTouchListeners.add(listener);
    }

    void dispatchUpdate(FrameTime frameTime) {
        for (OnUpdateListener l : updateListeners) l.onUpdate(frameTime);
    }

    void dispatchTouchEvent(MotionEvent event) {
        HitTestResult hit = new HitTestResult(null);
        for (OnPeekTouchListener l : peekTouchListeners) l.onPeekTouch(hit, event);
    }
}
