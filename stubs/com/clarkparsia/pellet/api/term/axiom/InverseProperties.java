// Stand-in for the reasoner's inverse properties axiom.
package com.clarkparsia.pellet.api.term.axiom;

import com.clarkparsia.pellet.api.term.AbstractTerm;
import com.clarkparsia.pellet.api.term.entity.ObjectProperty;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * Stand-in for the reasoner's inverse properties axiom.
 */
public class InverseProperties extends AbstractTerm implements Axiom {
	/**
	 * Creates the term.
	 */
	public InverseProperties(final ObjectProperty theProperty, final ObjectProperty theInverse) {
		super(null, theProperty, theInverse);
	}

	/**
	 * Returns the property.
	 */
	public ObjectProperty getProperty() {
		return arg(0);
	}

	/**
	 * Returns the inverse of the property.
	 */
	public ObjectProperty getInverseProperty() {
		return arg(1);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
