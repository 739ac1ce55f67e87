// Stand-in for the maker's common utilities: an object that can copy itself.
package com.complexible.common.base;

/**
 * An object that can copy itself.
 */
public interface Copyable<T> {
	/**
	 * Returns a copy of this object.
	 */
	T copy();
}
