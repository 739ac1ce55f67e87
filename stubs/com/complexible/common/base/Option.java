// Stand-in for the maker's common utilities: a named setting with a default value.
package com.complexible.common.base;

/**
 * A named setting with a default value.
 */
public final class Option<T> {
	private final String mName;

	private final T mDefaultValue;

	private Option(final String theName, final T theDefaultValue) {
		mName = theName;
		mDefaultValue = theDefaultValue;
	}

	/**
	 * Creates the option theName whose value is theDefaultValue until it is set.
	 */
	public static <T> Option<T> create(final String theName, final T theDefaultValue) {
		return new Option<T>(theName, theDefaultValue);
	}

	/**
	 * Returns the default value.
	 */
	public T getDefaultValue() {
		return mDefaultValue;
	}

	@Override
	public String toString() {
		return mName;
	}
}
