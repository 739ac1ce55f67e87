// Stand-in for the reasoner's sub data property axiom.
package com.clarkparsia.pellet.api.term.axiom;

import com.clarkparsia.pellet.api.term.AbstractTerm;
import com.clarkparsia.pellet.api.term.entity.DataProperty;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * Stand-in for the reasoner's sub data property axiom.
 */
public class SubDataPropertyOf extends AbstractTerm implements Axiom {
	/**
	 * Creates the term.
	 */
	public SubDataPropertyOf(final DataProperty theSub, final DataProperty theSuper) {
		super(null, theSub, theSuper);
	}

	/**
	 * Returns the sub-property.
	 */
	public DataProperty getSub() {
		return arg(0);
	}

	/**
	 * Returns the super-property.
	 */
	public DataProperty getSuper() {
		return arg(1);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
