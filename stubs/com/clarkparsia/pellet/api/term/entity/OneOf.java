// Stand-in for the reasoner's enumeration.
package com.clarkparsia.pellet.api.term.entity;

import java.util.List;

/**
 * The reasoner's enumeration.
 */
public interface OneOf {
	/**
	 * Returns the enumerated values.
	 */
	List<? extends Entity> getArgs();
}
