/*
 * Declares ChatAdapter as a class with no body, members or constructor parameters.
 */
package com.zentaro.gucciapp.legacy.data.models.chatBot

class ChatAdapter
