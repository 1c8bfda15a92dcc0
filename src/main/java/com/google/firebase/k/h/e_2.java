/*
 * Streams JSON to the Writer as values are visited, with no intermediate tree. i tries each value
 * in turn as null, a registered object encoder, a registered value encoder, a number, an array, a
 * collection, a map, and finally hands it to the fallback. Object encoders call back into a, which
 * writes the field name and then recurses into i for the value, so every nesting level shares this
 * one instance and its first flag. Call r once encoding is done so that buffered output reaches
 * its destination.
 */
package com.google.firebase.k.h;

import com.google.firebase.k.f_2;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Writes values as JSON to the writer, and is the object and value context that the encoders write
 * through. Encoders are looked up by the value's exact class.
 */
final class e_2 implements com.google.firebase.k.d_2, f_2 {
  private final Writer writer;
  private final Map<Class<?>, com.google.firebase.k.c_2<?>> objectEncoders;
  private final Map<Class<?>, com.google.firebase.k.e_2<?>> valueEncoders;
  private final com.google.firebase.k.c_2<Object> fallback;
  /**
   * When set, a skips any field whose value is null instead of writing it.
   */
  private final boolean ignoreNulls;
  /** True while the object being written has no field yet. */
  private boolean first;

  e_2(Writer writer, Map<Class<?>, com.google.firebase.k.c_2<?>> objectEncoders,
      Map<Class<?>, com.google.firebase.k.e_2<?>> valueEncoders,
      com.google.firebase.k.c_2<Object> fallback, boolean ignoreNulls) {
    this.writer = writer;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallback = fallback;
    this.ignoreNulls = ignoreNulls;
  }

  /**
   * Writes o as a JSON value.
   */
  @SuppressWarnings("unchecked")
  e_2 i(Object o, boolean inline) throws IOException {
    // Null elements of arrays and collections, and null fields when ignoreNulls is off, are
    // written as the literal null.
    if (o == null) {
      writer.write("null");
      return this;
    }
    // A subclass of a registered class misses this lookup and falls through to the later checks.
    com.google.firebase.k.c_2<Object> objectEncoder =
        (com.google.firebase.k.c_2<Object>) objectEncoders.get(o.getClass());
    if (objectEncoder != null) {
      return object(objectEncoder, o);
    }
    com.google.firebase.k.e_2<Object> valueEncoder =
        (com.google.firebase.k.e_2<Object>) valueEncoders.get(o.getClass());
    if (valueEncoder != null) {
      valueEncoder.a(o, this);
      return this;
    }
    if (o instanceof Number) {
      writer.write(o.toString());
      return this;
    }
    if (o.getClass().isArray()) {
      writer.write('[');
      // Array.get boxes primitive elements, so each element of an int array goes back through i as
      // an Integer and reaches the Number branch.
      for (int n = 0; n < Array.getLength(o); n++) {
        if (n > 0) {
          writer.write(',');
        }
        i(Array.get(o, n), false);
      }
      writer.write(']');
      return this;
    }
    if (o instanceof Collection) {
      writer.write('[');
      boolean firstItem = true;
      for (Object item : (Collection<?>) o) {
        if (!firstItem) {
          writer.write(',');
        }
        firstItem = false;
        i(item, false);
      }
      writer.write(']');
      return this;
    }
    if (o instanceof Map) {
      boolean outer = first;
      first = true;
      writer.write('{');
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
        // Keys are cast to String, so a map with non-String keys throws ClassCastException.
        a((String) entry.getKey(), entry.getValue());
      }
      writer.write('}');
      first = outer;
      return this;
    }
    return object(fallback, o);
  }

  private e_2 object(com.google.firebase.k.c_2<Object> encoder, Object o) throws IOException {
    // Saving and restoring first keeps the enclosing object's comma state. In {"a":{},"c":2} the
    // empty inner object leaves first true, and without the restore c would be written with no
    // comma before it.
    boolean outer = first;
    first = true;
    writer.write('{');
    encoder.a(o, this);
    writer.write('}');
    first = outer;
    return this;
  }

  @Override
  public com.google.firebase.k.d_2 a(String name, Object value) throws IOException {
    // This check comes before the comma, so a skipped null leaves no stray separator.
    if (value == null && ignoreNulls) {
      return this;
    }
    if (!first) {
      writer.write(',');
    }
    first = false;
    string(name);
    writer.write(':');
    return i(value, false);
  }

  @Override
  public f_2 d(String value) throws IOException {
    string(value);
    return this;
  }

  @Override
  public f_2 e(boolean value) throws IOException {
    writer.write(String.valueOf(value));
    return this;
  }

  void r() throws IOException {
    writer.flush();
  }

  private void string(String s) throws IOException {
    writer.write('"');
    for (int n = 0; n < s.length(); n++) {
      char c = s.charAt(n);
      switch (c) {
        case '"':
          writer.write("\\\"");
          break;
        case '\\':
          writer.write("\\\\");
          break;
        case '\n':
          writer.write("\\n");
          break;
        case '\r':
          writer.write("\\r");
          break;
        case '\t':
          writer.write("\\t");
          break;
        default:
          if (c < 0x20) {
            writer.write(String.format("\\u%04x", (int) c));
          } else {
            writer.write(c);
          }
      }
    }
    writer.write('"');
  }
}
