/*
 * Implements CoreComponent with no state. The constructor is private, so instances come only from
 * builder(), whose build() returns a new one on every call.
 */
package com.welderex.core;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerCoreComponent implements CoreComponent {

    public static final class Builder {
        private Builder() {
        }

        public CoreComponent build() {
            return new DaggerCoreComponent();
        }
    }

    public static DaggerCoreComponent.Builder builder() {
        return new DaggerCoreComponent.Builder();
    }

    private DaggerCoreComponent() {
    }


}
