/*
 * Stand-in for Sceneform's selection visual (no registry serves Sceneform): how a
 * TransformationSystem marks its selected node.
 */
package com.google.ar.sceneform.ux;

public interface SelectionVisualizer {
    void applySelectionVisual(BaseTransformableNode node);

    void removeSelectionVisual(BaseTransformableNode node);
}
