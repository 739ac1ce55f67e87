// Stand-in for the reasoner's negative data property assertion.
package com.clarkparsia.pellet.api.term.axiom;

import com.clarkparsia.pellet.api.term.entity.DataProperty;
import com.clarkparsia.pellet.api.term.entity.Individual;
import com.clarkparsia.pellet.api.term.entity.Literal;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * Stand-in for the reasoner's negative data property assertion.
 */
public class NegativeDataPropertyAssertion extends DataPropertyAssertion {
	/**
	 * Creates the term.
	 */
	public NegativeDataPropertyAssertion(final Individual theSubject, final DataProperty theProperty, final Literal theObject) {
		super(theSubject, theProperty, theObject);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
