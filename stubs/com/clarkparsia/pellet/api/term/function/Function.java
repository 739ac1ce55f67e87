// Stand-in for the reasoner's built-in function, such as swrlb:greaterThan.
package com.clarkparsia.pellet.api.term.function;

import com.clarkparsia.pellet.api.term.AbstractTerm;

/**
 * A built-in function, known by its IRI.
 */
public class Function extends AbstractTerm {
	/**
	 * Creates the function named theName.
	 */
	public Function(final String theName) {
		super(theName);
	}
}
