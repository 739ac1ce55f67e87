// Stand-in for the reasoner's named object property.
package com.clarkparsia.pellet.api.term.entity;

import com.clarkparsia.pellet.api.term.AbstractTerm;

/**
 * Stand-in for the reasoner's named object property.
 */
public class NamedObjectProperty extends AbstractTerm implements ObjectProperty, NamedProperty {
	/**
	 * Creates the term named theName.
	 */
	public NamedObjectProperty(final String theName) {
		super(theName);
	}
}
