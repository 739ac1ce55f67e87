// Stand-in for the reasoner's disjoint classes axiom.
package com.clarkparsia.pellet.api.term.axiom;

import com.clarkparsia.pellet.api.term.entity.ClassExpression;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * Stand-in for the reasoner's disjoint classes axiom.
 */
public class DisjointClasses extends NaryAxiom<ClassExpression> {
	/**
	 * Creates the term over theArgs.
	 */
	public DisjointClasses(final ClassExpression... theArgs) {
		super(theArgs);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
