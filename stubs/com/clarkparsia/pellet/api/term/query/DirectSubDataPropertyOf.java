// Stand-in for the reasoner's direct sub data property query atom.
package com.clarkparsia.pellet.api.term.query;

import com.clarkparsia.pellet.api.term.axiom.SubDataPropertyOf;
import com.clarkparsia.pellet.api.term.entity.DataProperty;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * Stand-in for the reasoner's direct sub data property query atom.
 */
public class DirectSubDataPropertyOf extends SubDataPropertyOf {
	/**
	 * Creates the term.
	 */
	public DirectSubDataPropertyOf(final DataProperty theSub, final DataProperty theSuper) {
		super(theSub, theSuper);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
