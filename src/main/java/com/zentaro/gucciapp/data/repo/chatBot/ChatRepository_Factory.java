/*
 * Supplies ChatRepository instances to Dagger: the stored RetrofitHelper provider is queried on
 * each get(), and newInstance wraps the result in a new ChatRepository, so nothing is cached here.
 */
package com.zentaro.gucciapp.data.repo.chatBot;

import com.zentaro.gucciapp.legacy.ws.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRepository_Factory implements Factory<ChatRepository> {
  private final Provider<RetrofitHelper> helperProvider;

  public ChatRepository_Factory(Provider<RetrofitHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public ChatRepository get() {
    return newInstance(helperProvider.get());
  }

  public static ChatRepository_Factory create(Provider<RetrofitHelper> helperProvider) {
    return new ChatRepository_Factory(helperProvider);
  }

  /**
   * Static entry for building a ChatRepository when a helper is already available.
   */
  public static ChatRepository newInstance(RetrofitHelper helper) {
    return new ChatRepository(helper);
  }
}
