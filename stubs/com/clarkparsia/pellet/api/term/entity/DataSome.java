// Stand-in for the reasoner's data existential restriction.
package com.clarkparsia.pellet.api.term.entity;

import com.clarkparsia.pellet.api.term.AbstractTerm;

/**
 * Stand-in for the reasoner's data existential restriction.
 */
public class DataSome extends AbstractTerm implements ClassExpression {
	/**
	 * Creates the term.
	 */
	public DataSome(final DataProperty theProperty, final Datatype theFiller) {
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
	public Datatype getQualification() {
		return arg(1);
	}
}
