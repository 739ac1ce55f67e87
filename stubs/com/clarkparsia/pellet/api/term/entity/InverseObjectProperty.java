// Stand-in for the reasoner's inverse object property.
package com.clarkparsia.pellet.api.term.entity;

import com.clarkparsia.pellet.api.term.AbstractTerm;

/**
 * Stand-in for the reasoner's inverse object property.
 */
public class InverseObjectProperty extends AbstractTerm implements ObjectProperty {
	/**
	 * Creates the term.
	 */
	public InverseObjectProperty(final NamedObjectProperty theProperty) {
		super(null, theProperty);
	}

	/**
	 * Returns the property this is the inverse of.
	 */
	public NamedObjectProperty getNamedProperty() {
		return arg(0);
	}
}
