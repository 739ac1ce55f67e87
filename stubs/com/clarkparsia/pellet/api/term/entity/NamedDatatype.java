// Stand-in for the reasoner's named datatype.
package com.clarkparsia.pellet.api.term.entity;

import com.clarkparsia.pellet.api.term.AbstractTerm;

/**
 * Stand-in for the reasoner's named datatype.
 */
public class NamedDatatype extends AbstractTerm implements Datatype, NamedEntity {
	/**
	 * Creates the term named theName.
	 */
	public NamedDatatype(final String theName) {
		super(theName);
	}
}
