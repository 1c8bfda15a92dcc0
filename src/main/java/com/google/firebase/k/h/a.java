/*
 * Package-private, so only this package can obtain this encoder.
 */
package com.google.firebase.k.h;

import com.google.firebase.k.c_2;

/** The default fallback object encoder, which fails for any object. */
final class a {
  static c_2<Object> b() {
    return d_2::access$400;
  }
}
