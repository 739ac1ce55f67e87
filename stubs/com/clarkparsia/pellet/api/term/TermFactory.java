// Stand-in for the reasoner's term factory: the entities that the project builds by name.
package com.clarkparsia.pellet.api.term;

import com.clarkparsia.pellet.api.term.entity.NamedClass;
import com.clarkparsia.pellet.api.term.entity.NamedDataProperty;
import com.clarkparsia.pellet.api.term.entity.NamedObjectProperty;

/**
 * Builds named entities.
 */
public final class TermFactory {
	private TermFactory() {
	}

	/**
	 * Returns the class named theName.
	 */
	public static NamedClass namedClass(final String theName) {
		return new NamedClass(theName);
	}

	/**
	 * Returns the object property named theName.
	 */
	public static NamedObjectProperty namedObjectProperty(final String theName) {
		return new NamedObjectProperty(theName);
	}

	/**
	 * Returns the data property named theName.
	 */
	public static NamedDataProperty namedDataProperty(final String theName) {
		return new NamedDataProperty(theName);
	}
}
