// Stand-in for the reasoner's named data property.
package com.clarkparsia.pellet.api.term.entity;

import com.clarkparsia.pellet.api.term.AbstractTerm;

/**
 * Stand-in for the reasoner's named data property.
 */
public class NamedDataProperty extends AbstractTerm implements DataProperty, NamedProperty {
	/**
	 * Creates the term named theName.
	 */
	public NamedDataProperty(final String theName) {
		super(theName);
	}
}
