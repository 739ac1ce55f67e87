// Stand-in for the maker's common utilities: values set for options.
package com.complexible.common.base;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * Values set for options; an option that is not set has its default value.
 */
public final class Options {
	private final Map<Option<?>, Object> mValues = Maps.newHashMap();

	private Options() {
	}

	/**
	 * Returns options with no value set.
	 */
	public static Options empty() {
		return new Options();
	}

	/**
	 * Returns the value of theOption: the value set, else its default.
	 */
	@SuppressWarnings("unchecked")
	public <T> T get(final Option<T> theOption) {
		return mValues.containsKey(theOption) ? (T) mValues.get(theOption) : theOption.getDefaultValue();
	}

	/**
	 * Sets theOption to theValue and returns these options.
	 */
	public <T> Options set(final Option<T> theOption, final T theValue) {
		mValues.put(theOption, theValue);
		return this;
	}
}
