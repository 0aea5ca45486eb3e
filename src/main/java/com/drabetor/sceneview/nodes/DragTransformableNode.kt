/*
 * Scene node that rotates under drag gestures. At construction it wires a rotation controller to
 * the transformation system's drag recognizer.
 */
package com.drabetor.sceneview.nodes

import com.google.ar.sceneform.ux.TransformableNode
import com.google.ar.sceneform.ux.TransformationSystem
import com.zentaro.gucciapp.ui.pagecontent.block3d.nodes.DragRotationController

/**
 * A [TransformableNode] that is rotated by drag gestures through a [DragRotationController].
 *
 * @see TransformableNode
 */
class DragTransformableNode(val radius: Float, transformationSystem: TransformationSystem) :
    TransformableNode(transformationSystem) {

    /**
     * Built during construction, with this node and the shared drag recognizer.
     */
    val dragRotationController =
        DragRotationController(this, transformationSystem.dragRecognizer)
}
