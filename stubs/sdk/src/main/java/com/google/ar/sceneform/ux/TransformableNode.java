/*
 * Stand-in for Sceneform's transformable node (no registry serves Sceneform): a selectable node
 * whose gestures come from its TransformationSystem's recognizers, through the controllers built
 * on it (e.g. the project's DragTransformableNode with its drag controller).
 */
package com.google.ar.sceneform.ux;

public class TransformableNode extends BaseTransformableNode {
    public TransformableNode(TransformationSystem transformationSystem) {
        super(transformationSystem);
    }
}
