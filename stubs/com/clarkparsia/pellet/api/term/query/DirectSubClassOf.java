// Stand-in for the reasoner's direct sub-class query atom.
package com.clarkparsia.pellet.api.term.query;

import com.clarkparsia.pellet.api.term.axiom.SubClassOf;
import com.clarkparsia.pellet.api.term.entity.ClassExpression;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * Stand-in for the reasoner's direct sub-class query atom.
 */
public class DirectSubClassOf extends SubClassOf {
	/**
	 * Creates the term.
	 */
	public DirectSubClassOf(final ClassExpression theSub, final ClassExpression theSuper) {
		super(theSub, theSuper);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
