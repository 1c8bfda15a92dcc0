/*
 * Unlike c_2, this encoder writes exactly one value, not named fields.
 */
package com.google.firebase.k;

import java.io.IOException;

/** Encodes a value as a single JSON value through the context. */
public interface e_2<T> {
  void a(T value, f_2 context) throws IOException;
}
