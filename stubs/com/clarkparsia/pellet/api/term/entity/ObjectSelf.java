// Stand-in for the reasoner's self restriction.
package com.clarkparsia.pellet.api.term.entity;

import com.clarkparsia.pellet.api.term.AbstractTerm;

/**
 * Stand-in for the reasoner's self restriction.
 */
public class ObjectSelf extends AbstractTerm implements ClassExpression {
	/**
	 * Creates the term.
	 */
	public ObjectSelf(final ObjectProperty theProperty) {
		super(null, theProperty);
	}

	/**
	 * Returns the property.
	 */
	public ObjectProperty getProperty() {
		return arg(0);
	}
}
