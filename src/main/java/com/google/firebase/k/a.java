/*
 * The Writer variant can fail with IOException, while the String variant declares no checked
 * exception.
 */
package com.google.firebase.k;

import java.io.IOException;
import java.io.Writer;

/** A built encoder: a(o) returns the JSON text of o, b(o, writer) writes it. */
public interface a {
  String a(Object o);

  void b(Object o, Writer writer) throws IOException;
}
