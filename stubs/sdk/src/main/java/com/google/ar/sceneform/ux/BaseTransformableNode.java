/*
 * Stand-in for Sceneform's selectable node base (no registry serves Sceneform): a node that belongs
 * to a TransformationSystem and can be its selected node.
 */
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;

public abstract class BaseTransformableNode extends Node {
    private final TransformationSystem transformationSystem;

    public BaseTransformableNode(TransformationSystem transformationSystem) {
        this.transformationSystem = transformationSystem;
    }

    public TransformationSystem getTransformationSystem() {
        return transformationSystem;
    }

    public boolean isSelected() {
        return transformationSystem.getSelectedNode() == this;
    }

    public boolean select() {
        return transformationSystem.selectNode(this);
    }
}
