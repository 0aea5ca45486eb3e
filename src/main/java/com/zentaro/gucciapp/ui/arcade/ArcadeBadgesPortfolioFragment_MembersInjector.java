/*
 * Supplies ArcadeBadgesPortfolioFragment with its Realm. injectMembers asks the provider for a
 * value on every call and passes it to injectRealm, which writes the fragment's realm field
 * directly.
 */
package com.zentaro.gucciapp.ui.arcade;

import dagger.MembersInjector;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArcadeBadgesPortfolioFragment_MembersInjector implements MembersInjector<ArcadeBadgesPortfolioFragment> {
  private final Provider<Realm> realmProvider;

  public ArcadeBadgesPortfolioFragment_MembersInjector(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<ArcadeBadgesPortfolioFragment> create(
      Provider<Realm> realmProvider) {
    return new ArcadeBadgesPortfolioFragment_MembersInjector(realmProvider);
  }

  @Override
  public void injectMembers(ArcadeBadgesPortfolioFragment instance) {
    injectRealm(instance, realmProvider.get());
  }

  // This is static, so a caller that already holds a Realm can set the field without a provider.
  // The direct assignment needs the field to be visible from this package.
  public static void injectRealm(ArcadeBadgesPortfolioFragment instance, Realm realm) {
    instance.realm = realm;
  }
}
