// Stand-in for the reasoner's annotation property domain axiom.
package com.clarkparsia.pellet.api.term.axiom;

import com.clarkparsia.pellet.api.term.AbstractTerm;
import com.clarkparsia.pellet.api.term.entity.Entity;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * Stand-in for the reasoner's annotation property domain axiom.
 */
public class AnnotationPropertyDomain extends AbstractTerm implements Axiom {
	/**
	 * Creates the term.
	 */
	public AnnotationPropertyDomain(final Entity theProperty, final Entity theDomain) {
		super(null, theProperty, theDomain);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
