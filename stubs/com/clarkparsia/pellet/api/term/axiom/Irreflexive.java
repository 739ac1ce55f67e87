// Stand-in for the reasoner's irreflexive property axiom.
package com.clarkparsia.pellet.api.term.axiom;

import com.clarkparsia.pellet.api.term.entity.ObjectProperty;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * Stand-in for the reasoner's irreflexive property axiom.
 */
public class Irreflexive extends PropertyCharacteristic<ObjectProperty> {
	/**
	 * Creates the term.
	 */
	public Irreflexive(final ObjectProperty theProperty) {
		super(theProperty);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
