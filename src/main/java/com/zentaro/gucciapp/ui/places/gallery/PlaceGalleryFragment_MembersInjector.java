/*
 * Fills the viewModelFactory field of a PlaceGalleryFragment with a ViewModelProvider.Factory
 * taken from a stored provider. injectMembers fetches a fresh value on every call. The static
 * injectViewModelFactory lets a caller assign a factory it already has, with no provider involved.
 */
package com.zentaro.gucciapp.ui.places.gallery;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceGalleryFragment_MembersInjector implements MembersInjector<PlaceGalleryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PlaceGalleryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PlaceGalleryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PlaceGalleryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlaceGalleryFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PlaceGalleryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so viewModelFactory must stay visible to this package. It is
    // only set after the fragment exists.
    instance.viewModelFactory = viewModelFactory;
  }
}
