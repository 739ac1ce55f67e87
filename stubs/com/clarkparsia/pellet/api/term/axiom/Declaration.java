// Stand-in for the reasoner's declaration axiom.
package com.clarkparsia.pellet.api.term.axiom;

import com.clarkparsia.pellet.api.term.AbstractTerm;
import com.clarkparsia.pellet.api.term.entity.Entity;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * Stand-in for the reasoner's declaration axiom.
 */
public class Declaration extends AbstractTerm implements Axiom {
	/**
	 * Creates the term.
	 */
	public Declaration(final Entity theEntity) {
		super(null, theEntity);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
