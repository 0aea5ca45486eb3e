/*
 * Fills two fields of a ProductGridFragment, moduleMediator and contentManager, from providers
 * stored at construction. injectMembers gets a value from each provider and passes it to the
 * matching static setter. Each setter can also be called on its own, for example to set a single
 * field in isolation.
 */
package com.zentaro.gucciapp.ui.home.productgrid;

import com.zentaro.core_common.interfaces.SharedModuleMediator;
import com.zentaro.gucciapp.utils.ContentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductGridFragment_MembersInjector implements MembersInjector<ProductGridFragment> {
  private final Provider<SharedModuleMediator> moduleMediatorProvider;

  private final Provider<ContentManager> contentManagerProvider;

  public ProductGridFragment_MembersInjector(
      Provider<SharedModuleMediator> moduleMediatorProvider,
      Provider<ContentManager> contentManagerProvider) {
    this.moduleMediatorProvider = moduleMediatorProvider;
    this.contentManagerProvider = contentManagerProvider;
  }

  public static MembersInjector<ProductGridFragment> create(
      Provider<SharedModuleMediator> moduleMediatorProvider,
      Provider<ContentManager> contentManagerProvider) {
    return new ProductGridFragment_MembersInjector(moduleMediatorProvider, contentManagerProvider);
  }

  @Override
  public void injectMembers(ProductGridFragment instance) {
    // The mediator is set before the content manager. If the mediator provider throws,
    // contentManager is left unassigned.
    injectModuleMediator(instance, moduleMediatorProvider.get());
    injectContentManager(instance, contentManagerProvider.get());
  }

  // Assigns straight to the fragment's field, which therefore cannot be private. A repeated
  // injection overwrites the previous mediator.
  public static void injectModuleMediator(ProductGridFragment instance,
      SharedModuleMediator moduleMediator) {
    instance.moduleMediator = moduleMediator;
  }

  // Like the mediator setter, this replaces any ContentManager already held by the fragment and
  // does not check the value.
  public static void injectContentManager(ProductGridFragment instance,
      ContentManager contentManager) {
    instance.contentManager = contentManager;
  }
}
