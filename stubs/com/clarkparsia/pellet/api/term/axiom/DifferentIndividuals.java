// Stand-in for the reasoner's different individuals axiom.
package com.clarkparsia.pellet.api.term.axiom;

import com.clarkparsia.pellet.api.term.entity.Individual;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * Stand-in for the reasoner's different individuals axiom.
 */
public class DifferentIndividuals extends NaryAxiom<Individual> {
	/**
	 * Creates the term over theArgs.
	 */
	public DifferentIndividuals(final Individual... theArgs) {
		super(theArgs);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
