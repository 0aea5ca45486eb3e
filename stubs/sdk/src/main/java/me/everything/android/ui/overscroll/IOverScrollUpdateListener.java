/*
 * Stand-in for overscroll-decor's update listener (no registry serves that library): told the
 * current pull offset in pixels (positive: pulled past the start edge, negative: past the end).
 */
package me.everything.android.ui.overscroll;

public interface IOverScrollUpdateListener {
    void onOverScrollUpdate(IOverScrollDecor decor, int state, float offset);
}
