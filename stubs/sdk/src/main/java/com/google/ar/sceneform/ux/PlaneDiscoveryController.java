/*
 * Stand-in for Sceneform's plane-discovery hint (no registry serves Sceneform): shows or hides an
 * instruction view inside the AR fragment's layout.
 */
package com.google.ar.sceneform.ux;

import android.view.View;
import android.view.ViewGroup;

public class PlaneDiscoveryController {
    private final ViewGroup container;
    private View instructionView;

    public PlaneDiscoveryController(ViewGroup container) {
        this.container = container;
    }

    /** Replaces the instruction view; null leaves none. */
    public void setInstructionView(View view) {
        if (instructionView != null) container.removeView(instructionView);
        instructionView = view;
        if (view != null) container.addView(view);
    }

    public void show() {
        if (instructionView != null) instructionView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        if (instructionView != null) instructionView.setVisibility(View.GONE);
    }
}
