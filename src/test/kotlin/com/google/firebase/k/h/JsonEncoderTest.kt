/*
 * Builds encoders from d_2 with object and value encoders registered for Photo and Camera, and
 * compares their text for one Photo graph with expected JSON. A nested Photo with null fields and
 * an unregistered class in a list cover the edge cases.
 */
package com.google.firebase.k.h

import com.google.firebase.k.b
import com.google.firebase.k.c_2
import com.google.firebase.k.e_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.io.StringWriter
import java.util.Date

class JsonEncoderTest {
    class Camera(val code: String)
    class Photo(val name: String?, val sol: Int, val taken: Date?, val cameras: List<Any>, val extra: Map<String, Any>?, val next: Photo?)
    class Unknown

    /**
     * Writes each Photo property under its own name in a fixed order, and the expected keys follow
     * this chain.
     */
    private val photoEncoder = c_2<Photo> { p, context ->
        context.a("name", p.name).a("sol", p.sol).a("taken", p.taken).a("cameras", p.cameras).a("extra", p.extra).a("next", p.next)
    }
    /**
     * Writes a Camera as one prefixed string, which is why the cameras array begins with
     * cam:NAVCAM.
     */
    private val cameraEncoder = e_2<Camera> { camera, context -> context.d("cam:" + camera.code) }

    /**
     * Registered object and value encoders, the default string, date, number, boolean, list, array
     * and map encodings, escaping, nulls kept or dropped, and the failure for a class with no encoder.
     */
    @Test
    fun encodesObjectsThroughTheirEncoders() {
        val inner = Photo(null, 7, null, emptyList(), null, null)
        // The name holds a quote, a tab, a backslash, a control character and a newline, and the
        // expected strings show each one escaped. The camera list mixes a Camera, a Double and an
        // IntArray, which the expected text shows as a string, a number and a nested array. The
        // Date's 123 milliseconds carry into the time's fraction, which ends in Z.
        val photo = Photo("Mast \"left\"\tview\\1\u0001\n", 1000, Date(1_400_000_000_123L),
            listOf(Camera("NAVCAM"), 2.5, intArrayOf(1, 2)), mapOf("favourite" to true), inner)

        val json = d_2().m(Camera::class.java, cameraEncoder).g { it.a(Photo::class.java, photoEncoder) }.f()
        // In this output the nested photo keeps all six keys, with null for its empty fields.
        assertEquals("""{"name":"Mast \"left\"\tview\\1\u0001\n","sol":1000,"taken":"2014-05-13T16:53:20.123Z",""" +
            """"cameras":["cam:NAVCAM",2.5,[1,2]],"extra":{"favourite":true},""" +
            """"next":{"name":null,"sol":7,"taken":null,"cameras":[],"extra":null,"next":null}}""", json.a(photo))

        val writer = StringWriter()
        // Here Photo is registered through l instead of the g block, h(true) is set, and the text
        // goes to a Writer through b. The only difference in the expected text is the nested
        // photo, which keeps just sol and cameras.
        d_2().l(Photo::class.java, photoEncoder).m(Camera::class.java, cameraEncoder).h(true).f().b(photo, writer)
        assertEquals("""{"name":"Mast \"left\"\tview\\1\u0001\n","sol":1000,"taken":"2014-05-13T16:53:20.123Z",""" +
            """"cameras":["cam:NAVCAM",2.5,[1,2]],"extra":{"favourite":true},"next":{"sol":7,"cameras":[]}}""", writer.toString())

        // A list element whose class has no registered encoder must throw b, with a message naming
        // the nested class by its dotted name.
        val e = assertThrows(b::class.java) { json.a(listOf(Unknown())) }
        assertEquals("Couldn't find encoder for type com.google.firebase.k.h.JsonEncoderTest.Unknown", e.message)
    }
}
