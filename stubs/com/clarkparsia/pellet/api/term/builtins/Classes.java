// Stand-in for the reasoner's built-in classes.
package com.clarkparsia.pellet.api.term.builtins;

import com.clarkparsia.pellet.api.term.entity.NamedClass;

/**
 * The built-in classes.
 */
public final class Classes {
	/**
	 * owl:Thing.
	 */
	public static final NamedClass THING = new NamedClass("http://www.w3.org/2002/07/owl#Thing");

	private Classes() {
	}
}
