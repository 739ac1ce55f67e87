// Stand-in for the reasoner's direct sub object property query atom.
package com.clarkparsia.pellet.api.term.query;

import com.clarkparsia.pellet.api.term.axiom.SubObjectPropertyOf;
import com.clarkparsia.pellet.api.term.entity.ObjectProperty;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * Stand-in for the reasoner's direct sub object property query atom.
 */
public class DirectSubObjectPropertyOf extends SubObjectPropertyOf {
	/**
	 * Creates the term.
	 */
	public DirectSubObjectPropertyOf(final ObjectProperty theSub, final ObjectProperty theSuper) {
		super(theSub, theSuper);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
