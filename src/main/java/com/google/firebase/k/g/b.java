package com.google.firebase.k.g;

import com.google.firebase.k.c_2;

/** Takes object encoders per class. */
public interface b {
  <T> b a(Class<T> type, c_2<? super T> encoder);
}
