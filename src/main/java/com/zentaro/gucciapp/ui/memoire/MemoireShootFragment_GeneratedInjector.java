/*
 * Declares the single hook through which MemoireShootFragment receives its injected dependencies.
 */
package com.zentaro.gucciapp.ui.memoire;

public interface MemoireShootFragment_GeneratedInjector {
    public void injectMemoireShootFragment(MemoireShootFragment memoireShootFragment);
}
