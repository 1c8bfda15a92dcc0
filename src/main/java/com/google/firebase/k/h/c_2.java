/*
 * Package-private, so only this package can obtain this Boolean encoder.
 */
package com.google.firebase.k.h;

import com.google.firebase.k.e_2;

/** The default Boolean value encoder. */
final class c_2 {
  static e_2<Boolean> b() {
    return d_2::access$600;
  }
}
