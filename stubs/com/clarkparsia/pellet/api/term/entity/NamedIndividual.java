// Stand-in for the reasoner's named individual.
package com.clarkparsia.pellet.api.term.entity;

import com.clarkparsia.pellet.api.term.AbstractTerm;

/**
 * Stand-in for the reasoner's named individual.
 */
public class NamedIndividual extends AbstractTerm implements Individual, NamedEntity {
	/**
	 * Creates the term named theName.
	 */
	public NamedIndividual(final String theName) {
		super(theName);
	}
}
