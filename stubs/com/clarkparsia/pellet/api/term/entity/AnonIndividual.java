// Stand-in for the reasoner's anonymous individual.
package com.clarkparsia.pellet.api.term.entity;

import com.clarkparsia.pellet.api.term.AbstractTerm;

/**
 * Stand-in for the reasoner's anonymous individual.
 */
public class AnonIndividual extends AbstractTerm implements Individual {
	/**
	 * Creates the term named theName.
	 */
	public AnonIndividual(final String theName) {
		super(theName);
	}
}
