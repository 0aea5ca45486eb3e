/*
 * Stand-in for Sceneform's plane renderer (no registry serves Sceneform): only its on/off switch.
 */
package com.google.ar.sceneform.rendering;

public class PlaneRenderer {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
