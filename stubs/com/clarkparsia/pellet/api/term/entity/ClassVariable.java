// Stand-in for the reasoner's class variable.
package com.clarkparsia.pellet.api.term.entity;

import com.clarkparsia.pellet.api.term.AbstractTerm;

/**
 * Stand-in for the reasoner's class variable.
 */
public class ClassVariable extends AbstractTerm implements ClassExpression, Variable {
	/**
	 * Creates the term named theName.
	 */
	public ClassVariable(final String theName) {
		super(theName);
	}
}
