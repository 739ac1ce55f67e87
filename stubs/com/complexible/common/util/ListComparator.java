// Stand-in for the maker's common utilities: orders lists element by element.
package com.complexible.common.util;

import java.util.Comparator;
import java.util.List;

/**
 * Orders lists lexicographically: by the first elements that differ, else the shorter first.
 */
public final class ListComparator<T extends Comparable<? super T>> implements Comparator<List<T>> {
	private ListComparator() {
	}

	/**
	 * Returns a comparator of lists of T.
	 */
	public static <T extends Comparable<? super T>> ListComparator<T> create() {
		return new ListComparator<T>();
	}

	@Override
	public int compare(final List<T> theFirst, final List<T> theSecond) {
		for (int i = 0; i < theFirst.size() && i < theSecond.size(); i++) {
			int aResult = theFirst.get(i).compareTo(theSecond.get(i));
			if (aResult != 0) {
				return aResult;
			}
		}
		return Integer.compare(theFirst.size(), theSecond.size());
	}
}
