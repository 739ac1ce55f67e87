// Stand-in for the reasoner's inverse functional object property axiom.
package com.clarkparsia.pellet.api.term.axiom;

import com.clarkparsia.pellet.api.term.entity.ObjectProperty;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * Stand-in for the reasoner's inverse functional object property axiom.
 */
public class ObjectInverseFunctional extends PropertyCharacteristic<ObjectProperty> {
	/**
	 * Creates the term.
	 */
	public ObjectInverseFunctional(final ObjectProperty theProperty) {
		super(theProperty);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
