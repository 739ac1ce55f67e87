// Stand-in for the reasoner's class expression.
package com.clarkparsia.pellet.api.term.entity;

/**
 * The reasoner's class expression.
 */
public interface ClassExpression extends Entity {
	/**
	 * Returns true for a named class.
	 */
	boolean isNamed();
}
