// Stand-in for the reasoner's functional data property axiom.
package com.clarkparsia.pellet.api.term.axiom;

import com.clarkparsia.pellet.api.term.entity.DataProperty;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * Stand-in for the reasoner's functional data property axiom.
 */
public class DataFunctional extends PropertyCharacteristic<DataProperty> {
	/**
	 * Creates the term.
	 */
	public DataFunctional(final DataProperty theProperty) {
		super(theProperty);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
