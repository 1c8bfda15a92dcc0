/*
 * Interface with no members; DaggerCoreComponent implements it.
 */
package com.welderex.core;

public interface CoreComponent {

}
