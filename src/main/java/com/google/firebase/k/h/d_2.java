/*
 * Encodes Java objects to a Writer using per-class encoders kept in two maps: a_4 holds those
 * registered through l, b_3 those from m. Registering a class in either map removes it from the
 * other. The constructor preloads m-style encoders for String, Boolean and Date. f() returns an
 * encoder whose every call builds a new e_2 from both maps, the encoder c (initially e) and the
 * flag d, then calls i and r on it in that order.
 */
package com.google.firebase.k.h;

import com.google.firebase.k.f_2;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class d_2 implements com.google.firebase.k.g.b {
  private static final com.google.firebase.k.c_2<Object> e = a.b();
  private static final com.google.firebase.k.e_2<String> f = com.google.firebase.k.h.b.b();
  private static final com.google.firebase.k.e_2<Boolean> g = c_2.b();
  private static final b h = new b();
  private final Map<Class<?>, com.google.firebase.k.c_2<?>> a_4 = new HashMap<>();
  private final Map<Class<?>, com.google.firebase.k.e_2<?>> b_3 = new HashMap<>();
  private com.google.firebase.k.c_2<Object> c = e;
  private boolean d = false;

  private static final class b implements com.google.firebase.k.e_2<Date> {
    /**
     * One formatter shared by all instances; the static block sets it to UTC so the literal 'Z'
     * suffix is accurate, and milliseconds are kept.
     */
    private static final DateFormat a = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    @Override
    public void a(Date date, f_2 valueContext) throws IOException {
      valueContext.d(a.format(date));
    }

    static {
      a.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
  }

  public d_2() {
    m(String.class, f);
    m(Boolean.class, g);
    m(Date.class, h);
  }

  /**
   * Always throws; getCanonicalName returns null for anonymous and local classes, so the message
   * then ends in 'null'.
   */
  static void access$400(Object o, com.google.firebase.k.d_2 context) {
    throw new com.google.firebase.k.b("Couldn't find encoder for type " + o.getClass().getCanonicalName());
  }

  static void access$500(String value, f_2 valueContext) throws IOException {
    valueContext.d(value);
  }

  static void access$600(Boolean value, f_2 valueContext) throws IOException {
    valueContext.e(value);
  }

  public d_2 h(boolean value) {
    this.d = value;
    return this;
  }

  /**
   * Removing the type from b_3 means the most recent of l or m for a class wins.
   */
  public <T> d_2 l(Class<T> type, com.google.firebase.k.c_2<? super T> encoder) {
    this.a_4.put(type, encoder);
    this.b_3.remove(type);
    return this;
  }

  public <T> d_2 m(Class<T> type, com.google.firebase.k.e_2<? super T> encoder) {
    this.b_3.put(type, encoder);
    this.a_4.remove(type);
    return this;
  }

  public com.google.firebase.k.a f() {
    return new com.google.firebase.k.a() {
      @Override
      public String a(Object o) {
        // An IOException from b is swallowed and the text written so far is returned, possibly
        // empty.
        StringWriter writer = new StringWriter();
        try {
          b(o, writer);
        } catch (IOException ignored) {
        }
        return writer.toString();
      }

      @Override
      public void b(Object o, Writer writer) throws IOException {
        // The maps, c and d are read at each call, not when f() ran.
        e_2 encoderContext = new e_2(writer, d_2.this.a_4, d_2.this.b_3, d_2.this.c, d_2.this.d);
        encoderContext.i(o, false);
        encoderContext.r();
      }
    };
  }

  public d_2 g(com.google.firebase.k.g.a config) {
    config.a(this);
    return this;
  }

  /**
   * Goes through l, so it also drops any b_3 entry for the type.
   */
  @Override
  public com.google.firebase.k.g.b a(Class type, com.google.firebase.k.c_2 encoder) {
    l(type, encoder);
    return this;
  }
}
