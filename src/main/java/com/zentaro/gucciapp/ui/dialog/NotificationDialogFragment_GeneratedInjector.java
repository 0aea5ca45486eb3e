/*
 * Declares the method the DI component calls to fill NotificationDialogFragment's fields.
 */
package com.zentaro.gucciapp.ui.dialog;

public interface NotificationDialogFragment_GeneratedInjector {
  void injectNotificationDialogFragment(NotificationDialogFragment notificationDialogFragment);
}
