/*
 * The context writes the braces around whatever fields the encoder adds.
 */
package com.google.firebase.k;

import java.io.IOException;

/** Encodes an object as a JSON object by adding its named fields to the context. */
public interface c_2<T> {
  void a(T o, d_2 context) throws IOException;
}
