// Stand-in for the reasoner's named entity.
package com.clarkparsia.pellet.api.term.entity;

/**
 * The reasoner's named entity.
 */
public interface NamedEntity extends Entity {
	/**
	 * Returns the name.
	 */
	String getName();
}
