/*
 * Maps a string key to an enum constant whose fixed int code g() returns.
 */
package com.google.firebase.m;

public interface f_2 {

  public enum a {

    NONE(0),

    SDK(1),

    GLOBAL(2),

    COMBINED(3);

    private final int e;

    private a(int value) {
      e = value;
    }

    public int g() {
      return e;
    }
  }

  a a(String key);
}
