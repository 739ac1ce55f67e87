// Stand-in for the reasoner's equivalent data properties axiom.
package com.clarkparsia.pellet.api.term.axiom;

import com.clarkparsia.pellet.api.term.entity.DataProperty;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * Stand-in for the reasoner's equivalent data properties axiom.
 */
public class EquivalentDataProperties extends NaryAxiom<DataProperty> {
	/**
	 * Creates the term over theArgs.
	 */
	public EquivalentDataProperties(final DataProperty... theArgs) {
		super(theArgs);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
