// Stand-in for the reasoner's maximum cardinality restriction.
package com.clarkparsia.pellet.api.term.entity;

import com.clarkparsia.pellet.api.term.AbstractTerm;

/**
 * Stand-in for the reasoner's maximum cardinality restriction.
 */
public class ObjectMax extends AbstractTerm implements MaxCardinalityRestriction {
	/**
	 * Creates the term.
	 */
	public ObjectMax(final Integer theCardinality, final ObjectProperty theProperty, final ClassExpression theFiller) {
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
	public ObjectProperty getProperty() {
		return arg(1);
	}

	/**
	 * Returns the filler.
	 */
	public ClassExpression getQualification() {
		return arg(2);
	}
}
