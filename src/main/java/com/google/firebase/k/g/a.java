/*
 * Implementations receive the registry and add their encoders to it.
 */
package com.google.firebase.k.g;

/** Registers a set of encoders on a registry. */
public interface a {
  void a(b registry);
}
