/*
 * Turns a node about the vertical axis while a drag that began on it moves: each horizontal move
 * of the finger adds rotationRateDegrees per pixel to the node's rotation.
 */
package com.zentaro.gucciapp.ui.pagecontent.block3d.nodes

import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.ux.BaseTransformableNode
import com.google.ar.sceneform.ux.BaseTransformationController
import com.google.ar.sceneform.ux.DragGesture
import com.google.ar.sceneform.ux.DragGestureRecognizer

class DragRotationController(
    transformableNode: BaseTransformableNode,
    gestureRecognizer: DragGestureRecognizer
) : BaseTransformationController<DragGesture>(transformableNode, gestureRecognizer) {

    var rotationRateDegrees = 0.5f

    override fun canStartTransformation(gesture: DragGesture): Boolean =
        transformableNode.isSelected

    override fun onContinueTransformation(gesture: DragGesture) {
        val rotation = Quaternion.axisAngle(Vector3.up(), gesture.delta.x * rotationRateDegrees)
        transformableNode.localRotation = Quaternion.multiply(transformableNode.localRotation, rotation)
    }

    override fun onEndTransformation(gesture: DragGesture) {}
}
