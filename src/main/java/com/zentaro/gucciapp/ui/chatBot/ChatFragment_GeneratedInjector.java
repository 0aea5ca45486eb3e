/*
 * Declares the method the DI component calls to fill ChatFragment's fields.
 */
package com.zentaro.gucciapp.ui.chatBot;

public interface ChatFragment_GeneratedInjector {
  void injectChatFragment(ChatFragment chatFragment);
}
