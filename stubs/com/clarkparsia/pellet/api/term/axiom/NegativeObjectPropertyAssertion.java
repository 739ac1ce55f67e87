// Stand-in for the reasoner's negative object property assertion.
package com.clarkparsia.pellet.api.term.axiom;

import com.clarkparsia.pellet.api.term.entity.Individual;
import com.clarkparsia.pellet.api.term.entity.ObjectProperty;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * Stand-in for the reasoner's negative object property assertion.
 */
public class NegativeObjectPropertyAssertion extends ObjectPropertyAssertion {
	/**
	 * Creates the term.
	 */
	public NegativeObjectPropertyAssertion(final Individual theSubject, final ObjectProperty theProperty, final Individual theObject) {
		super(theSubject, theProperty, theObject);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
