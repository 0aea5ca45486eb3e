/*
 * Stand-in for Sceneform's gesture base (no registry serves Sceneform): one touch gesture, with the
 * node it began on and a listener told of its updates and its end.
 */
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;

public abstract class BaseGesture<T extends BaseGesture<T>> {
    public interface OnGestureEventListener<T> {
        void onUpdated(T gesture);

        void onFinished(T gesture);
    }

    private final Node targetNode;
    private OnGestureEventListener<T> listener;

    protected BaseGesture(Node targetNode) {
        this.targetNode = targetNode;
    }

    /** The node under the touch when the gesture began (null: none). */
    public Node getTargetNode() {
        return targetNode;
    }

    public void setGestureEventListener(OnGestureEventListener<T> listener) {
        this.listener = listener;
    }

    protected abstract T self();

    void dispatchUpdated() {
        if (listener != null) listener.onUpdated(self());
    }

    void dispatchFinished() {
        if (listener != null) listener.onFinished(self());
    }
}
