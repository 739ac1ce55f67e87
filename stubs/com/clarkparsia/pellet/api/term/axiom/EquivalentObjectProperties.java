// Stand-in for the reasoner's equivalent object properties axiom.
package com.clarkparsia.pellet.api.term.axiom;

import com.clarkparsia.pellet.api.term.entity.ObjectProperty;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * Stand-in for the reasoner's equivalent object properties axiom.
 */
public class EquivalentObjectProperties extends NaryAxiom<ObjectProperty> {
	/**
	 * Creates the term over theArgs.
	 */
	public EquivalentObjectProperties(final ObjectProperty... theArgs) {
		super(theArgs);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
