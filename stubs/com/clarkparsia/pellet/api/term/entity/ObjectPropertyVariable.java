// Stand-in for the reasoner's object property variable.
package com.clarkparsia.pellet.api.term.entity;

import com.clarkparsia.pellet.api.term.AbstractTerm;

/**
 * Stand-in for the reasoner's object property variable.
 */
public class ObjectPropertyVariable extends AbstractTerm implements ObjectProperty, Variable {
	/**
	 * Creates the term named theName.
	 */
	public ObjectPropertyVariable(final String theName) {
		super(theName);
	}
}
