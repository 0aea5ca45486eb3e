/*
 * The Hilt base of the @AndroidEntryPoint fragment ArcadeBadgesPortfolioFragment: it injects the fragment on attach and wraps its context.
 * Written in the shape Hilt's Gradle plugin generates (Hilt 2.52), since this build has no annotation
 * processing: ArcadeBadgesPortfolioFragment extends it, and it hands ArcadeBadgesPortfolioFragment to the component's ArcadeBadgesPortfolioFragment_GeneratedInjector.
 */
package com.zentaro.gucciapp.ui.arcade;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injection happens during onAttach, which precedes onCreate, so the subclass's injected fields
 * are set before onCreate. The context wrapper and component manager are each made once per
 * instance and then reused.
 */
public abstract class Hilt_ArcadeBadgesPortfolioFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * This stays null before the first attach, or before getContext runs with a host present. It
   * then wraps the host context so the fragment's component can be found through it.
   */
  private ContextWrapper componentContext;

  /**
   * When this is true, getContext still returns the kept wrapper after the fragment has lost its
   * host.
   */
  private boolean disableGetContextFix;

  /**
   * The volatile field, paired with the lock below, makes the double-checked creation in
   * componentManager publish a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Because AndroidX's onAttach(Context) calls onAttach(Activity) for an activity host, one attach
   * reaches inject twice, and this flag makes the second call a no-op.
   */
  private boolean injected = false;

  Hilt_ArcadeBadgesPortfolioFragment() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // super runs before the wrapper is built, so super.getContext() already gives the host.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // For example, the first attach sees componentContext as null and passes. A later attach of
    // this instance to a different activity throws IllegalStateException.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host, as after detach, this returns null unless the fix is disabled. When it is
    // disabled, the wrapper from the earlier attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Layouts inflated through this inflater get views whose context is the Hilt wrapper.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    // Subclasses can override this to provide the manager that componentManager keeps.
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set first, so an inject call that arrives while injection is still running
      // returns at once.
      injected = true;
      ((ArcadeBadgesPortfolioFragment_GeneratedInjector) this.generatedComponent()).injectArcadeBadgesPortfolioFragment(UnsafeCasts.<ArcadeBadgesPortfolioFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is wrapped so Hilt view models can be created, and all other view models
    // fall back to the super factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
