// Stand-in for the reasoner's has-value restriction.
package com.clarkparsia.pellet.api.term.entity;

import com.clarkparsia.pellet.api.term.AbstractTerm;

/**
 * Stand-in for the reasoner's has-value restriction.
 */
public class ObjectHasValue extends AbstractTerm implements ClassExpression {
	/**
	 * Creates the term.
	 */
	public ObjectHasValue(final ObjectProperty theProperty, final Individual theFiller) {
		super(null, theProperty, theFiller);
	}

	/**
	 * Returns the property.
	 */
	public ObjectProperty getProperty() {
		return arg(0);
	}

	/**
	 * Returns the filler.
	 */
	public Individual getValue() {
		return arg(1);
	}
}
