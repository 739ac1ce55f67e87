// Stand-in for the reasoner's individual.
package com.clarkparsia.pellet.api.term.entity;

/**
 * The reasoner's individual.
 */
public interface Individual extends Entity {
	/**
	 * Returns true for a named individual.
	 */
	boolean isNamed();

	/**
	 * Returns true for an anonymous individual.
	 */
	boolean isAnon();
}
