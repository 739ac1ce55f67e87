// Stand-in for the reasoner's data maximum cardinality restriction.
package com.clarkparsia.pellet.api.term.entity;

import com.clarkparsia.pellet.api.term.AbstractTerm;

/**
 * Stand-in for the reasoner's data maximum cardinality restriction.
 */
public class DataMax extends AbstractTerm implements MaxCardinalityRestriction {
	/**
	 * Creates the term.
	 */
	public DataMax(final Integer theCardinality, final DataProperty theProperty, final Datatype theFiller) {
		super(null, theCardinality, theProperty, theFiller);
	}

	/**
	 * Returns the cardinality.
	 */
	public Integer getCardinality() {
		return arg(0);
	}

	/**
	 * Returns the property.
	 */
	public DataProperty getProperty() {
		return arg(1);
	}

	/**
	 * Returns the filler.
	 */
	public Datatype getQualification() {
		return arg(2);
	}
}
