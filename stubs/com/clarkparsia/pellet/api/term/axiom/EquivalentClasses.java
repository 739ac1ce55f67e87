// Stand-in for the reasoner's equivalent classes axiom.
package com.clarkparsia.pellet.api.term.axiom;

import com.clarkparsia.pellet.api.term.entity.ClassExpression;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * Stand-in for the reasoner's equivalent classes axiom.
 */
public class EquivalentClasses extends NaryAxiom<ClassExpression> {
	/**
	 * Creates the term over theArgs.
	 */
	public EquivalentClasses(final ClassExpression... theArgs) {
		super(theArgs);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
