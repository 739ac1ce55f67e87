// Stand-in for the reasoner's built-in object properties.
package com.clarkparsia.pellet.api.term.builtins;

import com.clarkparsia.pellet.api.term.entity.NamedObjectProperty;

/**
 * The built-in object properties.
 */
public final class ObjectProperties {
	/**
	 * owl:topObjectProperty.
	 */
	public static final NamedObjectProperty TOP = new NamedObjectProperty("http://www.w3.org/2002/07/owl#topObjectProperty");

	/**
	 * owl:bottomObjectProperty.
	 */
	public static final NamedObjectProperty BOTTOM = new NamedObjectProperty("http://www.w3.org/2002/07/owl#bottomObjectProperty");

	private ObjectProperties() {
	}
}
