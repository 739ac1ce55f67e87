// Stand-in for the reasoner's named class.
package com.clarkparsia.pellet.api.term.entity;

import com.clarkparsia.pellet.api.term.AbstractTerm;

/**
 * Stand-in for the reasoner's named class.
 */
public class NamedClass extends AbstractTerm implements ClassExpression, NamedEntity {
	/**
	 * Creates the term named theName.
	 */
	public NamedClass(final String theName) {
		super(theName);
	}
}
