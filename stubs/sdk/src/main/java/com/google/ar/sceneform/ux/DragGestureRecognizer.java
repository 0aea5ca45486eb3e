/*
 * Stand-in for Sceneform's drag recognizer (no registry serves Sceneform): a drag starts when the
 * finger first moves after touching down, is updated on each further move, and ends when the
 * finger lifts or the touch is cancelled.
 */
package com.google.ar.sceneform.ux;

import android.view.MotionEvent;

import com.google.ar.sceneform.HitTestResult;

public class DragGestureRecognizer extends BaseGestureRecognizer<DragGesture> {
    private DragGesture gesture;
    private boolean started;

    @Override
    public void onTouch(HitTestResult hitTestResult, MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                gesture = new DragGesture(hitTestResult == null ? null : hitTestResult.getNode(), motionEvent.getX(), motionEvent.getY());
                started = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (gesture == null) break;
                gesture.moveTo(motionEvent.getX(), motionEvent.getY());
                if (!started) {
                    started = true;
                    dispatchGestureStarted(gesture);
                }
                gesture.dispatchUpdated();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (gesture != null && started) gesture.dispatchFinished();
                gesture = null;
                break;
            default:
                break;
        }
    }
}
