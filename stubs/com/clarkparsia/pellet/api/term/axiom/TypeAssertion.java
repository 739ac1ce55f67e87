// Stand-in for the reasoner's class assertion.
package com.clarkparsia.pellet.api.term.axiom;

import com.clarkparsia.pellet.api.term.AbstractTerm;
import com.clarkparsia.pellet.api.term.entity.ClassExpression;
import com.clarkparsia.pellet.api.term.entity.Individual;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * Stand-in for the reasoner's class assertion.
 */
public class TypeAssertion extends AbstractTerm implements Axiom {
	/**
	 * Creates the term.
	 */
	public TypeAssertion(final ClassExpression theType, final Individual theIndividual) {
		super(null, theType, theIndividual);
	}

	/**
	 * Returns the class.
	 */
	public ClassExpression getType() {
		return arg(0);
	}

	/**
	 * Returns the individual.
	 */
	public Individual getIndividual() {
		return arg(1);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
