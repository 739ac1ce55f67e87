// Stand-in for the reasoner's built-in data properties.
package com.clarkparsia.pellet.api.term.builtins;

import com.clarkparsia.pellet.api.term.entity.NamedDataProperty;

/**
 * The built-in data properties.
 */
public final class DataProperties {
	/**
	 * owl:topDataProperty.
	 */
	public static final NamedDataProperty TOP = new NamedDataProperty("http://www.w3.org/2002/07/owl#topDataProperty");

	/**
	 * owl:bottomDataProperty.
	 */
	public static final NamedDataProperty BOTTOM = new NamedDataProperty("http://www.w3.org/2002/07/owl#bottomDataProperty");

	private DataProperties() {
	}
}
