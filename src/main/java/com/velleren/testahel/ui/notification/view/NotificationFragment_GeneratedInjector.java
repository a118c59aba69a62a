/*
 * Declares the one method a Dagger component uses to inject a NotificationFragment.
 */
package com.velleren.testahel.ui.notification.view;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
