// Stand-in for the reasoner's data property variable.
package com.clarkparsia.pellet.api.term.entity;

import com.clarkparsia.pellet.api.term.AbstractTerm;

/**
 * Stand-in for the reasoner's data property variable.
 */
public class DataPropertyVariable extends AbstractTerm implements DataProperty, Variable {
	/**
	 * Creates the term named theName.
	 */
	public DataPropertyVariable(final String theName) {
		super(theName);
	}
}
