// Stand-in for the reasoner's class complement.
package com.clarkparsia.pellet.api.term.entity;

import com.clarkparsia.pellet.api.term.AbstractTerm;

/**
 * Stand-in for the reasoner's class complement.
 */
public class ObjectNot extends AbstractTerm implements ClassExpression {
	/**
	 * Creates the term.
	 */
	public ObjectNot(final ClassExpression theArg) {
		super(null, theArg);
	}

	/**
	 * Returns the complemented class.
	 */
	public ClassExpression getArg() {
		return arg(0);
	}
}
