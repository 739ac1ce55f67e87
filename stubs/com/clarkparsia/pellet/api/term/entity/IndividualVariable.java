// Stand-in for the reasoner's individual variable.
package com.clarkparsia.pellet.api.term.entity;

import com.clarkparsia.pellet.api.term.AbstractTerm;

/**
 * Stand-in for the reasoner's individual variable.
 */
public class IndividualVariable extends AbstractTerm implements Individual, Variable {
	/**
	 * Creates the term named theName.
	 */
	public IndividualVariable(final String theName) {
		super(theName);
	}
}
