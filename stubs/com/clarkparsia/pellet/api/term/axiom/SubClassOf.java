// Stand-in for the reasoner's sub-class axiom.
package com.clarkparsia.pellet.api.term.axiom;

import com.clarkparsia.pellet.api.term.AbstractTerm;
import com.clarkparsia.pellet.api.term.entity.ClassExpression;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * Stand-in for the reasoner's sub-class axiom.
 */
public class SubClassOf extends AbstractTerm implements Axiom {
	/**
	 * Creates the term.
	 */
	public SubClassOf(final ClassExpression theSub, final ClassExpression theSuper) {
		super(null, theSub, theSuper);
	}

	/**
	 * Returns the sub-class.
	 */
	public ClassExpression getSub() {
		return arg(0);
	}

	/**
	 * Returns the super-class.
	 */
	public ClassExpression getSuper() {
		return arg(1);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
