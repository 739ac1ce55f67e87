// Stand-in for the reasoner's maximum cardinality restriction.
package com.clarkparsia.pellet.api.term.entity;

/**
 * The reasoner's maximum cardinality restriction.
 */
public interface MaxCardinalityRestriction extends ClassExpression {
	/**
	 * Returns the cardinality.
	 */
	Integer getCardinality();

	/**
	 * Returns the restricted property.
	 */
	PropertyExpression getProperty();

	/**
	 * Returns the filler.
	 */
	Entity getQualification();
}
