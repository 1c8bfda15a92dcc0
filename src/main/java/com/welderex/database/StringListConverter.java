/*
 * Converts a list of strings to and from one ';'-separated string.
 */
package com.welderex.database;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class StringListConverter {

    // Lists are stored as a single string with ';' between the entries.
    public final List<String> splitStrings(String stringListString) {
        Intrinsics.checkNotNullParameter(stringListString,
                "stringListString");
        // Limit 0 keeps empty pieces: 'a;;b' gives three entries, and '' gives one empty entry.
        List<String> parts = StringsKt.split(stringListString, new String[]{";"}, false, 0);
        // The pieces are copied into a new ArrayList sized to their count.
        List<String> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts,
                10));
        for (String part : parts) {
            destination.add(part);
        }
        return destination;
    }

    public final String joinStrings(List<String> stringList) {
        Intrinsics.checkNotNullParameter(stringList,
                "stringList");
        // Limit -1 means no truncation, so '...' never appears; an empty list gives ''.
        return CollectionsKt.joinToString(stringList, ";", "", "", -1, "...", null);
    }
}
