/*
 * Package-private, so only code in this package obtains this String encoder.
 */
package com.google.firebase.k.h;

import com.google.firebase.k.e_2;

/** The default String value encoder. */
final class b {
  static e_2<String> b() {
    return d_2::access$500;
  }
}
