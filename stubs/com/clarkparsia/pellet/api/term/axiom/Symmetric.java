// Stand-in for the reasoner's symmetric property axiom.
package com.clarkparsia.pellet.api.term.axiom;

import com.clarkparsia.pellet.api.term.entity.ObjectProperty;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * Stand-in for the reasoner's symmetric property axiom.
 */
public class Symmetric extends PropertyCharacteristic<ObjectProperty> {
	/**
	 * Creates the term.
	 */
	public Symmetric(final ObjectProperty theProperty) {
		super(theProperty);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
