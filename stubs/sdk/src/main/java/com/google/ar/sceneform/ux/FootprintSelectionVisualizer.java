/*
 * Stand-in for Sceneform's footprint selection visual (no registry serves Sceneform): hangs a
 * footprint node under the selected node; like every node here, it is not drawn.
 */
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;

public class FootprintSelectionVisualizer implements SelectionVisualizer {
    private final Node footprint = new Node();

    public FootprintSelectionVisualizer() {
    }

    @Override
    public void applySelectionVisual(BaseTransformableNode node) {
        footprint.setParent(node);
    }

    @Override
    public void removeSelectionVisual(BaseTransformableNode node) {
        if (footprint.getParent() == node) footprint.setParent(null);
    }
}
