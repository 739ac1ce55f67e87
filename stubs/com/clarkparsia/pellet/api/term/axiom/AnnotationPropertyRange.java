// Stand-in for the reasoner's annotation property range axiom.
package com.clarkparsia.pellet.api.term.axiom;

import com.clarkparsia.pellet.api.term.AbstractTerm;
import com.clarkparsia.pellet.api.term.entity.Entity;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * Stand-in for the reasoner's annotation property range axiom.
 */
public class AnnotationPropertyRange extends AbstractTerm implements Axiom {
	/**
	 * Creates the term.
	 */
	public AnnotationPropertyRange(final Entity theProperty, final Entity theRange) {
		super(null, theProperty, theRange);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
