// Stand-in for the reasoner's entity annotation axiom.
package com.clarkparsia.pellet.api.term.axiom;

import com.clarkparsia.pellet.api.term.AbstractTerm;
import com.clarkparsia.pellet.api.term.entity.Entity;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * Stand-in for the reasoner's entity annotation axiom.
 */
public class EntityAnnotation extends AbstractTerm implements Axiom {
	/**
	 * Creates the term.
	 */
	public EntityAnnotation(final Entity theSubject, final Entity theProperty, final Entity theValue) {
		super(null, theSubject, theProperty, theValue);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
