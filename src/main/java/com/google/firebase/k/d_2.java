/*
 * a returns the context, so field additions can be chained.
 */
package com.google.firebase.k;

import java.io.IOException;

/** The object being written: a adds a named field. */
public interface d_2 {
  d_2 a(String name, Object value) throws IOException;
}
