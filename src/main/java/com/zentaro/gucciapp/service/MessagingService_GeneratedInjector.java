/*
 * Declares the single method through which a MessagingService gets its fields filled.
 */
package com.zentaro.gucciapp.service;

public interface MessagingService_GeneratedInjector {
  void injectMessagingService(MessagingService messagingService);
}
