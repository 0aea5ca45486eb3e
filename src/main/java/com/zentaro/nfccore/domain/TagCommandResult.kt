/*
 * Holds a tag command's response payload plus two unsigned status-word bytes.
 */
package com.zentaro.nfccore.domain

class TagCommandResult(val payload: ByteArray, val statusWord1: UByte, val statusWord2: UByte)
