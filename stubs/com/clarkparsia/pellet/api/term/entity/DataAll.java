// Stand-in for the reasoner's data universal restriction.
package com.clarkparsia.pellet.api.term.entity;

import com.clarkparsia.pellet.api.term.AbstractTerm;

/**
 * Stand-in for the reasoner's data universal restriction.
 */
public class DataAll extends AbstractTerm implements ClassExpression {
	/**
	 * Creates the term.
	 */
	public DataAll(final DataProperty theProperty, final Datatype theFiller) {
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
