/*
 * Fills the nine @Inject fields of MainActivity, from the managers and repositories to its
 * InnerReceiver and the main dispatcher. Each static setter writes the public field of the
 * lateinit property directly.
 */
package com.zentaro.gucciapp;

import com.zentaro.core_common.di.MainDispatcher;
import com.zentaro.core_common.interfaces.SharedModuleMediator;
import com.zentaro.gucciapp.data.repo.notifications.NotificationsRepository;
import com.zentaro.gucciapp.data.repo.runway.RunwayRepository;
import com.zentaro.gucciapp.legacy.data.repo.myaccount.MyAccountRepository;
import com.zentaro.gucciapp.legacy.utils.InAppBillingManager;
import com.zentaro.gucciapp.utils.ContentManager;
import com.zentaro.gucciapp.utils.NotificationManager;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per field. Nothing is resolved until injectMembers runs, so building this
 * injector creates none of MainActivity's dependencies.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<ContentManager> contentManagerProvider;

  /**
   * appMediator is typed by the SharedModuleMediator interface, so the binding decides which
   * implementation arrives.
   */
  private final Provider<SharedModuleMediator> appMediatorProvider;

  private final Provider<InAppBillingManager> inAppBillingManagerProvider;

  private final Provider<MyAccountRepository> myAccountRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<RunwayRepository> runwayRepositoryProvider;

  /**
   * MainActivity_InnerReceiver_Factory builds a new receiver on each get(). Unless its binding is
   * scoped, each injected activity therefore gets its own receiver.
   */
  private final Provider<MainActivity.InnerReceiver> innerReceiverProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  /**
   * Providers are stored unchecked. A null one fails with a NullPointerException when
   * injectMembers reaches it, after the earlier fields are already set.
   */
  public MainActivity_MembersInjector(Provider<NotificationManager> notificationManagerProvider,
      Provider<ContentManager> contentManagerProvider,
      Provider<SharedModuleMediator> appMediatorProvider,
      Provider<InAppBillingManager> inAppBillingManagerProvider,
      Provider<MyAccountRepository> myAccountRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<RunwayRepository> runwayRepositoryProvider,
      Provider<MainActivity.InnerReceiver> innerReceiverProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.contentManagerProvider = contentManagerProvider;
    this.appMediatorProvider = appMediatorProvider;
    this.inAppBillingManagerProvider = inAppBillingManagerProvider;
    this.myAccountRepositoryProvider = myAccountRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.runwayRepositoryProvider = runwayRepositoryProvider;
    this.innerReceiverProvider = innerReceiverProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  /**
   * Static factory that forwards its nine providers to the constructor in the same order.
   */
  public static MembersInjector<MainActivity> create(Provider<NotificationManager> notificationManagerProvider,
      Provider<ContentManager> contentManagerProvider,
      Provider<SharedModuleMediator> appMediatorProvider,
      Provider<InAppBillingManager> inAppBillingManagerProvider,
      Provider<MyAccountRepository> myAccountRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<RunwayRepository> runwayRepositoryProvider,
      Provider<MainActivity.InnerReceiver> innerReceiverProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new MainActivity_MembersInjector(notificationManagerProvider, contentManagerProvider, appMediatorProvider, inAppBillingManagerProvider, myAccountRepositoryProvider, notificationsRepositoryProvider, runwayRepositoryProvider, innerReceiverProvider, mainDispatcherProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are filled one by one in this order. A provider that throws leaves every field after
    // it uninitialized, so later reads of those lateinit properties fail.
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectContentManager(instance, contentManagerProvider.get());
    injectAppMediator(instance, appMediatorProvider.get());
    // This provider is separate from the one MainActivity_InnerReceiver_MembersInjector uses, so
    // whether the activity and its receiver share one billing manager depends on the binding's
    // scope.
    injectInAppBillingManager(instance, inAppBillingManagerProvider.get());
    injectMyAccountRepository(instance, myAccountRepositoryProvider.get());
    injectNotificationsRepository(instance, notificationsRepositoryProvider.get());
    injectRunwayRepository(instance, runwayRepositoryProvider.get());
    injectInnerReceiver(instance, innerReceiverProvider.get());
    injectMainDispatcher(instance, mainDispatcherProvider.get());
  }

  /**
   * Each setter assigns without checks, so calling injectMembers again replaces every reference
   * with whatever the providers return at that time.
   */
  public static void injectNotificationManager(MainActivity instance, NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectContentManager(MainActivity instance, ContentManager contentManager) {
    instance.contentManager = contentManager;
  }

  public static void injectAppMediator(MainActivity instance, SharedModuleMediator appMediator) {
    instance.appMediator = appMediator;
  }

  public static void injectInAppBillingManager(MainActivity instance, InAppBillingManager inAppBillingManager) {
    instance.inAppBillingManager = inAppBillingManager;
  }

  public static void injectMyAccountRepository(MainActivity instance, MyAccountRepository myAccountRepository) {
    instance.myAccountRepository = myAccountRepository;
  }

  public static void injectNotificationsRepository(MainActivity instance, NotificationsRepository notificationsRepository) {
    instance.notificationsRepository = notificationsRepository;
  }

  public static void injectRunwayRepository(MainActivity instance, RunwayRepository runwayRepository) {
    instance.runwayRepository = runwayRepository;
  }

  /**
   * Only stores the receiver; this setter does not register it for broadcasts.
   */
  public static void injectInnerReceiver(MainActivity instance, MainActivity.InnerReceiver innerReceiver) {
    instance.innerReceiver = innerReceiver;
  }

  /**
   * The qualifier on the parameter names the dispatcher binding that feeds this field; the stored
   * type is a plain CoroutineDispatcher.
   */
  public static void injectMainDispatcher(MainActivity instance, @MainDispatcher CoroutineDispatcher mainDispatcher) {
    instance.mainDispatcher = mainDispatcher;
  }
}
