// Stand-in for the reasoner's literal variable.
package com.clarkparsia.pellet.api.term.entity;

import com.clarkparsia.pellet.api.term.AbstractTerm;

/**
 * Stand-in for the reasoner's literal variable.
 */
public class LiteralVariable extends AbstractTerm implements Literal, Variable {
	/**
	 * Creates the term named theName.
	 */
	public LiteralVariable(final String theName) {
		super(theName);
	}
}
