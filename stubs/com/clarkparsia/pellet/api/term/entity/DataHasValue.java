// Stand-in for the reasoner's data has-value restriction.
package com.clarkparsia.pellet.api.term.entity;

import com.clarkparsia.pellet.api.term.AbstractTerm;

/**
 * Stand-in for the reasoner's data has-value restriction.
 */
public class DataHasValue extends AbstractTerm implements ClassExpression {
	/**
	 * Creates the term.
	 */
	public DataHasValue(final DataProperty theProperty, final Literal theFiller) {
		super(null, theProperty, theFiller);
	}

	/**
	 * Returns the property.
	 */
	public DataProperty getProperty() {
		return arg(0);
	}

	/**
	 * Returns the filler.
	 */
	public Literal getValue() {
		return arg(1);
	}
}
