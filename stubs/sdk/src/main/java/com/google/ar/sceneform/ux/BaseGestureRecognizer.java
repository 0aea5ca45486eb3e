/*
 * Stand-in for Sceneform's gesture recognizer base (no registry serves Sceneform): turns scene
 * touches into gestures and tells its listeners when one starts.
 */
package com.google.ar.sceneform.ux;

import android.view.MotionEvent;

import com.google.ar.sceneform.HitTestResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseGestureRecognizer<T extends BaseGesture<T>> {
    public interface OnGestureStartedListener<T> {
        void onGestureStarted(T gesture);
    }

    private final List<OnGestureStartedListener<T>> listeners = new CopyOnWriteArrayList<>();

    public void addOnGestureStartedListener(OnGestureStartedListener<T> listener) {
        listeners.add(listener);
    }

    public void removeOnGestureStartedListener(OnGestureStartedListener<T> listener) {
        listeners.remove(listener);
    }

    protected void dispatchGestureStarted(T gesture) {
        for (OnGestureStartedListener<T> l : listeners) l.onGestureStarted(gesture);
    }

    public abstract void onTouch(HitTestResult hitTestResult, MotionEvent motionEvent);
}
