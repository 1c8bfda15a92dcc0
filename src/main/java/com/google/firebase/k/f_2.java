/*
 * Both writers return the context, so further writes can be chained.
 */
package com.google.firebase.k;

import java.io.IOException;

/** The value being written: d writes a string, e a boolean. */
public interface f_2 {
  f_2 d(String value) throws IOException;

  f_2 e(boolean value) throws IOException;
}
