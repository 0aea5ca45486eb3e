/*
 * Stand-in for Sceneform's transformation controller base (no registry serves Sceneform): listens
 * to a recognizer for a node; when a gesture starts and canStartTransformation agrees, it follows
 * that gesture through onContinueTransformation to onEndTransformation.
 */
package com.google.ar.sceneform.ux;

public abstract class BaseTransformationController<T extends BaseGesture<T>>
        implements BaseGestureRecognizer.OnGestureStartedListener<T>, BaseGesture.OnGestureEventListener<T> {
    private final BaseTransformableNode transformableNode;
    private T activeGesture;
    private boolean enabled = true;

    public BaseTransformationController(BaseTransformableNode transformableNode, BaseGestureRecognizer<T> gestureRecognizer) {
        this.transformableNode = transformableNode;
        // This listens to the recognizer from construction on, whatever the node's state.
        // Sceneform's controller connects to its recognizer only while its node is active in a
        // scene.
        gestureRecognizer.addOnGestureStartedListener(this);
    }

    public BaseTransformableNode getTransformableNode() {
        return transformableNode;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isTransforming() {
        return activeGesture != null;
    }

    @Override
    public void onGestureStarted(T gesture) {
        if (enabled && activeGesture == null && canStartTransformation(gesture)) {
            activeGesture = gesture;
            gesture.setGestureEventListener(this);
        }
    }

    @Override
    public void onUpdated(T gesture) {
        onContinueTransformation(gesture);
    }

    @Override
    public void onFinished(T gesture) {
        onEndTransformation(gesture);
        activeGesture = null;
    }

    protected abstract boolean canStartTransformation(T gesture);

    protected abstract void onContinueTransformation(T gesture);

    protected abstract void onEndTransformation(T gesture);
}
