/*
 * Being unchecked, it can be thrown by encoders without being declared.
 */
package com.google.firebase.k;

/** Thrown when a value cannot be encoded. */
public final class b extends RuntimeException {
  public b(String message) {
    super(message);
  }
}
