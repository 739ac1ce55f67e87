// Stand-in for the reasoner's sub object property axiom.
package com.clarkparsia.pellet.api.term.axiom;

import com.clarkparsia.pellet.api.term.AbstractTerm;
import com.clarkparsia.pellet.api.term.entity.ObjectProperty;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * Stand-in for the reasoner's sub object property axiom.
 */
public class SubObjectPropertyOf extends AbstractTerm implements Axiom {
	/**
	 * Creates the term.
	 */
	public SubObjectPropertyOf(final ObjectProperty theSub, final ObjectProperty theSuper) {
		super(null, theSub, theSuper);
	}

	/**
	 * Returns the sub-property.
	 */
	public ObjectProperty getSub() {
		return arg(0);
	}

	/**
	 * Returns the super-property.
	 */
	public ObjectProperty getSuper() {
		return arg(1);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
