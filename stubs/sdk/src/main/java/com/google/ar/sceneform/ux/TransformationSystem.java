/*
 * Stand-in for Sceneform's transformation system (no registry serves Sceneform): feeds the scene's
 * touches to its drag recognizer and keeps which node is selected, marked by its selection
 * visualizer.
 */
package com.google.ar.sceneform.ux;

import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.google.ar.sceneform.HitTestResult;

public class TransformationSystem {
    private final DisplayMetrics displayMetrics;
    private final SelectionVisualizer selectionVisualizer;
    private final DragGestureRecognizer dragRecognizer = new DragGestureRecognizer();
    private BaseTransformableNode selectedNode;

    public TransformationSystem(DisplayMetrics displayMetrics, SelectionVisualizer selectionVisualizer) {
        this.displayMetrics = displayMetrics;
        this.selectionVisualizer = selectionVisualizer;
    }

    public DisplayMetrics getDisplayMetrics() {
        return displayMetrics;
    }

    public SelectionVisualizer getSelectionVisualizer() {
        return selectionVisualizer;
    }

    public DragGestureRecognizer getDragRecognizer() {
        return dragRecognizer;
    }

    public BaseTransformableNode getSelectedNode() {
        return selectedNode;
    }

    /** Selects [node] (null: none) and moves the selection visual to it. */
    public boolean selectNode(BaseTransformableNode node) {
        if (selectedNode == node) return true;
        if (selectedNode != null) selectionVisualizer.removeSelectionVisual(selectedNode);
        selectedNode = node;
        if (node != null) selectionVisualizer.applySelectionVisual(node);
        return true;
    }

    public void onTouch(HitTestResult hitTestResult, MotionEvent motionEvent) {
        dragRecognizer.onTouch(hitTestResult, motionEvent);
    }
}
