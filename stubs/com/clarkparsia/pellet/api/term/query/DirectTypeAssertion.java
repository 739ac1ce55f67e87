// Stand-in for the reasoner's direct type query atom.
package com.clarkparsia.pellet.api.term.query;

import com.clarkparsia.pellet.api.term.axiom.TypeAssertion;
import com.clarkparsia.pellet.api.term.entity.ClassExpression;
import com.clarkparsia.pellet.api.term.entity.Individual;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * Stand-in for the reasoner's direct type query atom.
 */
public class DirectTypeAssertion extends TypeAssertion {
	/**
	 * Creates the term.
	 */
	public DirectTypeAssertion(final ClassExpression theType, final Individual theIndividual) {
		super(theType, theIndividual);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
