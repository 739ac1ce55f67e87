// Stand-in for the reasoner's sub annotation property axiom.
package com.clarkparsia.pellet.api.term.axiom;

import com.clarkparsia.pellet.api.term.AbstractTerm;
import com.clarkparsia.pellet.api.term.entity.Entity;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * Stand-in for the reasoner's sub annotation property axiom.
 */
public class SubAnnotationPropertyOf extends AbstractTerm implements Axiom {
	/**
	 * Creates the term.
	 */
	public SubAnnotationPropertyOf(final Entity theSub, final Entity theSuper) {
		super(null, theSub, theSuper);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
