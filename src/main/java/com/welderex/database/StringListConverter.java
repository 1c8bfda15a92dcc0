package com.welderex.database;

import h.b0.c.j_2;
import h.h0.d_2;
import h.w.g_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StringListConverter {

    // Lists are stored as a single string with ';' between the entries.
    public final List<String> splitStrings(String stringListString) {
        j_2.e(stringListString,
                "stringListString");
        // Every piece between separators is kept, including empty ones.
        Iterable parts = d_2.K(stringListString, new String[]{";"}, false, 0, 6, null);
        ArrayList destination = new ArrayList(g_2.g(parts,
                10));
        Iterator iterator = parts.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            String part = (String) item;
            destination.add(part);
        }
        return (List) destination;
    }

    /**
     * Entries must not contain ';'. For example, joining ["a;b"] stores "a;b", which splits back
     * into "a" and "b".
     */
    public final String joinStrings(List<String> stringList) {
        j_2.e(stringList,
                "stringList");
        return g_2.o(stringList, ";", null, null, 0, null, null, 62, null);
    }
}
