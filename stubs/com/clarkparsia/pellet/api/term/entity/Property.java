// Stand-in for the reasoner's property.
package com.clarkparsia.pellet.api.term.entity;

/**
 * The reasoner's property.
 */
public interface Property extends PropertyExpression {
	/**
	 * Returns true for a named property.
	 */
	boolean isNamed();
}
