/*
 * Declares an empty final class with no members.
 */
package com.android.phonecleaner.di;

public final class ActivtiyObjectInjection {
}
