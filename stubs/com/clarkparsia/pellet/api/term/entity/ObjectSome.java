// Stand-in for the reasoner's existential restriction.
package com.clarkparsia.pellet.api.term.entity;

import com.clarkparsia.pellet.api.term.AbstractTerm;

/**
 * Stand-in for the reasoner's existential restriction.
 */
public class ObjectSome extends AbstractTerm implements ClassExpression {
	/**
	 * Creates the term.
	 */
	public ObjectSome(final ObjectProperty theProperty, final ClassExpression theFiller) {
		super(null, theProperty, theFiller);
	}

	/**
	 * Returns the property.
	 */
	public ObjectProperty getProperty() {
		return arg(0);
	}

	/**
	 * Returns the filler.
	 */
	public ClassExpression getQualification() {
		return arg(1);
	}
}
