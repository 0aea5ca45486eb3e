/*
 * Stand-in for Sceneform's frame time (no registry serves Sceneform): the time since the previous
 * frame and since the scene view started, handed to Scene.OnUpdateListener.
 */
package com.google.ar.sceneform;

public class FrameTime {
    private final float deltaSeconds;
    private final float startSeconds;

    FrameTime(float deltaSeconds, float startSeconds) {
        this.deltaSeconds = deltaSeconds;
        this.startSeconds = startSeconds;
    }

    public float getDeltaSeconds() {
        return deltaSeconds;
    }

    public float getStartSeconds() {
        return startSeconds;
    }
}
